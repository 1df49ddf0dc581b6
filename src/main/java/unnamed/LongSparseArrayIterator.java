package unnamed;

import android.util.LongSparseArray;

/**
 * Walks a LongSparseArray by position. hasNext is true while the index is below the current size.
 */
public final class LongSparseArrayIterator extends LongIterator {
    public int index;
    public final LongSparseArray array;

    @Override
    public boolean hasNext() {
        return this.index < this.array.size();
    }

    public LongSparseArrayIterator(LongSparseArray longSparseArray) {
        this.array = longSparseArray;
    }
}
