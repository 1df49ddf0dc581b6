/*
 * Runs a query on the given URI and returns the resulting Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
   Cursor query(Uri sourceUri);
}
