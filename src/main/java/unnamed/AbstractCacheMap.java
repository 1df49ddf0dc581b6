/*
 * A doubly linked list with start and end pointers stands in for a map. create appends at the end,
 * find walks from start comparing keys with equals, and remove unlinks an entry and moves start or
 * end when it was first or last. Every lookup is linear in size, and stored keys must be non-null
 * because find calls equals on them.
 */
package unnamed;

/**
 * arch-core's SafeIterableMap as far as IndexedCacheMap (its FastSafeIterableMap) uses it: entries
 * kept in insertion order in a linked list, found by walking it.
 */
public class AbstractCacheMap<K, V> {
    public Entry<K, V> start;
    public Entry<K, V> end;

    public static class Entry<K, V> {
        public final K key;
        public final V value;
        public Entry<K, V> next;
        public Entry<K, V> previous;

        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }

    public Entry<K, V> find(K key) {
        Entry<K, V> entry = this.start;
        // Example: with keys a, b, c, find(c) checks a, then b, then returns c. A missing key
        // walks off the end and returns null.
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    public Entry<K, V> create(K key, V value) {
        Entry<K, V> entry = new Entry<>(key, value);
        // An empty list has no end, so the new entry becomes both start and end.
        if (this.end == null) {
            this.start = entry;
        } else {
            this.end.next = entry;
            entry.previous = this.end;
        }
        this.end = entry;
        return entry;
    }

    /** An existing key keeps its value, which is returned; null means a new entry was added. */
    public V put(K key, V value) {
        Entry<K, V> entry = find(key);
        if (entry != null) {
            return entry.value;
        }
        create(key, value);
        return null;
    }

    public V remove(K key) {
        Entry<K, V> entry = find(key);
        if (entry == null) {
            return null;
        }
        // Removing the first entry makes its successor the new start, and removing the last makes
        // its predecessor the new end. Removing the only entry leaves both null.
        if (entry.previous != null) {
            entry.previous.next = entry.next;
        } else {
            this.start = entry.next;
        }
        if (entry.next != null) {
            entry.next.previous = entry.previous;
        } else {
            this.end = entry.previous;
        }
        return entry.value;
    }
}
