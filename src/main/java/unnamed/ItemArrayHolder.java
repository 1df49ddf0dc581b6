/*
 * Wraps an Item array as a Spec. The caller's array reference is kept without copying, so later
 * changes to that array show through items.
 */
package unnamed;

public final class ItemArrayHolder implements Spec {

    public final Item[] items;

    public ItemArrayHolder(Item[] items) {
        this.items = items;
    }

}
