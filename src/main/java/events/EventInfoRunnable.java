package events;

// A decoder-released event for analytics: flag 1 is the audio decoder (1012), 0 the video decoder (1019).
public class EventInfoRunnable {
  public EventInfo info;
  public String decoderName;
  public boolean audio;

  public EventInfoRunnable(EventInfo info, String decoderName, int flag) {
    this.info = info;
    this.decoderName = decoderName;
    // Reversed from EventRunnable: here 1 is audio and any other flag is video.
    audio = flag == 1;
  }
}
