package unnamed;

import java.util.Comparator;

/**
 * Pinned entries sort before unpinned ones. Entries with the same pinned state are ordered by name
 * using StringSearch.compare. Both arguments must be ChannelEntry, or the casts throw
 * ClassCastException.
 */
public final class ItemOrderComparator<T> implements Comparator {
    public static final ItemOrderComparator INSTANCE = new ItemOrderComparator();

    @Override
    public int compare(Object a, Object b) {
        ChannelEntry first = (ChannelEntry)a;
        ChannelEntry second = (ChannelEntry)b;
        boolean firstPinned = first.pinned;
        boolean secondPinned = second.pinned;
        int result;
        if(firstPinned == secondPinned) {
            result = StringSearch.compare(first.name, second.name, true);
        } else if(firstPinned) {
            result = -1;
        } else {
            result = 1;
        }

        return result;
    }
}
