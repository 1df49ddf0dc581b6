/*
 * A one-shot layout listener: on the first layout change of its view, it detaches itself and
 * reports the stored ProgramEntry to the search results item callback.
 */
package unnamed;

import android.view.View;

import ar.zalvilin.livetv.search.ui.SearchFragment;

public final class SearchLayoutListener implements View.OnLayoutChangeListener {
    public final SearchFragment.ResultsAdapter.ItemCallback fragment;
    public final ProgramEntry item;

    public SearchLayoutListener(SearchFragment.ResultsAdapter.ItemCallback itemCallback, ProgramEntry programEntry) {
        this.fragment = itemCallback;
        this.item = programEntry;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (view != null) {
            // Removing the listener first keeps later layout passes from selecting the same item
            // again.
            view.removeOnLayoutChangeListener(this);
            this.fragment.onItemSelected(this.item);
            return;
        }
        Intrinsics.throwParameterIsNullNpe("view");
        throw null;
    }
}
