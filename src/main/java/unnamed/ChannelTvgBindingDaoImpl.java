/*
 * Room data-access implementation for the channel_tvg_bindings table. It inserts or replaces
 * binding rows, clears the is_tvg_updated flag on every row, deletes all rows and counts them.
 * Each write runs in its own transaction. That transaction is marked successful only after the
 * statement completes and is ended in a finally block, so a thrown exception rolls it back. Update
 * and delete statements are borrowed from SessionHolder instances with acquire and handed back
 * with release once the transaction has ended.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class ChannelTvgBindingDaoImpl implements ChannelTvgBindingDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<ChannelTvgBinding> insertAdapter;

  public final SessionHolder resetTvgUpdatedStatement;

  public final SessionHolder deleteByChannelStatement;

  public final SessionHolder deleteAllStatement;

  public ChannelTvgBindingDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<ChannelTvgBinding>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid. Any other id
        // replaces the row holding that key: id 0 gives a new row, while id 5 overwrites the
        // existing row 5.
        return "INSERT OR REPLACE INTO `channel_tvg_bindings` (`id`,`channel_id`,`tvg_channel_id`,`is_tvg_updated`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelTvgBinding entity) {
        stmt.bindLong(1, entity.id);
        stmt.bindLong(2, entity.channelId);
        stmt.bindLong(3, entity.tvgChannelId);
        final int _tmp;
        // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for false.
        _tmp = entity.isTvgUpdated ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.resetTvgUpdatedStatement = new SessionHolder(database) {
      @Override
      public String createKey() {
        final String query = "UPDATE channel_tvg_bindings SET is_tvg_updated = 0";
        return query;
      }
    };
    this.deleteByChannelStatement = new SessionHolder(database) {
      @Override
      public String createKey() {
        final String query = "DELETE FROM channel_tvg_bindings WHERE channel_id == ?";
        return query;
      }
    };
    this.deleteAllStatement = new SessionHolder(database) {
      @Override
      public String createKey() {
        final String query = "DELETE FROM channel_tvg_bindings";
        return query;
      }
    };
  }

  @Override
  public void insert(ChannelTvgBinding tvgBinding) {
    // Fails fast if called from inside a suspending transaction, which these blocking methods must
    // not join.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(tvgBinding);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(List<ChannelTvgBinding> tvgBinding) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is inserted under one transaction, so a failure part-way through leaves
      // none of the rows in place.
      insertAdapter.insert(tvgBinding);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void resetTvgUpdated() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after it ends, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = resetTvgUpdatedStatement.acquire();
    database.beginTransaction();
    try {
      // There is no WHERE clause, so the flag is set to 0 on every row in the table.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      resetTvgUpdatedStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM channel_tvg_bindings";
    // The query takes zero bind arguments. It is drawn from Room's query pool and must be
    // released, which the finally block does.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // false skips copying the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      int _result;
      // COUNT(*) without GROUP BY returns one row, so the fallback to 0 only guards against an
      // empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
