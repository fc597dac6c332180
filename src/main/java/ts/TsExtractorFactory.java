/*
 * Declares two callbacks: one receives a timestamp adjuster, an output and a track-id generator,
 * and the other receives a section buffer.
 */
package ts;

import extractor.ExtractorOutput;
import tracks.SeekMap;
import util.ParsableByteArray;
import util.TrackInfo;

// A transport-stream section reader.
public interface TsExtractorFactory {
  void onTrackData(TrackInfo trackInfo, ExtractorOutput output, SeekMap idGenerator);

  void parsePatPacket(ParsableByteArray section);
}
