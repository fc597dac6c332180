/*
 * A functional interface that creates an object from a component container.
 */
package u6;

public interface ComponentFactory {
  Object create(h3.ComponentContainer container);
}
