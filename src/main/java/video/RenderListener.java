/*
 * An empty listener interface; RendererEvents keeps one implementer in its listener field.
 */
package video;

public interface RenderListener {
}
