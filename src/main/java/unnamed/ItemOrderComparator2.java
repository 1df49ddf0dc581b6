/*
 * Compares items by their explicit order, or by their default order when no explicit order is set.
 * On a tie, an item with an explicit order sorts before one without, so explicit placement wins
 * over an equal default.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ItemOrderComparator2<T> implements Comparator {
    public static final ItemOrderComparator2 INSTANCE = new ItemOrderComparator2<>();

    @Override // java.util.Comparator
    public int compare(Object orderedItem, Object orderedItem2) {
        OrderedItem i1 = (OrderedItem) orderedItem;
        OrderedItem i2 = (OrderedItem) orderedItem2;
        Intrinsics.checkNotNullExpressionValue(i1, "i1");
        Intrinsics.checkNotNullExpressionValue(i2, "i2");
        // An explicit order takes precedence over the default order
        Integer order1 = i1.order;
        int first = order1 != null ? order1.intValue() : i1.defaultOrder;
        Integer order2 = i2.order;
        int compare = Intrinsics.compare(first, order2 != null ? order2.intValue() : i2.defaultOrder);
        // Tie example: explicit 3 against default 3 returns -1, default 3 against explicit 3
        // returns 1, and two explicit or two default values of 3 return 0.
        if (compare == 0) {
            if (i1.order == null || i2.order == null) {
                if (i1.order != null) {
                    return -1;
                }
                return i2.order != null ? 1 : 0;
            }
            return 0;
        }
        return compare;
    }
}
