/*
 * Runs a prepared Room query against the tvg_sources DAO's database and maps the first row to a
 * TvgSource, or returns null.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Reads the one tvg_sources row that the query selects, or null when there is none; the query is
 * released when this object is collected, as SourceListQuery does.
 */
public class SourceByIdCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final TvgSourceDao tvgSourceDao;

    public SourceByIdCallable(TvgSourceDao tvgSourceDao, RoomSQLiteQuery query) {
        this.tvgSourceDao = tvgSourceDao;
        this.query = query;
    }

    /**
     * Releasing in finalize ties the query's lifetime to this object, so call can run more than
     * once until collection.
     */
    @Override
    public void finalize() {
        this.query.release();
    }

    @Override
    public Object call() throws Exception {
        // false means the cursor is not copied into memory first; null means there is no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.tvgSourceDao.database, this.query, false, null);
        try {
            // An empty result returns null, and only the first row is read even when the query
            // selects more.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Columns are found by name, so a missing column throws IllegalArgumentException; a
            // NULL name or url reads as a null string.
            return new TvgSource(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "url")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "time_offset")));
        } finally {
            // Closed in finally so the cursor is freed on every path, including the early null
            // return and any exception.
            cursor.close();
        }
    }
}
