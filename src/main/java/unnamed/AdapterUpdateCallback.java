package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RowChangeListener} implementation that dispatches update callbacks
 * to a {@link RecyclerView.Adapter}.
 */
public final class AdapterUpdateCallback implements RowChangeListener {
    public final RecyclerView.Adapter adapter;

    /**
     * Creates an {@link AdapterUpdateCallback} that will dispatch update events
     * to the given adapter.
     *
     * @param adapter The Adapter to send updates to.
     */
    public AdapterUpdateCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemsInserted(int positionStart, int itemCount) {
        // Range events go straight to the adapter, with positions and counts
        // unchanged.
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemsRemoved(int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void onItemsMoved(int fromPosition, int toPosition) {
        // A move always concerns one item, given by its old and new positions.
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemsChanged(int positionStart, int itemCount, Object payload) {
        // Changes go through the adapter itself so the payload reaches observers with the range.
        adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }
}
