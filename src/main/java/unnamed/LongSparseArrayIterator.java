/*
 * Walks the keys of a LongSparseArray by index, from 0 to size minus one, yielding each key as a
 * primitive long.
 */
package unnamed;

import android.util.LongSparseArray;

import kotlin.collections.LongIterator;

public final class LongSparseArrayIterator extends LongIterator {
    public int index;
    public final LongSparseArray array;

    @Override
    public boolean hasNext() {
        return this.index < this.array.size();
    }

    @Override
    public long nextLong() {
        // The key is read at the current index, and only then is the index advanced.
        return this.array.keyAt(this.index++);
    }

    public LongSparseArrayIterator(LongSparseArray longSparseArray) {
        this.array = longSparseArray;
    }
}
