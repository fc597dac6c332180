package media;

// Decoder counters written on the decoder thread.
public class Counters {
  // Synchronizing makes the counter values written by other threads visible to the caller.
  public synchronized void ensureUpdated() {}
}
