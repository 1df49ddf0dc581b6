package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Assertions;

/**
 * An index of track sample data.
 */
public final class SampleIndex {

    public final Track format;
    public final long[] timestampsUs;
    public final int[] sizes;
    public final int totalSize;
    public final long[] timesUs;
    public final int[] flags;
    public final long durationUs;
    public final int length;

    public SampleIndex(Track format, long[] timestampsUs, int[] sizes, int totalSize, long[] timesUs, int[] flags, long durationUs) {
        // All four per-sample arrays must have the same length, since one index addresses them
        // together.
        Assertions.checkArgument(sizes.length == timesUs.length);
        Assertions.checkArgument(timestampsUs.length == timesUs.length);
        Assertions.checkArgument(flags.length == timesUs.length);

        this.format = format;
        this.timestampsUs = timestampsUs;
        this.sizes = sizes;
        this.totalSize = totalSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.durationUs = durationUs;
        // length counts samples, not bytes; totalSize is passed in separately.
        this.length = timestampsUs.length;

        // Marks the last sample.
        if (flags.length > 0) {
            // Sets the last-sample bit on the caller's array itself, so the array passed in is
            // changed. Nothing is set when there are no samples.
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    /**
     * @param timeUs The time to search from.
     * @return The index of the closest sync sample at or before the specified time, or -1 if no such sample exists.
     */
    public int previousSyncIndex(long timeUs) {
        // Starts from the last sample whose time is at or before timeUs, then walks back until a
        // sync flag turns up. On an empty index, or when every sample is later than timeUs, the
        // result is -1.
        int renderingIndex = Util.binarySearchFloor(timesUs, timeUs, true, false);
        while (renderingIndex >= 0) {
            // Bit 0 marks a sync sample.
            if ((flags[renderingIndex] & 1) != 0) {
                return renderingIndex;
            }
            renderingIndex--;
        }
        return -1;
    }

    /**
     * @param timeUs The time to search from.
     * @return The index of the closest sync sample at or after the specified time, or -1 if no such sample exists.
     */
    public int nextSyncIndex(long timeUs) {
        // Starts from the first sample whose time is at or after timeUs, then walks forward. If no
        // sync sample follows, the loop runs off the end and returns -1.
        int renderingIndex = Util.binarySearchCeil(timesUs, timeUs, true, false);
        while (renderingIndex < timesUs.length) {
            // Bit 0 marks a sync sample.
            if ((flags[renderingIndex] & 1) != 0) {
                return renderingIndex;
            }
            renderingIndex++;
        }
        return -1;
    }

}
