/*
 * Holds the Cursor being shown in a public field that readers take directly.
 */
package unnamed;

import android.database.Cursor;

/**
 * cursoradapter's CursorAdapter as SuggestionsFilter reads it: the cursor it shows.
 */
public abstract class BaseCursorAdapter {
    public Cursor cursor;
}
