package player;

import common.FrameSize;

public class Message {
  public int flag;
  public FrameSize frameSize;

  public Message(int flag, FrameSize frameSize) {
    this.flag = flag;
    this.frameSize = frameSize;
  }
}
