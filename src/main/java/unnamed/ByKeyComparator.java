/*
 * Orders KeyedEntries.Entry values by their key, using the key's own compareTo; one stateless
 * shared instance serves every caller.
 */
package unnamed;

import java.util.Comparator;

public final class ByKeyComparator<T> implements Comparator {
    public static final ByKeyComparator INSTANCE = new ByKeyComparator<>();

    @Override // java.util.Comparator
    public int compare(Object lhs, Object rhs) {
        // Any argument that is not an Entry fails here with ClassCastException.
        KeyedEntries.Entry first = (KeyedEntries.Entry) lhs;
        KeyedEntries.Entry second = (KeyedEntries.Entry) rhs;
        return first.key.compareTo(second.key);
    }
}
