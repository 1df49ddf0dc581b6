/*
 * Room data access for the tvg_channels table: batch insert that returns row ids, batch update,
 * delete by an id list or of all rows, and lookup of channels that no binding row refers to. The
 * constructor builds the insert and update adapters once. Each write runs in its own transaction,
 * so a failure part way through rolls back the whole call.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class TvgChannelDao implements XmltvChannelDao {
    public final RoomDatabase database;

    /**
     * Binds a channel into the insert statement; the id goes through nullif(?, 0), so an id of 0
     * becomes NULL and SQLite assigns a new row id.
     */
    public final EntityInsertionAdapter<TvgChannel> insertionAdapter;

    /**
     * Binds a channel into the update statement twice: once for the new column values and again at
     * position 5 as the key of the row to change.
     */
    public final EntityDeletionOrUpdateAdapter<TvgChannel> updateAdapter;

    /**
     * Holds the statement that empties the table; deleteAll takes it with acquire and hands it
     * back with release.
     */
    public final SessionHolder deleteAllStatement;

    public TvgChannelDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<TvgChannel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, TvgChannel entity) {
                statement.bindLong(1, entity.id);
                if (entity.xmltvChannelId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.xmltvChannelId);
                }
                if (entity.iconUrl == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.iconUrl);
                }
                if (entity.tvgSourceId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.tvgSourceId);
                }
            }

            @Override
            public String createKey() {
                // OR ABORT makes a key conflict fail the statement with an exception instead of
                // replacing the existing row.
                return "INSERT OR ABORT INTO `tvg_channels` (`id`,`xmltv_channel_id`,`icon_url`,`tvg_source_id`) VALUES (nullif(?, 0),?,?,?)";
            }
        }
        ;
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TvgChannel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `tvg_channels` SET `id` = ?,`xmltv_channel_id` = ?,`icon_url` = ?,`tvg_source_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TvgChannel entity) {
                statement.bindLong(1, entity.id);
                if (entity.xmltvChannelId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.xmltvChannelId);
                }
                if (entity.iconUrl == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.iconUrl);
                }
                if (entity.tvgSourceId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.tvgSourceId);
                }
                // The WHERE key is the same id bound at position 1, so the row keeps its key and
                // only the other three columns change.
                statement.bindLong(5, entity.id);
            }
        }
        ;
        this.deleteAllStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                final String query = "DELETE FROM tvg_channels";
                return query;
            }
        };
    }

    /**
     * Inserts the channels in list order using one reused statement and returns their new row ids
     * in that order; an empty list yields an empty result.
     */
    public List<Long> insertChannels(final List<TvgChannel> channels) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final ArrayList<Long> result;
            final SupportSQLiteStatement _stmt = insertionAdapter.acquire();
            try {
                result = new ArrayList<Long>(channels.size());
                int _index = 0;
                final Iterator<TvgChannel> iterator = channels.iterator();
                while (iterator.hasNext()) {
                    insertionAdapter.bind(_stmt, iterator.next());
                    // Each id is stored at its channel's own index, so channels [a, b] give [id of
                    // a, id of b].
                    result.add(_index, _stmt.executeInsert());
                    _index++;
                }
            } finally {
                // Released before the transaction commits or rolls back, even when an insert
                // throws.
                insertionAdapter.release(_stmt);
            }
            // Reached only if every insert succeeded; otherwise endTransaction rolls back all rows
            // from this call.
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    public void updateChannels(final List<TvgChannel> channels) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the update once per channel and discards the count of changed
            // rows, so a channel whose id matches no row is skipped without error.
            this.updateAdapter.handleMultiple(channels);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The IN list has exactly as many parameters as there are ids, so the statement is compiled
     * fresh on each call instead of being held like deleteAllStatement.
     */
    public void deleteByIds(List<Long> channelIds) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM tvg_channels WHERE id IN (");
        final int _inputSize = channelIds.size();
        // The bind loop below fills positions 1 through the list size, so the appended text must
        // hold that many placeholders.
        PlaceholderUtils.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : channelIds) {
            // A null id binds NULL, which IN never matches; for [3, null, 7] only rows 3 and 7 are
            // deleted.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Binding happens outside the transaction; only the execution is wrapped in it.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the ids of channels that no row of channel_tvg_bindings references, in the order
     * SQLite yields them; the list is empty when every channel is bound.
     */
    public List<Long> findUnboundIds() {
        final String sql = "\n"
                + "        SELECT id FROM tvg_channels WHERE id NOT IN\n"
                + "        (SELECT DISTINCT tvg_channel_id FROM channel_tvg_bindings)\n"
                + "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final ArrayList<Long> result = new ArrayList<Long>(cursor.getCount());
            while (cursor.moveToNext()) {
                final Long _item;
                if (cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = cursor.getLong(0);
                }
                result.add(_item);
            }
            return result;
        } finally {
            // The cursor is closed and the query released whether reading succeeds or throws.
            cursor.close();
            _statement.release();
        }
    }

    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before the transaction starts and is handed back in the finally
        // block only after the transaction ends.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }
}
