/*
 * Stores and queries TV-guide programme rows in the `tvg_programs` table through a Room database,
 * with full-text title search against the `tvg_programs_fts` table joined on `docid`. Writes go
 * through Room adapters or pooled delete statements, each inside its own transaction. The four
 * search methods return LiveData that reruns its query when either table changes. The other reads
 * run at once on the calling thread. Several reads take an `offSec` value that is added to the
 * stored start and stop seconds before filtering or returning them.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

public final class TvgProgramDao implements ProgramDao {
  /**
   * Shared by every method: it opens the transactions, compiles the ad-hoc statements, runs the
   * queries and supplies the invalidation tracker behind the LiveData searches.
   */
  public final RoomDatabase database;

  /**
   * Turns each ProgramEntry into one INSERT; only insertPrograms uses it, and it relies on that
   * method to open the transaction.
   */
  public final EntityInsertionAdapter<ProgramEntry> insertionAdapter;

  /**
   * Turns each ProgramEntry into one UPDATE keyed by its id; only updatePrograms uses it.
   */
  public final EntityDeletionOrUpdateAdapter<ProgramEntry> updateAdapter;

  /**
   * Hands out the compiled statement for the SQL its createKey returns; deleteOlder gets it with
   * acquire and must give it back with release once it has run.
   */
  public final SessionHolder deleteOlderStatement;

  /**
   * Works like deleteOlderStatement, but for the per-channel delete, which has two parameters
   * instead of one.
   */
  public final SessionHolder deleteByChannelStatement;

  /**
   * Only builds the adapters and statement holders and keeps the database; no SQL runs until a DAO
   * method is called.
   */
  public TvgProgramDao(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ProgramEntry>(database) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entry whose id is still 0 is inserted
        // without an explicit id value. OR ABORT makes a constraint conflict fail the statement,
        // and the exception then leaves insertPrograms before the transaction is marked
        // successful.
        return "INSERT OR ABORT INTO `tvg_programs` (`id`,`tvg_channel_id`,`start_epoch_seconds`,`stop_epoch_seconds`,`title`,`desc`,`title_length`,`desc_length`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProgramEntry value) {
        // The bind positions 1 to 8 must follow the column order in createQuery. The four long
        // fields are bound as they are, and each nullable field below is bound as SQL NULL when it
        // is null.
        statement.bindLong(1, value.id);
        statement.bindLong(2, value.tvgChannelId);
        statement.bindLong(3, value.startSeconds);
        statement.bindLong(4, value.stopSeconds);
        if (value.title == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.title);
        }
        if (value.desc == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.desc);
        }
        // titleLength and descLength are Integer objects, so null is stored as NULL, not as 0.
        if (value.titleLength == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.titleLength);
        }
        if (value.descLength == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.descLength);
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ProgramEntry>(database) {
      @Override
      public String createQuery() {
        // Every column is written, including `id`, which is set to the same value it is matched
        // on. An entry therefore replaces all stored fields of the row with that id.
        return "UPDATE OR ABORT `tvg_programs` SET `id` = ?,`tvg_channel_id` = ?,`start_epoch_seconds` = ?,`stop_epoch_seconds` = ?,`title` = ?,`desc` = ?,`title_length` = ?,`desc_length` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProgramEntry value) {
        statement.bindLong(1, value.id);
        statement.bindLong(2, value.tvgChannelId);
        statement.bindLong(3, value.startSeconds);
        statement.bindLong(4, value.stopSeconds);
        if (value.title == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.title);
        }
        if (value.desc == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.desc);
        }
        if (value.titleLength == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.titleLength);
        }
        if (value.descLength == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.descLength);
        }
        // The ninth parameter is the WHERE key. An entry whose id matches no row changes nothing
        // and raises no error.
        statement.bindLong(9, value.id);
      }
    };
    this.deleteOlderStatement = new SessionHolder(database) {
      @Override
      public String createKey() {
        // Strictly less than: a programme that starts exactly at the cut-off second is kept, which
        // matches the `>=` used by countPrograms and getProgramSummaries.
        String _query = "DELETE FROM tvg_programs WHERE start_epoch_seconds < ?";
        return _query;
      }
    };
    this.deleteByChannelStatement = new SessionHolder(database) {
      @Override
      public String createKey() {
        // Both conditions must hold, so rows on other channels, and rows on this channel starting
        // at or after the cut-off, are left alone.
        String _query = "\n"
                + "        DELETE FROM tvg_programs\n"
                + "        WHERE tvg_channel_id == ? AND start_epoch_seconds < ?\n"
                + "        ";
        return _query;
      }
    };
  }

  /**
   * Deletes every row, on any channel, whose raw start second is below oldEpochSeconds and returns
   * how many rows went. For example, with rows starting at 100, 200 and 300 and a cut-off of 200,
   * only the row at 100 is removed and 1 is returned.
   */
  @Override
  public int deleteOlder(final long oldEpochSeconds) {
    database.assertNotSuspendingTransaction();
    // The statement is taken from the holder before binding, and the finally block below hands it
    // back on both success and failure.
    final SupportSQLiteStatement _stmt = deleteOlderStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, oldEpochSeconds);
    // The parameter is bound before the transaction opens, so the transaction covers only the
    // delete itself.
    database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // This is reached only if executeUpdateDelete returns normally. If it throws, endTransaction
      // in the finally block ends the transaction without this mark, and the delete is rolled
      // back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is ended before the statement is released, so the statement goes back to
      // the holder only after its work is committed or rolled back.
      database.endTransaction();
      deleteOlderStatement.release(_stmt);
    }
  }

  /**
   * Same flow as deleteOlder, with channelId bound at position 1 and the cut-off at position 2.
   * Returns the number of rows deleted on that channel only.
   */
  @Override
  public int deleteByChannel(final long channelId, final long oldEpochSeconds) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByChannelStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, channelId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, oldEpochSeconds);
    database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      deleteByChannelStatement.release(_stmt);
    }
  }

  /**
   * Returns a LiveData of programmes whose FTS title column matches the query. The SQL runs on
   * each evaluation of the Callable below, not when this method is called.
   */
  @Override
  public LiveData<List<ProgramEntry>> searchTitle(final String query) {
    // MATCH on `tvg_programs_fts.title` searches only the title column of the FTS table, and the
    // join maps each hit back to its `tvg_programs` row through `docid`. LIMIT 999 caps the list
    // at 999 rows in whatever order SQLite returns them.
    final String _sql = "\n"
            + "        SELECT * FROM tvg_programs\n"
            + "        JOIN tvg_programs_fts ON (tvg_programs.id = tvg_programs_fts.docid)\n"
            + "        WHERE tvg_programs_fts.title MATCH ?\n"
            + "        LIMIT 999\n"
            + "        ";
    // The query object is not released in a finally block here, because the LiveData may run the
    // same bound query many times. Instead it is released when the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query is bound as SQL NULL rather than being rejected here.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Listing both tables makes the LiveData rerun call whenever either `tvg_programs` or
    // `tvg_programs_fts` is changed through Room. The false argument runs call without wrapping it
    // in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"tvg_programs","tvg_programs_fts"}, false, new Callable<List<ProgramEntry>>() {
      @Override
      public void finalize() {
        // Releases the shared query only when the Callable itself is no longer reachable, which is
        // after the LiveData that holds it is gone.
        _statement.release();
      }

      @Override
      public List<ProgramEntry> call() throws Exception {
        // The null cancellation signal means a running query cannot be cancelled from outside. The
        // false argument keeps the cursor from being copied into memory first.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop, because every
          // row of the result has the same layout.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndex(_cursor, "tvg_channel_id");
          final int _cursorIndexOfStartSeconds = CursorUtil.getColumnIndex(_cursor, "start_epoch_seconds");
          final int _cursorIndexOfStopSeconds = CursorUtil.getColumnIndex(_cursor, "stop_epoch_seconds");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
          final int _cursorIndexOfTitleLength = CursorUtil.getColumnIndex(_cursor, "title_length");
          final int _cursorIndexOfDescLength = CursorUtil.getColumnIndex(_cursor, "desc_length");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDesc_1 = CursorUtil.getColumnIndex(_cursor, "desc");
          // The list is pre-sized to the cursor's row count, at most 999 here because of the
          // LIMIT.
          final List<ProgramEntry> _result = new ArrayList<ProgramEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramEntry _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTvgChannelId;
            _tmpTvgChannelId = _cursor.getLong(_cursorIndexOfTvgChannelId);
            final long _tmpStartSeconds;
            _tmpStartSeconds = _cursor.getLong(_cursorIndexOfStartSeconds);
            final long _tmpStopSeconds;
            _tmpStopSeconds = _cursor.getLong(_cursorIndexOfStopSeconds);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final Integer _tmpTitleLength;
            // isNull is checked first because getInt would give 0 for a NULL column, and that
            // could not be told apart from a real length of 0.
            if (_cursor.isNull(_cursorIndexOfTitleLength)) {
              _tmpTitleLength = null;
            } else {
              _tmpTitleLength = _cursor.getInt(_cursorIndexOfTitleLength);
            }
            final Integer _tmpDescLength;
            if (_cursor.isNull(_cursorIndexOfDescLength)) {
              _tmpDescLength = null;
            } else {
              _tmpDescLength = _cursor.getInt(_cursorIndexOfDescLength);
            }
            // The FTS join repeats these columns; the values are read but not used.
            _cursor.getString(_cursorIndexOfTitle_1);
            _cursor.getString(_cursorIndexOfDesc_1);
            // The constructor arguments follow the same order as the column reads above: id,
            // channel, start, stop, title, desc and the two lengths.
            _item = new ProgramEntry(_tmpId,_tmpTvgChannelId,_tmpStartSeconds,_tmpStopSeconds,_tmpTitle,_tmpDesc,_tmpTitleLength,_tmpDescLength);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound query stays alive for the next
          // run.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns a LiveData of programmes whose FTS title matches either of two queries, for example
   * one query per language. It reruns on changes to either table, like searchTitle.
   */
  @Override
  public LiveData<List<ProgramEntry>> searchTitleBoth(final String engQuery,
      final String sweQuery) {
    // UNION drops rows that are identical across the two halves, so a programme matched by both
    // queries appears once. The trailing LIMIT 999 applies to the combined result, not to each
    // half.
    final String _sql = "\n"
            + "        SELECT * FROM tvg_programs\n"
            + "        JOIN tvg_programs_fts ON (tvg_programs.id = tvg_programs_fts.docid)\n"
            + "        WHERE tvg_programs_fts.title MATCH ?\n"
            + "        UNION\n"
            + "        SELECT * FROM tvg_programs\n"
            + "        JOIN tvg_programs_fts ON (tvg_programs.id = tvg_programs_fts.docid)\n"
            + "        WHERE tvg_programs_fts.title MATCH ?\n"
            + "        LIMIT 999\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (engQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, engQuery);
    }
    // engQuery fills the first MATCH and sweQuery the second. Swapping them changes nothing in the
    // result set, only in which half each row comes from.
    _argIndex = 2;
    if (sweQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sweQuery);
    }
    // Same invalidation tables and release-on-finalize rule as searchTitle. The statement now
    // carries two bound strings that every rerun reuses.
    return database.getInvalidationTracker().createLiveData(new String[]{"tvg_programs","tvg_programs_fts"}, false, new Callable<List<ProgramEntry>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ProgramEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndex(_cursor, "tvg_channel_id");
          final int _cursorIndexOfStartSeconds = CursorUtil.getColumnIndex(_cursor, "start_epoch_seconds");
          final int _cursorIndexOfStopSeconds = CursorUtil.getColumnIndex(_cursor, "stop_epoch_seconds");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
          final int _cursorIndexOfTitleLength = CursorUtil.getColumnIndex(_cursor, "title_length");
          final int _cursorIndexOfDescLength = CursorUtil.getColumnIndex(_cursor, "desc_length");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDesc_1 = CursorUtil.getColumnIndex(_cursor, "desc");
          final List<ProgramEntry> _result = new ArrayList<ProgramEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramEntry _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTvgChannelId;
            _tmpTvgChannelId = _cursor.getLong(_cursorIndexOfTvgChannelId);
            final long _tmpStartSeconds;
            _tmpStartSeconds = _cursor.getLong(_cursorIndexOfStartSeconds);
            final long _tmpStopSeconds;
            _tmpStopSeconds = _cursor.getLong(_cursorIndexOfStopSeconds);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final Integer _tmpTitleLength;
            if (_cursor.isNull(_cursorIndexOfTitleLength)) {
              _tmpTitleLength = null;
            } else {
              _tmpTitleLength = _cursor.getInt(_cursorIndexOfTitleLength);
            }
            final Integer _tmpDescLength;
            if (_cursor.isNull(_cursorIndexOfDescLength)) {
              _tmpDescLength = null;
            } else {
              _tmpDescLength = _cursor.getInt(_cursorIndexOfDescLength);
            }
            // The FTS join repeats these columns; the values are read but not used.
            _cursor.getString(_cursorIndexOfTitle_1);
            _cursor.getString(_cursorIndexOfDesc_1);
            _item = new ProgramEntry(_tmpId,_tmpTvgChannelId,_tmpStartSeconds,_tmpStopSeconds,_tmpTitle,_tmpDesc,_tmpTitleLength,_tmpDescLength);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns up to limit programmes on one channel that overlap the window (start, end) once offSec
   * is added to their times, ordered by start. For example, with offSec = 3600, a row stored as
   * 1000–2000 becomes 4600–5600. For a window of 5000 to 6000, 4600 < 6000 and 5600 > 5000, so the
   * row is returned.
   */
  @Override
  public List<ProgramEntry> getProgramsInWindow(final long channelId, final long start,
      final long end, final long offSec, final int limit) {
    // The filter compares shifted times, so a programme that only touches the window edge is left
    // out: a shifted stop equal to start, or a shifted start equal to end, fails the strict
    // comparisons. Shifted and raw times differ by the same constant, so ORDER BY gives the same
    // order whichever of the two it resolves to.
    final String _sql = "\n"
            + "        SELECT *, (start_epoch_seconds + ?) 'start_epoch_seconds',\n"
            + "        (stop_epoch_seconds + ?) 'stop_epoch_seconds'\n"
            + "        FROM tvg_programs\n"
            + "        WHERE tvg_channel_id == ?\n"
            + "        AND start_epoch_seconds + ? < ?\n"
            + "        AND stop_epoch_seconds + ? > ?\n"
            + "        ORDER BY start_epoch_seconds\n"
            + "        LIMIT ?\n"
            + "        ";
    // There are eight placeholders, and offSec is bound four times, at positions 1, 2, 4 and 6,
    // one for each place the SQL shifts a time. Adding or removing a `?` in the SQL means
    // renumbering every bind below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offSec);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offSec);
    _argIndex = 3;
    _statement.bindLong(_argIndex, channelId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offSec);
    _argIndex = 5;
    _statement.bindLong(_argIndex, end);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offSec);
    _argIndex = 7;
    _statement.bindLong(_argIndex, start);
    _argIndex = 8;
    // limit is bound as a number. In SQLite a negative LIMIT means no upper bound, so a negative
    // value returns every overlapping row.
    _statement.bindLong(_argIndex, limit);
    // The check runs after binding but before the query, and the query then runs at once on the
    // calling thread.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndex(_cursor, "tvg_channel_id");
      final int _cursorIndexOfStartSeconds = CursorUtil.getColumnIndex(_cursor, "start_epoch_seconds");
      final int _cursorIndexOfStopSeconds = CursorUtil.getColumnIndex(_cursor, "stop_epoch_seconds");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
      final int _cursorIndexOfTitleLength = CursorUtil.getColumnIndex(_cursor, "title_length");
      final int _cursorIndexOfDescLength = CursorUtil.getColumnIndex(_cursor, "desc_length");
      // The SELECT returns the raw time columns from `*` and the shifted ones under the same
      // names. These lookups use the same names as the earlier ones.
      final int _cursorIndexOfStartSeconds_1 = CursorUtil.getColumnIndex(_cursor, "start_epoch_seconds");
      final int _cursorIndexOfStopSeconds_1 = CursorUtil.getColumnIndex(_cursor, "stop_epoch_seconds");
      final List<ProgramEntry> _result = new ArrayList<ProgramEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgramEntry _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTvgChannelId;
        _tmpTvgChannelId = _cursor.getLong(_cursorIndexOfTvgChannelId);
        final long _tmpStartSeconds;
        _tmpStartSeconds = _cursor.getLong(_cursorIndexOfStartSeconds);
        final long _tmpStopSeconds;
        _tmpStopSeconds = _cursor.getLong(_cursorIndexOfStopSeconds);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final Integer _tmpTitleLength;
        if (_cursor.isNull(_cursorIndexOfTitleLength)) {
          _tmpTitleLength = null;
        } else {
          _tmpTitleLength = _cursor.getInt(_cursorIndexOfTitleLength);
        }
        final Integer _tmpDescLength;
        if (_cursor.isNull(_cursorIndexOfDescLength)) {
          _tmpDescLength = null;
        } else {
          _tmpDescLength = _cursor.getInt(_cursorIndexOfDescLength);
        }
        // The shifted time columns are read again but not used.
        _cursor.getLong(_cursorIndexOfStartSeconds_1);
        _cursor.getLong(_cursorIndexOfStopSeconds_1);
        _item = new ProgramEntry(_tmpId,_tmpTvgChannelId,_tmpStartSeconds,_tmpStopSeconds,_tmpTitle,_tmpDesc,_tmpTitleLength,_tmpDescLength);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData searches, this query runs once, so it is released in finally right
      // after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Deletes every row whose id is in the collection and returns nothing, so the caller cannot tell
   * how many rows matched. Ids that match no row are simply ignored.
   */
  @Override
  public void deleteByIds(final Collection<Long> ids) {
    database.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM tvg_programs WHERE id IN (");
    final int _inputSize = ids.size();
    // Adds one `?` per element, so the SQL text differs with the collection size and is compiled
    // again on every call. The size is also limited by SQLite's maximum number of bound
    // parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    // Parameters are bound in the collection's iteration order, starting at 1. A null element is
    // bound as NULL, which an IN test never matches, so it deletes nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is built and bound outside the transaction, and only the delete runs inside
    // it. A failure rolls the whole delete back.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Same as deleteByIds, but it matches `tvg_channel_id`, removing every programme of each listed
   * channel regardless of its time.
   */
  @Override
  public void deleteByChannelIds(final List<Long> channelIds) {
    database.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM tvg_programs WHERE tvg_channel_id IN (");
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : channelIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Same as searchTitle, except that MATCH is applied to the FTS table name rather than its title
   * column. In SQLite FTS that searches every indexed column of `tvg_programs_fts`, not just the
   * title.
   */
  @Override
  public LiveData<List<ProgramEntry>> searchTitleFts(final String query) {
    final String _sql = "\n"
            + "        SELECT * FROM tvg_programs\n"
            + "        JOIN tvg_programs_fts ON (tvg_programs.id = tvg_programs_fts.docid)\n"
            + "        WHERE tvg_programs_fts MATCH ?\n"
            + "        LIMIT 999\n"
            + "        ";
    // As in searchTitle, the query is kept for the LiveData's lifetime and released only when the
    // Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Reruns on any change to either table, like the other searches.
    return database.getInvalidationTracker().createLiveData(new String[]{"tvg_programs","tvg_programs_fts"}, false, new Callable<List<ProgramEntry>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ProgramEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndex(_cursor, "tvg_channel_id");
          final int _cursorIndexOfStartSeconds = CursorUtil.getColumnIndex(_cursor, "start_epoch_seconds");
          final int _cursorIndexOfStopSeconds = CursorUtil.getColumnIndex(_cursor, "stop_epoch_seconds");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
          final int _cursorIndexOfTitleLength = CursorUtil.getColumnIndex(_cursor, "title_length");
          final int _cursorIndexOfDescLength = CursorUtil.getColumnIndex(_cursor, "desc_length");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDesc_1 = CursorUtil.getColumnIndex(_cursor, "desc");
          final List<ProgramEntry> _result = new ArrayList<ProgramEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramEntry _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTvgChannelId;
            _tmpTvgChannelId = _cursor.getLong(_cursorIndexOfTvgChannelId);
            final long _tmpStartSeconds;
            _tmpStartSeconds = _cursor.getLong(_cursorIndexOfStartSeconds);
            final long _tmpStopSeconds;
            _tmpStopSeconds = _cursor.getLong(_cursorIndexOfStopSeconds);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final Integer _tmpTitleLength;
            if (_cursor.isNull(_cursorIndexOfTitleLength)) {
              _tmpTitleLength = null;
            } else {
              _tmpTitleLength = _cursor.getInt(_cursorIndexOfTitleLength);
            }
            final Integer _tmpDescLength;
            if (_cursor.isNull(_cursorIndexOfDescLength)) {
              _tmpDescLength = null;
            } else {
              _tmpDescLength = _cursor.getInt(_cursorIndexOfDescLength);
            }
            // The FTS join repeats these columns; the values are read but not used.
            _cursor.getString(_cursorIndexOfTitle_1);
            _cursor.getString(_cursorIndexOfDesc_1);
            _item = new ProgramEntry(_tmpId,_tmpTvgChannelId,_tmpStartSeconds,_tmpStopSeconds,_tmpTitle,_tmpDesc,_tmpTitleLength,_tmpDescLength);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Combines searchTitleFts with the two-query UNION of searchTitleBoth. Each query is matched
   * against all FTS columns, duplicates are dropped and at most 999 rows are returned in total.
   */
  @Override
  public LiveData<List<ProgramEntry>> searchTitleFtsBoth(final String engQuery,
      final String sweQuery) {
    final String _sql = "\n"
            + "        SELECT * FROM tvg_programs\n"
            + "        JOIN tvg_programs_fts ON (tvg_programs.id = tvg_programs_fts.docid)\n"
            + "        WHERE tvg_programs_fts MATCH ?\n"
            + "        UNION\n"
            + "        SELECT * FROM tvg_programs\n"
            + "        JOIN tvg_programs_fts ON (tvg_programs.id = tvg_programs_fts.docid)\n"
            + "        WHERE tvg_programs_fts MATCH ?\n"
            + "        LIMIT 999\n"
            + "        ";
    // engQuery goes to the first MATCH and sweQuery to the second. Either one may be null and is
    // then bound as SQL NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (engQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, engQuery);
    }
    _argIndex = 2;
    if (sweQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sweQuery);
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"tvg_programs","tvg_programs_fts"}, false, new Callable<List<ProgramEntry>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ProgramEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndex(_cursor, "tvg_channel_id");
          final int _cursorIndexOfStartSeconds = CursorUtil.getColumnIndex(_cursor, "start_epoch_seconds");
          final int _cursorIndexOfStopSeconds = CursorUtil.getColumnIndex(_cursor, "stop_epoch_seconds");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
          final int _cursorIndexOfTitleLength = CursorUtil.getColumnIndex(_cursor, "title_length");
          final int _cursorIndexOfDescLength = CursorUtil.getColumnIndex(_cursor, "desc_length");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDesc_1 = CursorUtil.getColumnIndex(_cursor, "desc");
          final List<ProgramEntry> _result = new ArrayList<ProgramEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramEntry _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTvgChannelId;
            _tmpTvgChannelId = _cursor.getLong(_cursorIndexOfTvgChannelId);
            final long _tmpStartSeconds;
            _tmpStartSeconds = _cursor.getLong(_cursorIndexOfStartSeconds);
            final long _tmpStopSeconds;
            _tmpStopSeconds = _cursor.getLong(_cursorIndexOfStopSeconds);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final Integer _tmpTitleLength;
            if (_cursor.isNull(_cursorIndexOfTitleLength)) {
              _tmpTitleLength = null;
            } else {
              _tmpTitleLength = _cursor.getInt(_cursorIndexOfTitleLength);
            }
            final Integer _tmpDescLength;
            if (_cursor.isNull(_cursorIndexOfDescLength)) {
              _tmpDescLength = null;
            } else {
              _tmpDescLength = _cursor.getInt(_cursorIndexOfDescLength);
            }
            // The FTS join repeats these columns; the values are read but not used.
            _cursor.getString(_cursorIndexOfTitle_1);
            _cursor.getString(_cursorIndexOfDesc_1);
            _item = new ProgramEntry(_tmpId,_tmpTvgChannelId,_tmpStartSeconds,_tmpStopSeconds,_tmpTitle,_tmpDesc,_tmpTitleLength,_tmpDescLength);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns the title of the programme with this id. It returns null both when no row has that id
   * and when the row's title is NULL, so callers cannot tell the two cases apart.
   */
  @Override
  public String getTitleById(final long programId) {
    final String _sql = "SELECT title FROM tvg_programs WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      // The id is assumed to match at most one row; only the first row is read, from column 0,
      // which is the only column selected.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same window test and offset as getProgramsInWindow, but ordered by start descending. LIMIT
   * therefore keeps the latest-starting programmes in the window, and the list runs from latest to
   * earliest.
   */
  @Override
  public List<ProgramEntry> getProgramsInWindowDesc(final long channelId, final long start,
      final long end, final long offSec, final int limit) {
    final String _sql = "\n"
            + "        SELECT *, (start_epoch_seconds + ?) 'start_epoch_seconds',\n"
            + "        (stop_epoch_seconds + ?) 'stop_epoch_seconds'\n"
            + "        FROM tvg_programs\n"
            + "        WHERE tvg_channel_id == ?\n"
            + "        AND start_epoch_seconds + ? < ?\n"
            + "        AND stop_epoch_seconds + ? > ?\n"
            + "        ORDER BY start_epoch_seconds DESC\n"
            + "        LIMIT ?\n"
            + "        ";
    // The parameter layout is the same as in getProgramsInWindow: offSec at positions 1, 2, 4 and
    // 6, the channel at 3, end at 5, start at 7 and limit at 8.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offSec);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offSec);
    _argIndex = 3;
    _statement.bindLong(_argIndex, channelId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offSec);
    _argIndex = 5;
    _statement.bindLong(_argIndex, end);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offSec);
    _argIndex = 7;
    _statement.bindLong(_argIndex, start);
    _argIndex = 8;
    _statement.bindLong(_argIndex, limit);
    // Runs synchronously, so it must not be called where blocking on the database is not allowed.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndex(_cursor, "tvg_channel_id");
      final int _cursorIndexOfStartSeconds = CursorUtil.getColumnIndex(_cursor, "start_epoch_seconds");
      final int _cursorIndexOfStopSeconds = CursorUtil.getColumnIndex(_cursor, "stop_epoch_seconds");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
      final int _cursorIndexOfTitleLength = CursorUtil.getColumnIndex(_cursor, "title_length");
      final int _cursorIndexOfDescLength = CursorUtil.getColumnIndex(_cursor, "desc_length");
      final int _cursorIndexOfStartSeconds_1 = CursorUtil.getColumnIndex(_cursor, "start_epoch_seconds");
      final int _cursorIndexOfStopSeconds_1 = CursorUtil.getColumnIndex(_cursor, "stop_epoch_seconds");
      final List<ProgramEntry> _result = new ArrayList<ProgramEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgramEntry _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTvgChannelId;
        _tmpTvgChannelId = _cursor.getLong(_cursorIndexOfTvgChannelId);
        final long _tmpStartSeconds;
        _tmpStartSeconds = _cursor.getLong(_cursorIndexOfStartSeconds);
        final long _tmpStopSeconds;
        _tmpStopSeconds = _cursor.getLong(_cursorIndexOfStopSeconds);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final Integer _tmpTitleLength;
        if (_cursor.isNull(_cursorIndexOfTitleLength)) {
          _tmpTitleLength = null;
        } else {
          _tmpTitleLength = _cursor.getInt(_cursorIndexOfTitleLength);
        }
        final Integer _tmpDescLength;
        if (_cursor.isNull(_cursorIndexOfDescLength)) {
          _tmpDescLength = null;
        } else {
          _tmpDescLength = _cursor.getInt(_cursorIndexOfDescLength);
        }
        // The shifted time columns are read again but not used.
        _cursor.getLong(_cursorIndexOfStartSeconds_1);
        _cursor.getLong(_cursorIndexOfStopSeconds_1);
        _item = new ProgramEntry(_tmpId,_tmpTvgChannelId,_tmpStartSeconds,_tmpStopSeconds,_tmpTitle,_tmpDesc,_tmpTitleLength,_tmpDescLength);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an (id, title) pair for each stored row whose id is in the list. The order is not
   * defined by the SQL, ids with no row are missing from the result, and an id listed twice still
   * yields one pair.
   */
  @Override
  public List<ProgramTitle> getTitlesByIds(final List<Long> ids) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT id, title FROM tvg_programs WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the IN list is the only source of
    // parameters. An empty list produces `IN ()`, which SQLite accepts and which matches no rows.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the list order, and a null id is bound as NULL and matches nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      // Only the two selected columns are read, so ProgramTitle carries no time or channel data.
      final List<ProgramTitle> _result = new ArrayList<ProgramTitle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgramTitle _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item_1 = new ProgramTitle(_tmpId,_tmpTitle);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single programme with this id, with offSec shifted into the SELECT as in the
   * window queries, or null when no row has that id.
   */
  @Override
  public ProgramEntry getProgramById(final long id, final long offSec) {
    final String _sql = "\n"
            + "        SELECT *, (start_epoch_seconds + ?) 'start_epoch_seconds',\n"
            + "        (stop_epoch_seconds + ?) 'stop_epoch_seconds'\n"
            + "        FROM tvg_programs\n"
            + "        WHERE id = ?\n"
            + "        ";
    // Three parameters: offSec at 1 and 2 for the two shifted columns, then the id at 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offSec);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offSec);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndex(_cursor, "tvg_channel_id");
      final int _cursorIndexOfStartSeconds = CursorUtil.getColumnIndex(_cursor, "start_epoch_seconds");
      final int _cursorIndexOfStopSeconds = CursorUtil.getColumnIndex(_cursor, "stop_epoch_seconds");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
      final int _cursorIndexOfTitleLength = CursorUtil.getColumnIndex(_cursor, "title_length");
      final int _cursorIndexOfDescLength = CursorUtil.getColumnIndex(_cursor, "desc_length");
      final int _cursorIndexOfStartSeconds_1 = CursorUtil.getColumnIndex(_cursor, "start_epoch_seconds");
      final int _cursorIndexOfStopSeconds_1 = CursorUtil.getColumnIndex(_cursor, "stop_epoch_seconds");
      final ProgramEntry _result;
      // moveToFirst returning false means no row matched, so the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTvgChannelId;
        _tmpTvgChannelId = _cursor.getLong(_cursorIndexOfTvgChannelId);
        final long _tmpStartSeconds;
        _tmpStartSeconds = _cursor.getLong(_cursorIndexOfStartSeconds);
        final long _tmpStopSeconds;
        _tmpStopSeconds = _cursor.getLong(_cursorIndexOfStopSeconds);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final Integer _tmpTitleLength;
        if (_cursor.isNull(_cursorIndexOfTitleLength)) {
          _tmpTitleLength = null;
        } else {
          _tmpTitleLength = _cursor.getInt(_cursorIndexOfTitleLength);
        }
        final Integer _tmpDescLength;
        if (_cursor.isNull(_cursorIndexOfDescLength)) {
          _tmpDescLength = null;
        } else {
          _tmpDescLength = _cursor.getInt(_cursorIndexOfDescLength);
        }
        // The shifted time columns are read again but not used.
        _cursor.getLong(_cursorIndexOfStartSeconds_1);
        _cursor.getLong(_cursorIndexOfStopSeconds_1);
        _result = new ProgramEntry(_tmpId,_tmpTvgChannelId,_tmpStartSeconds,_tmpStopSeconds,_tmpTitle,_tmpDesc,_tmpTitleLength,_tmpDescLength);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns id, start and stop for every programme on one channel, sorted by start. Here the
   * SELECT has no raw time columns, so the names resolve only to the shifted values. For example,
   * a row stored as 1000–2000 with offSec = -600 becomes TvgProgram(id, 400, 1400).
   */
  @Override
  public List<TvgProgram> getSchedule(final long channelId, final long offSec) {
    // No time filter and no LIMIT: every stored row of the channel is read, so the list grows with
    // the amount of guide data kept for it.
    final String _sql = "\n"
            + "        SELECT id, (start_epoch_seconds + ?) 'start_epoch_seconds',\n"
            + "        (stop_epoch_seconds + ?) 'stop_epoch_seconds'\n"
            + "        FROM tvg_programs\n"
            + "        WHERE tvg_channel_id == ?\n"
            + "        ORDER BY start_epoch_seconds\n"
            + "        ";
    // offSec is bound twice, once for each shifted column, and the channel id goes last at
    // position 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offSec);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offSec);
    _argIndex = 3;
    _statement.bindLong(_argIndex, channelId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfStartSeconds = CursorUtil.getColumnIndex(_cursor, "start_epoch_seconds");
      final int _cursorIndexOfStopSeconds = CursorUtil.getColumnIndex(_cursor, "stop_epoch_seconds");
      final List<TvgProgram> _result = new ArrayList<TvgProgram>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TvgProgram _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpStartSeconds;
        _tmpStartSeconds = _cursor.getLong(_cursorIndexOfStartSeconds);
        final long _tmpStopSeconds;
        _tmpStopSeconds = _cursor.getLong(_cursorIndexOfStopSeconds);
        _item = new TvgProgram(_tmpId,_tmpStartSeconds,_tmpStopSeconds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts all entries in one transaction. If any entry fails, for example on an OR ABORT
   * conflict, the exception escapes before setTransactionSuccessful and none of the list is kept.
   */
  @Override
  public void insertPrograms(final List<ProgramEntry> programs) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter binds and runs one INSERT per entry, in list order, inside the transaction
      // opened above.
      insertionAdapter.insert(programs);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns lightweight summaries for one channel's programmes starting at or after fromStart, in
   * start order. The raw stored times are used with no offset, unlike the window and schedule
   * queries.
   */
  @Override
  public List<ProgramSummary> getProgramSummaries(final long channelId, final long fromStart) {
    // Only five columns are selected, so the title and description text are never loaded, only
    // their stored lengths.
    final String _sql = "\n"
            + "        SELECT id, start_epoch_seconds, stop_epoch_seconds, title_length, desc_length\n"
            + "        FROM tvg_programs\n"
            + "        WHERE tvg_channel_id == ? AND start_epoch_seconds >= ?\n"
            + "        ORDER BY start_epoch_seconds\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromStart);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfStartSeconds = CursorUtil.getColumnIndex(_cursor, "start_epoch_seconds");
      final int _cursorIndexOfStopSeconds = CursorUtil.getColumnIndex(_cursor, "stop_epoch_seconds");
      final int _cursorIndexOfTitleLength = CursorUtil.getColumnIndex(_cursor, "title_length");
      final int _cursorIndexOfDescLength = CursorUtil.getColumnIndex(_cursor, "desc_length");
      final List<ProgramSummary> _result = new ArrayList<ProgramSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgramSummary _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpStartSeconds;
        _tmpStartSeconds = _cursor.getLong(_cursorIndexOfStartSeconds);
        final long _tmpStopSeconds;
        _tmpStopSeconds = _cursor.getLong(_cursorIndexOfStopSeconds);
        // A NULL length becomes a null Integer, not 0, as in the full-row readers.
        final Integer _tmpTitleLength;
        if (_cursor.isNull(_cursorIndexOfTitleLength)) {
          _tmpTitleLength = null;
        } else {
          _tmpTitleLength = _cursor.getInt(_cursorIndexOfTitleLength);
        }
        final Integer _tmpDescLength;
        if (_cursor.isNull(_cursorIndexOfDescLength)) {
          _tmpDescLength = null;
        } else {
          _tmpDescLength = _cursor.getInt(_cursorIndexOfDescLength);
        }
        _item = new ProgramSummary(_tmpId,_tmpStartSeconds,_tmpStopSeconds,_tmpTitleLength,_tmpDescLength);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Updates each entry by id in a single transaction. handleMultiple's count of changed rows is
   * discarded, so entries whose id matches no row go unnoticed.
   */
  @Override
  public void updatePrograms(final List<ProgramEntry> programs) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter runs one UPDATE per entry in list order. A failure on any of them rolls back
      // the earlier ones as well.
      updateAdapter.handleMultiple(programs);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Counts the programmes that start at or after fromStart (the kept ones, where deleteOlder
   * drops those before it), on all channels.
   */
  @Override
  public int countPrograms(final long fromStart) {
    final String _sql = "SELECT COUNT(*) FROM tvg_programs WHERE start_epoch_seconds >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, fromStart);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // COUNT(*) always yields exactly one row, so the 0 fallback is reached only if the cursor
      // holds none.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same count as countPrograms(fromStart), limited to one channel.
   */
  @Override
  public int countPrograms(final long channelId, final long fromStart) {
    // The channel filter is combined with the same `>=` cut-off as the all-channel count, so a row
    // starting exactly at fromStart is counted.
    final String _sql = "SELECT COUNT(*) FROM tvg_programs WHERE tvg_channel_id == ? AND start_epoch_seconds >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, channelId);
    _statement.bindLong(2, fromStart);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Reads the single count value from column 0, falling back to 0 like the all-channel
      // version.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
