/*
 * Holds a completion listener, null until assigned, beside a final lock object created per
 * instance.
 */
package tasks;

public class CompletionRelay {
  public final Object lock = new Object();
  public CompletionListener listener;
}
