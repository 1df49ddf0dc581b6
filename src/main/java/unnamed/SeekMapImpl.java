/*
 * Maps between playback time and byte position through two parallel arrays, timesUs and positions,
 * whose entries at the same index form one point. Each lookup searches one array with
 * ArrayUtil.binarySearch and reads the matching entry from the other.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class SeekMapImpl implements TimeOffsetProvider {
    public final long[] timesUs;
    public final long[] positions;
    public final long startOffset;
    public final long durationUs;

    public SeekMapImpl(long[] timesUs, long[] positions, long startOffset, long durationUs) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.startOffset = startOffset;
        this.durationUs = durationUs;
    }

    @Override
    public long getOffsetUs(long position) {
        int index = ArrayUtil.binarySearch(positions, position, true, true);
        return timesUs[index];
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int index = ArrayUtil.binarySearch(timesUs, timeUs, true, true);
        SeekPoint seekPoint1 = new SeekPoint(timesUs[index], positions[index]);
        // Add the following point as well when the requested time lies between two entries.
        if (seekPoint1.timeUs < timeUs && index != timesUs.length - 1) {
            int nextIndex = index + 1;
            SeekPoint seekPoint2 = new SeekPoint(timesUs[nextIndex], positions[nextIndex]);
            return new SeekMap.SeekPoints(seekPoint1, seekPoint2);
        } else {
            return new SeekMap.SeekPoints(seekPoint1);
        }
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getLengthUs() {
        return startOffset;
    }
}
