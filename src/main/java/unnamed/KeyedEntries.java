/*
 * The key of an Entry is public and mutable, and it stays null until it is assigned.
 */
package unnamed;

/** Entries that ByKeyComparator orders by their key. */
public final class KeyedEntries {

    public static class Entry<K extends Comparable<K>> {
        public K key;
    }
}
