package source;

public interface SourceListener {
  /**
   * loadData is y0.MediaLoadData, not load.MediaLoadData.
   */
  void onDataEvent(int windowIndex, PeriodId periodId, y0.MediaLoadData loadData);
}
