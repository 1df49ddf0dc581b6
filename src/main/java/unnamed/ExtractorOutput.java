/*
 * Receives an extractor's results: one track for each id and type, the end of track declaration,
 * and the seek map.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * ExoPlayer 2.11's ExtractorOutput as the copies use it: its tracks are the TrackOutput copy,
 * which 2.14.2's ExtractorOutput does not return.
 */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
