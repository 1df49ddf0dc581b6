/*
 * Holds a count and an item array for subclasses, which supply the change handler.
 */
package unnamed;

/** The base of PendingUpdateHolder: the pending items and the change callback. */
public abstract class UpdateBase {
    public int count;
    public UpdateItem[] items;

    public abstract void onChanged(UpdateEvent event);
}
