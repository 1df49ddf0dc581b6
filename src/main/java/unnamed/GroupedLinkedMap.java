/*
 * Pool-style map that keeps a list of values per key and orders the keys in a circular doubly
 * linked list around a sentinel head. put appends a value and links a new key at the tail, get
 * moves the key to the front and pops its newest value, and removeLast scans from the tail,
 * popping a value or dropping keys that have none. keyToEntry finds a key's entry without walking
 * the list, and key objects that are not stored, or whose entries are dropped, are handed back
 * through release.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends Recyclable, V> {
    /**
     * Sentinel with a null key: head.next is the most recently read key and head.prev the least
     * recent, and an empty map has head linked to itself.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

    /**
     * Adds the value to the group of the key; a new group is linked in at the tail.
     */
    public void put(K key, V value) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            // Unlink the entry and link it in again as the tail.
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            keyToEntry.put(key, entry);
        } else {
            // An equal key is already stored, so this caller's key object is not kept and is
            // released.
            key.release();
        }

        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    public V get(K key) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);

        if (entry == null) {
            // A key seen only through get gets an empty entry; it is still moved to the front and
            // yields null, and removeLast drops it later.
            entry = new LinkedEntry<>(key);
            keyToEntry.put(key, entry);
        } else {
            key.release();
        }

        // Unlink the entry and link it in again right after the head.
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;

        return entry.removeLast();
    }

    /**
     * For put(a,1), put(b,2), put(a,3) the list is a then b: removeLast returns 2 from b, and the
     * next call drops the now empty b, releases its key and returns 3 from a.
     */
    public V removeLast() {
        LinkedEntry<K, V> last = head.prev;

        while (!last.equals(head)) {
            V removed = last.removeLast();
            if (removed != null) {
                return removed;
            }

            // Entries without values are dropped.
            last.prev.next = last.next;
            last.next.prev = last.prev;
            keyToEntry.remove(last.key);

            last.key.release();

            last = last.prev;
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        LinkedEntry<K, V> current = head.next;
        while (!current.equals(head)) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':')
                    .append(current.values != null ? current.values.size() : 0).append("}, ");
            current = current.next;
        }
        if (hadAtLeastOneItem) {
            // Trims the trailing comma and space left after the last entry.
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    public static class LinkedEntry<K, V> {
        public final K key;
        public List<V> values;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            next = this;
            prev = this;
            this.key = key;
        }

        public V removeLast() {
            final int valueSize = values != null ? values.size() : 0;
            return valueSize > 0 ? values.remove(valueSize - 1) : null;
        }
    }
}
