/*
 * Holds one RenderListener in a public field that stays null until assigned.
 */
package video;

public class RendererEvents {
  public RenderListener listener;
}
