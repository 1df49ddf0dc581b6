/*
 * Callbacks that report list changes by position: inserts, changes with a payload, moves and
 * removals.
 */
package unnamed;

public interface RowChangeListener {
    void onItemsInserted(int startIndex, int count);
    void onItemsChanged(int startIndex, int count, Object payload);
    void onItemsMoved(int fromIndex, int toIndex);
    void onItemsRemoved(int startIndex, int count);
}
