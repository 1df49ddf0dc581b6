/*
 * Defines the contract for a selection of tracks from one TrackGroup. Definition bundles a group,
 * track indices, a type and opaque data. Factory turns an array of definitions into selections
 * using a BandwidthMeter.
 */
package unnamed;

import java.util.List;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.source.TrackGroup;

public interface TrackSelection {
    public static final class Definition {
        public final int[] tracks;
        public final int type;
        public final TrackGroup group;
        public final Object data;

        /**
         * The varargs form sets type to 0 and data to null; the tracks array is stored by
         * reference, not copied.
         */
        public Definition(TrackGroup trackGroup, int... tracks) {
            this.group = trackGroup;
            this.tracks = tracks;
            this.type = 0;
            this.data = null;
        }

        /**
         * The full form stores all four values as given.
         */
        public Definition(TrackGroup trackGroup, int[] tracks, int type, Object data) {
            this.group = trackGroup;
            this.tracks = tracks;
            this.type = type;
            this.data = data;
        }
    }

    public interface Factory {
        /**
         * Receives definitions together with the BandwidthMeter and returns an array of
         * selections.
         */
        TrackSelection[] createTrackSelections(Definition[] definitions, BandwidthMeter bandwidthMeter);
    }

    boolean blacklist(int index, long duration);

    void disable();

    void enable();

    /**
     * Takes a playback position and the current chunk list and returns an int queue size.
     */
    int evaluateQueueSize(long position, List<? extends BaseChunk> chunks);

    Format getFormat(int index);

    int getIndexInTrackGroup(int index);

    Format getSelectedFormat();

    int getSelectedIndex();

    int getSelectedIndexInTrackGroupValue();

    int getSelectionReason();

    Object getSelectionData();

    TrackGroup getTrackGroup();

    int indexOf(Format format);

    int isBlacklisted(int index);

    int length();

    void release();

    void setPlaybackSpeed(float speed);

    /**
     * Receives the playback position, the buffered and available durations, the chunk list and
     * per-track chunk iterators.
     */
    void updateSelectedTrack(long position, long bufferedDuration, long availableDuration, List<? extends BaseChunk> chunks, MediaChunkIterator[] chunkIterators);
}
