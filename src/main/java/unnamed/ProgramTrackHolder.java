package unnamed;

import android.util.SparseArray;

/**
 * Holds TimestampAdjuster instances in a SparseArray keyed by int.
 */
public final class ProgramTrackHolder {
    public final SparseArray<TimestampAdjuster> adjusters = new SparseArray<>();
}
