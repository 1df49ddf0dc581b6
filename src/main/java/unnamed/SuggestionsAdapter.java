/*
 * Leaves all suggestion work to subclasses: runQuery fetches rows for a query, convertToString
 * gives the text of the current row, changeCursor swaps the shown cursor.
 */
package unnamed;

import android.app.SearchableInfo;
import android.database.Cursor;

import androidx.appcompat.widget.SearchView;

/**
 * appcompat's SuggestionsAdapter as SuggestionsFilter uses it: the search view and searchable it
 * serves, its suggestions query, and its cursor conversion and change (the served class is
 * package-private). No search view of the app uses it.
 */
public abstract class SuggestionsAdapter extends BaseCursorAdapter implements SuggestionsFilter.SuggestionsAdapterHost {
    /**
     * Plain public fields with no setup here, so they stay null until a caller assigns them.
     */
    public SearchView searchView;
    public SearchableInfo searchable;

    public abstract Cursor runQuery(SearchableInfo searchable, String query, int limit);

    public abstract CharSequence convertToString(Cursor cursor);

    public abstract void changeCursor(Cursor cursor);
}
