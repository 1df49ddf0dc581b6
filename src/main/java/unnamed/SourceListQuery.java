/*
 * Runs a prepared Room query against the TvgSourceDao's database and maps each row, by its id,
 * name, url and time_offset columns, into a TvgSource, returning them in cursor order as a list.
 * call can run the same query any number of times until finalize returns it to Room.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public class SourceListQuery implements Callable {
    public final RoomSQLiteQuery query;
    public final TvgSourceDao tvgSourceDao;

    public SourceListQuery(TvgSourceDao tvgSourceDao, RoomSQLiteQuery roomSqlQuery) {
        this.tvgSourceDao = tvgSourceDao;
        this.query = roomSqlQuery;
    }

    @Override
    public void finalize() {
        // Returns the query object to Room's shared pool only when this Callable is garbage
        // collected.
        this.query.release();
    }

    @Override
    public Object call() throws Exception {
        // false keeps the live cursor instead of a copy, and null means no cancellation signal.
        Cursor query = DBUtil.query(this.tvgSourceDao.database, this.query, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column, before
            // any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "time_offset");
            // Presized to the row count, so an empty result gives an empty list without growth.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new TvgSource(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4)));
            }
            return arrayList;
        } finally {
            // Closed in finally, so a failing row conversion still frees the cursor.
            query.close();
        }
    }
}
