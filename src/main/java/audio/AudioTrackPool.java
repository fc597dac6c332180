package audio;

import java.util.concurrent.ExecutorService;

// Shared state of the audio tracks released off the playback thread.
public class AudioTrackPool {
  /**
   * One lock for the whole process, since all three fields are static.
   */
  public static final Object releaseLock = new Object();
  public static int pendingReleaseCount;
  public static ExecutorService releaseExecutor;
}
