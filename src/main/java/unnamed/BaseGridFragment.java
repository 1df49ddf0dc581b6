/*
 * Hosts a leanback VerticalGridView whose rows come from a PresenterAdapter wrapped in a
 * BridgeAdapter, and keeps a selected row position in step with the grid across view recreation
 * and late data. Subclasses supply the layout and locate the grid. onCreateView finds the grid,
 * and onViewCreated restores the saved position, attaches the bridge through syncAdapter and
 * installs the selection listener. If the bridge is still empty when a position is wanted, a
 * SelectionObserver is registered on it and applies the position once items change or arrive, then
 * unregisters itself. While that observer is registered, grid selection callbacks and
 * setSelectedPosition leave the grid alone.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base fragment that shows rows of content in a vertical grid.
 */
public abstract class BaseGridFragment extends Fragment {

    /**
     * Created once and reused for every adapter, so syncAdapter can compare the grid's adapter
     * against it by identity.
     */
    public final BridgeAdapter itemBridgeAdapter = new BridgeAdapter();
    public PresenterAdapter adapter;
    public ObjectConverter presenterSelector;
    public VerticalGridView gridView;
    public boolean pendingSetup;
    /**
     * -1 means no selection. The value is saved under currentSelectedPosition and restored in
     * onViewCreated.
     */
    public int selectedPosition = -1;
    public SelectionObserver selectionObserver = new SelectionObserver();
    public final OnChildViewHolderSelectedListener selectionListener = new OnChildViewHolderSelectedListener() {
        @Override
        public void onChildViewHolderSelected(
                RecyclerView parent,
                RecyclerView.ViewHolder child,
                int position,
                int subposition) {
            BaseGridFragment baseGridFragment = BaseGridFragment.this;
            // While the observer waits for items, grid-driven selections are ignored so they
            // cannot overwrite the position that updateSelection will apply.
            if (!baseGridFragment.selectionObserver.registered) {
                baseGridFragment.selectedPosition = position;
                baseGridFragment.onChildSelected(parent, child, position, subposition);
            }
        }
    };

    /**
     * Returns a layout id for this fragment.
     *
     * @return A layout id for this fragment.
     */
    public abstract int getLayoutResourceId();

    /**
     * Gets the {@link VerticalGridView} from the BaseGridFragment's view hierarchy.
     *
     * @param view The rootView that the Fragment created.
     * @return The VerticalGridView instance.
     */
    public abstract VerticalGridView findGridView(View view);

    /**
     * Called for each grid selection change outside the observer wait, after selectedPosition has
     * already been set to position.
     */
    public abstract void onChildSelected(
            RecyclerView parent,
            RecyclerView.ViewHolder itemViewHolder,
            int position,
            int subposition);

    /**
     * Turns off child layout animations and scrolling of the grid. Without a grid yet, the call is
     * repeated once the view is created.
     *
     * @return True if the grid was already present.
     */
    public boolean prepareEntranceTransition() {
        BaseGridView view = this.gridView;
        if (view != null) {
            view.setAnimateChildLayout(false);
            this.gridView.setScrollEnabled(false);
            return true;
        }
        // onCreateView clears this flag before repeating the call, so the repeat finds the grid,
        // returns true and does not set the flag again.
        this.pendingSetup = true;
        return false;
    }

    /**
     * Sets a new PresenterAdapter and refreshes the grid if it changed.
     *
     * @param adapter The adapter used to construct this fragment's UI.
     */
    public final void setAdapter(PresenterAdapter adapter) {
        // Identity check: passing the same adapter again neither rebuilds the bridge nor notifies
        // the grid.
        if (this.adapter != adapter) {
            this.adapter = adapter;
            refreshAdapter();
        }
    }

    /**
     * Sets the selected row position, optionally with smooth animation.
     *
     * @param position The position of the row to select.
     */
    public void setSelectedPosition(int position, boolean smooth) {
        if (selectedPosition == position) {
            return;
        }

        // Stored even without a grid, so syncAdapter applies it once the view exists. Setting the
        // same value twice returns early even if the grid has moved since.
        selectedPosition = position;
        BaseGridView view = this.gridView;
        if (view == null) {
            return;
        }

        // While the observer waits for items, the new value is picked up later by updateSelection
        // instead.
        if (selectionObserver.registered) {
            return;
        }

        if (smooth) {
            view.setSelectedPositionSmooth(position);
        } else {
            view.setSelectedPosition(position);
        }
    }

    /**
     * Stops the grid from pruning children, laying out and searching for focus. unfreezeLayout
     * reverses this and also restores the child animation and scrolling that
     * prepareEntranceTransition turned off.
     */
    public void freezeLayout() {
        BaseGridView view = this.gridView;
        if (view == null) {
            return;
        }

        view.setPruneChild(false);
        this.gridView.setLayoutFrozen(true);
        this.gridView.setFocusSearchDisabled(true);
    }

    public void unfreezeLayout() {
        RecyclerView view = this.gridView;
        if (view == null) {
            return;
        }

        view.setLayoutFrozen(false);
        this.gridView.setAnimateChildLayout(true);
        this.gridView.setPruneChild(true);
        this.gridView.setFocusSearchDisabled(false);
        this.gridView.setScrollEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResourceId(), container, false);
        gridView = findGridView(rootView);
        // Runs the deferred entrance setup now that gridView is set.
        if (pendingSetup) {
            pendingSetup = false;
            prepareEntranceTransition();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SelectionObserver selectionObserver = this.selectionObserver;
        // Unregisters a waiting observer so it cannot act on the destroyed view. gridView is then
        // nulled, so later calls skip grid work.
        if (selectionObserver.registered) {
            selectionObserver.registered = false;
            itemBridgeAdapter.unregisterAdapterDataObserver(selectionObserver);
        }

        this.gridView = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("currentSelectedPosition", this.selectedPosition);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restored before syncAdapter, so the saved row is selected as soon as data is
            // present.
            selectedPosition = savedInstanceState.getInt("currentSelectedPosition", -1);
        }

        syncAdapter();
        gridView.setOnChildViewHolderSelectedListener(selectionListener);
    }

    /**
     * Pushes the adapter and presenter selector into the bridge adapter and resyncs the grid.
     */
    public void refreshAdapter() {
        // presenterSelector is copied on each call, so a changed field reaches the bridge only on
        // the next refresh.
        itemBridgeAdapter.setAdapter(adapter);
        itemBridgeAdapter.presenterSelector = presenterSelector;
        itemBridgeAdapter.notifyDataSetChanged();
        VerticalGridView verticalGridView = gridView;
        if (verticalGridView != null) {
            syncAdapter();
        }
    }

    /**
     * Needs a non-null gridView whenever adapter is set. refreshAdapter guards this, and
     * onViewCreated calls it after the grid is found.
     */
    public void syncAdapter() {
        if (adapter == null) {
            return;
        }

        if (gridView.getAdapter() != itemBridgeAdapter) {
            gridView.setAdapter(itemBridgeAdapter);
        }

        // Example: with 0 items and selectedPosition 3, the observer is registered and row 3 is
        // applied on the first insert or change. With 0 items and -1, nothing happens. With items
        // present, row 3 is applied at once.
        if (itemBridgeAdapter.size() != 0 || selectedPosition < 0) {
            int position = selectedPosition;
            if (position >= 0) {
                gridView.setSelectedPosition(position);
            }
        } else {
            SelectionObserver observer = selectionObserver;
            observer.registered = true;
            itemBridgeAdapter.registerAdapterDataObserver(observer);
        }
    }

    /**
     * The registered flag mirrors whether this observer is attached to the bridge, so each detach
     * path unregisters it only once.
     */
    public class SelectionObserver extends RecyclerView.AdapterDataObserver {
        public boolean registered = false;

        /**
         * Detaches first, so it acts once per registration, then applies selectedPosition if the
         * grid still exists.
         */
        public void updateSelection() {
            if (registered) {
                registered = false;
                BaseGridFragment.this.itemBridgeAdapter.unregisterAdapterDataObserver(this);
            }

            BaseGridFragment baseGridFragment = BaseGridFragment.this;
            BaseGridView view = baseGridFragment.gridView;
            if (view != null) {
                view.setSelectedPosition(baseGridFragment.selectedPosition);
            }
        }

        @Override
        public void onChanged() {
            updateSelection();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            updateSelection();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateSelection();
        }
    }
}
