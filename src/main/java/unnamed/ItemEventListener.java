package unnamed;

/**
 * Callbacks for item changes, each given the affected holder.
 */
public interface ItemEventListener extends BaseListener2 {

    void onAdded(ItemHolder holder);

    void onRemoved(ItemHolder holder);

    void onChanged(ItemHolder holder);

    void onMoved(ItemHolder holder);

    void onSelected(ItemHolder holder);

    void onDeselected(ItemHolder holder);
}
