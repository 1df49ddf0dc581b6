package unnamed;

import java.util.Comparator;

/**
 * Folders sort before files. Entries of the same kind are ordered by name using
 * StringSearch.compare. Both arguments must be FileItem, or the casts throw ClassCastException.
 */
public final class ItemOrderComparator<T> implements Comparator {
    public static final ItemOrderComparator INSTANCE = new ItemOrderComparator();

    @Override
    public int compare(Object a, Object b) {
        FileItem first = (FileItem)a;
        FileItem second = (FileItem)b;
        boolean firstPinned = first.isDirectory;
        boolean secondPinned = second.isDirectory;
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
