/*
 * track(id, type) gives the output for one track; the seek-map callback is inherited.
 */
package unnamed;

/**
 * ExoPlayer 2.11's ChunkExtractorWrapper.TrackOutputProvider: the provider that
 * SegmentedExtractorOutput binds its tracks to at seek time.
 */
public interface TrackProvider extends SegmentedExtractorOutput.SeekMapListener {
    TrackOutput track(int id, int type);
}
