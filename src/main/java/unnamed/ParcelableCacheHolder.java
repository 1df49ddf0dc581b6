/*
 * Keeps an optional LRU cache of SparseArray<Parcelable> entries keyed by string, shaped by
 * cacheMode and cacheSize. Callers set those fields and then call ensureCache, which replaces the
 * cache only when its bound must change, so entries survive repeated calls with unchanged
 * settings.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import androidx.collection.LruCache;

public class ParcelableCacheHolder {
    public int cacheMode = 0;
    public int cacheSize = 100;

    public LruCache<String, SparseArray<Parcelable>> cache;

    public void ensureCache() {
        // Mode 2 keeps a cache bounded by cacheSize, modes 1 and 3 an unbounded one, any other mode none.
        if (cacheMode == 2) {
            // A zero or negative size in mode 2 throws before the existing cache is touched.
            if (cacheSize <= 0) {
                throw new IllegalArgumentException();
            }
            if (cache == null || cache.maxSize() != cacheSize) {
                cache = new LruCache<>(cacheSize);
            }
        } else if (cacheMode == 3 || cacheMode == 1) {
            if (cache == null || cache.maxSize() != Integer.MAX_VALUE) {
                cache = new LruCache<>(Integer.MAX_VALUE);
            }
        } else {
            cache = null;
        }
    }

    public void trimCache() {
        if (cache != null) {
            // Trimming to -1 evicts every entry but keeps the cache object and its bound.
            cache.trimToSize(-1);
        }
    }
}
