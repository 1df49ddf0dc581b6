/*
 * A size-bounded map that evicts the least recently used entries first. putEntry adds the new
 * value's size and replaces any old entry, then trimToSize drops entries from the oldest end until
 * the total fits. sizeOf and onEntryRemoved are hooks for subclasses; by default each value counts
 * 1 and removal does nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Glide's LruCache as ChannelCache extends it (untyped, members under the copy's names): entries
 * are kept in access order and the least recently used go once the sizes pass maxSize.
 */
public class LruCache {
    /**
     * The access-order flag (true) makes every get move its entry to the end, so iteration starts
     * at the least recently used entry.
     */
    public final Map<Object, Object> cache = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;
    public long currentSize;

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public int sizeOf(Object value) {
        return 1;
    }

    public void onEntryRemoved(Object key, Object oldValue) {
    }

    public synchronized Object getEntry(Object key) {
        return cache.get(key);
    }

    public synchronized Object putEntry(Object key, Object value) {
        int size = sizeOf(value);
        // A value as large as the whole cache is never stored: it is reported as removed and null
        // is returned. With the default size of 1, a maxSize of 1 rejects every value.
        if (size >= maxSize) {
            onEntryRemoved(key, value);
            return null;
        }
        // A null value adds no size, yet it still replaces the key's entry.
        if (value != null) {
            currentSize += size;
        }
        Object old = cache.put(key, value);
        if (old != null) {
            currentSize -= sizeOf(old);
            // Putting an equal value again is not reported as a removal.
            if (!old.equals(value)) {
                onEntryRemoved(key, old);
            }
        }
        trimToSize(maxSize);
        return old;
    }

    public synchronized void trimToSize(long size) {
        Iterator<Map.Entry<Object, Object>> it = cache.entrySet().iterator();
        // Example: maxSize 2 holding A and B, each of size 1. Putting C makes currentSize 3, so A,
        // the least recently used, is removed and the total drops back to 2.
        while (currentSize > size && it.hasNext()) {
            Map.Entry<Object, Object> last = it.next();
            it.remove();
            currentSize -= sizeOf(last.getValue());
            onEntryRemoved(last.getKey(), last.getValue());
        }
    }
}
