/*
 * Holds an output stream and an owner that carries a closed flag and a listener.
 */
package ui;

import java.io.OutputStream;

public class ChannelWriter {
  public OutputStream output;
  public Owner owner = new Owner();

  public static class Owner {
    public boolean closed;
    public Object listener;
  }
}
