/*
 * A Filter that lets a suggestions adapter supply its own filtering. performFiltering runs the
 * adapter's suggestion query for the typed text and wraps the returned cursor in FilterResults,
 * and publishResults hands a new cursor to the adapter. The host must be both a SuggestionsAdapter
 * and a BaseCursorAdapter, since each method casts it.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

/**
 * Used to allow search suggestions to have custom filtering.
 */
public class SuggestionsFilter extends Filter {

    /**
     * Declares no methods; it only types the host reference.
     */
    public interface SuggestionsAdapterHost {
    }

    public SuggestionsAdapterHost host;

    public SuggestionsFilter(SuggestionsAdapterHost host) {
        this.host = host;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return ((SuggestionsAdapter) host).convertToString((Cursor) resultValue);
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        SuggestionsAdapter adapter = (SuggestionsAdapter) host;
        // A null constraint is queried as an empty string rather than skipped.
        String query = constraint == null ? "" : constraint.toString();
        Cursor cursor;
        // only query while the search view is shown
        if (adapter.searchView.getVisibility() == 0 && adapter.searchView.getWindowVisibility() == 0) {
            try {
                cursor = adapter.runQuery(adapter.searchable, query, 50 /* max suggestions */);
                if (cursor != null) {
                    // result discarded; called for its side effect
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A failing query is logged and treated like no results, so the filter never
                // throws to its caller.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }
        FilterResults results = new FilterResults();
        // No cursor yields a count of 0 and null values, which publishResults ignores.
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = ((BaseCursorAdapter) host).cursor;

        // Swaps only when there is a new cursor that differs from the current one, so empty or
        // failed queries keep the previous suggestions on screen.
        if (results.values != null && results.values != oldCursor) {
            ((SuggestionsAdapter) host).changeCursor((Cursor) results.values);
        }
    }
}
