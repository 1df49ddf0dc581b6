/*
 * Room data access for the tvg_sources table: insert, delete and URL update by id, id lookup by
 * URL, and a row count. Fixed-text statements are built once in the constructor and held for
 * reuse. Each write binds its parameters and then executes inside its own transaction. Each query
 * closes its cursor and releases its query object in a finally block.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class TvgSourceDao implements SourceDao {
    public final RoomDatabase database;

    /**
     * Binds a source for insert; an id of 0 becomes NULL through nullif, so SQLite assigns a new
     * id, and timeOffset is bound with no null check.
     */
    public final EntityInsertionAdapter<TvgSource> insertionAdapter;

    /**
     * Deletes one source; parameter 1 is its id.
     */
    public final SessionHolder deleteStatement;

    public final SessionHolder updateUrlStatement;

    /**
     * The rename and offset statements bind the same way: the new value at position 1 and the
     * source id at position 2.
     */
    public final SessionHolder updateNameStatement;

    public final SessionHolder updateOffsetStatement;

    public TvgSourceDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<TvgSource>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, TvgSource entity) {
                statement.bindLong(1, entity.id);
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.url == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.url);
                }
                statement.bindLong(4, entity.timeOffset);
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a constraint instead of throwing, so the call
                // still succeeds but adds nothing.
                return "INSERT OR IGNORE INTO `tvg_sources` (`id`,`name`,`url`,`time_offset`) VALUES (nullif(?, 0),?,?,?)";
            }
        }
        ;
        this.deleteStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                return "DELETE FROM tvg_sources WHERE id == ?";
            }
        }
        ;
        this.updateUrlStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                return "UPDATE tvg_sources SET url = ? WHERE id == ?";
            }
        }
        ;
        this.updateNameStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                return "UPDATE tvg_sources SET name = ? WHERE id == ?";
            }
        }
        ;
        this.updateOffsetStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                return "UPDATE tvg_sources SET time_offset = ? WHERE id == ?";
            }
        }
        ;
    }

    public long insert(final TvgSource source) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE dropped the row.
            long result = insertionAdapter.insertAndReturnId(source);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes the source with this id; an id with no matching row changes nothing and raises no
     * error.
     */
    public void deleteById(final long sourceId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteStatement.acquire();
        stmt.bindLong(1, sourceId);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after the transaction ends, on success and failure alike.
            deleteStatement.release(stmt);
        }
    }

    public void updateUrl(final long sourceId, final String newUrl) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = updateUrlStatement.acquire();
        // A null URL binds NULL, which clears the column for that source.
        if (newUrl == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, newUrl);
        }
        stmt.bindLong(2, sourceId);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateUrlStatement.release(stmt);
        }
    }

    /**
     * Returns the id of the first row whose url equals the argument, or null when none match; when
     * several rows match, the one SQLite yields first wins.
     */
    public Long findIdByUrl(final String url) {
        final String sql = "SELECT id FROM tvg_sources WHERE url == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        // Binding NULL makes == compare with NULL, which matches no row, so a null url always
        // returns null.
        if (url == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, url);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, _statement, false, null);
        try {
            final Long result;
            if (cursor.moveToFirst()) {
                final Long _tmp;
                if (cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getLong(0);
                }
                result = _tmp;
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    /**
     * COUNT(*) always yields one row, so the 0 branch only guards against an empty cursor.
     */
    public int count() {
        final String sql = "SELECT COUNT(*) FROM tvg_sources";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int result;
            if (cursor.moveToFirst()) {
                final int _tmp;
                _tmp = cursor.getInt(0);
                result = _tmp;
            } else {
                result = 0;
            }
            return result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }
}
