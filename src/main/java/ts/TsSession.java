package ts;

import android.util.SparseArray;

// trackCount counts the program map tables still pending; mode 2 keeps the PAT reader.
public class TsSession {
  /**
   * Keyed by int; SparseArray avoids boxed Integer keys.
   */
  public SparseArray payloadReaders = new SparseArray();
  public int trackCount;
  public int mode;
}
