/*
 * Receives a data event made of a window index, a legacy period id and the load data.
 */
package v4;

public interface MediaSourceListener {
  void onDataEvent(int windowIndex, LegacyPeriodId periodId, y0.MediaLoadData loadData);
}
