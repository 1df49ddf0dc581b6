/*
 * Two mutable fields: a nullable custom order and a plain int default order.
 */
package unnamed;

/** An item with a default place in a list and, once the user has moved it, its own (ItemOrderComparator2). */
public class OrderedItem {
    public Integer order;
    public int defaultOrder;
}
