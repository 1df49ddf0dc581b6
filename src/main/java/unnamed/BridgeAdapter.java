/*
 * Shows a PresenterAdapter's items in a RecyclerView by handing each row to a Leanback Presenter.
 * getItemViewType picks the presenter for an item and turns it into an index in presenters, adding
 * presenters the first time they appear. onCreateViewHolder turns that index back into the
 * presenter. Binding and recycling then go through the presenter kept in each holder. Changes
 * reported by the source's observable reach dataObserver, which refreshes the whole list.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Leanback's ItemBridgeAdapter for BaseGridFragment's PresenterAdapter: shows the adapter's items
 * in a RecyclerView, each through the presenter that presenterSelector (else the adapter's own
 * selector) picks for it; one view type per presenter.
 */
public class BridgeAdapter extends RecyclerView.Adapter<BridgeAdapter.ViewHolder> {
    public PresenterAdapter adapter;
    public ObjectConverter presenterSelector;
    /**
     * Indexes here are the view types. The list only grows, so a type keeps naming the same
     * presenter for as long as this adapter exists.
     */
    public final ArrayList<Presenter> presenters = new ArrayList<>();
    /**
     * Any change the source reports redraws every row, because no finer-grained notifications are
     * made.
     */
    public final PresenterAdapter.SelectorObserver dataObserver = new PresenterAdapter.SelectorObserver() {
        @Override
        public void onPresenterChanged() {
            notifyDataSetChanged();
        }
    };

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final Presenter presenter;
        public final Presenter.ViewHolder holder;

        public ViewHolder(Presenter presenter, Presenter.ViewHolder holder) {
            super(holder.view);
            this.presenter = presenter;
            this.holder = holder;
        }
    }

    /**
     * Moves the observer from the old source to the new one, so only the current source can
     * refresh this list. A null source leaves the list empty, because size() is then 0.
     */
    public void setAdapter(PresenterAdapter adapter) {
        if (adapter == this.adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(this.dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.registerObserver(this.dataObserver);
        }
        notifyDataSetChanged();
    }

    public int size() {
        return this.adapter == null ? 0 : this.adapter.getCount();
    }

    @Override
    public int getItemCount() {
        return size();
    }

    @Override
    public int getItemViewType(int position) {
        // Needs adapter to be set. presenterSelector, when non-null, overrides the source's own
        // selector.
        ObjectConverter selector = this.presenterSelector != null ? this.presenterSelector : this.adapter.presenterSelector;
        Presenter presenter = selector.convert(this.adapter.getItem(position));
        // indexOf uses equals, so equal presenters share a view type. For example, with presenters
        // [A], an item whose presenter is B adds B and gets type 1.
        int type = this.presenters.indexOf(presenter);
        if (type < 0) {
            this.presenters.add(presenter);
            type = this.presenters.size() - 1;
        }
        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Presenter presenter = this.presenters.get(viewType);
        return new ViewHolder(presenter, presenter.onCreateViewHolder(parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.presenter.onBindViewHolder(viewHolder.holder, this.adapter.getItem(position));
    }

    @Override
    public void onViewRecycled(ViewHolder viewHolder) {
        viewHolder.presenter.onUnbindViewHolder(viewHolder.holder);
    }
}
