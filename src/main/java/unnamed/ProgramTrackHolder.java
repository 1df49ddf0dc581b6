/*
 * Holds a SparseArray of TimestampAdjuster objects keyed by int; it starts empty and callers fill
 * it.
 */
package unnamed;

import android.util.SparseArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class ProgramTrackHolder {
    public final SparseArray<TimestampAdjuster> adjusters = new SparseArray<>();
}
