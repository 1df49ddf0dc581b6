/*
 * Writes and clears rows of the channel_manual_positions table through Room. insert binds each
 * ChannelManualPosition into a prepared INSERT inside one transaction, so a batch is stored whole
 * or not at all. delete binds type, playlist id and group name into one shared DELETE statement,
 * runs it in its own transaction and then releases that statement. Both methods must run off the
 * main thread. The ChannelListType is stored as the int produced by the shared EnumConverter, so
 * inserted rows and delete filters use the same encoding.
 */
package unnamed;

import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ChannelManualPositionDao implements EmptyMarker {
  public final RoomDatabase database;
  public final EntityInsertionAdapter<ChannelManualPosition> insertAdapter;
  /**
   * Shared by the insert binding and the delete binding, so the type column is written and matched
   * with the same int mapping.
   */
  public final EnumConverter typeConverter;
  public final SessionHolder deleteQuery;

  public ChannelManualPositionDao(RoomDatabase database) {
    this.database = database;
    this.typeConverter = new EnumConverter();
    this.insertAdapter =
        new EntityInsertionAdapter(database) {
          @Override
          public void bind(SupportSQLiteStatement statement, Object value) {
            ChannelManualPosition entity = (ChannelManualPosition) value;
            // The query wraps this value in nullif(?, 0), so an id of 0 is stored as NULL and the
            // database assigns a fresh id.
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.channelId);
            statement.bindLong(
                3, ChannelManualPositionDao.this.typeConverter.channelListTypeToInt(entity.type));
            statement.bindLong(4, entity.playlistId);
            String groupName = entity.groupName;
            if (groupName == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, groupName);
            }

            statement.bindLong(6, entity.position);
          }

          @Override
          public String createQuery() {
            // OR ABORT makes a constraint conflict fail the statement; inside insert the exception
            // skips setTransactionSuccessful, so endTransaction rolls back the whole batch.
            return "INSERT OR ABORT INTO `channel_manual_positions` (`id`,`channel_id`,`type`,`playlist_id`,`group_name`,`position`) VALUES (nullif(?, 0),?,?,?,?,?)";
          }
        };
    this.deleteQuery =
        new SessionHolder(database) {
          @Override
          public String createKey() {
            // Under SQL comparison group_name == NULL is never true, so a delete called with a
            // null groupName matches no rows.
            return "\n        DELETE FROM channel_manual_positions\n        WHERE type == ? AND playlist_id == ? AND group_name == ?\n        ";
          }
        };
  }

  public void insert(List<ChannelManualPosition> positions) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();

    try {
      this.insertAdapter.insert(positions);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  public void delete(ChannelListType type, long playlistId, String groupName) {
    this.database.assertNotMainThread();
    // The statement comes from deleteQuery and is handed back in the finally block by clearing
    // inUse when it is the holder's cached statement.
    SupportSQLiteStatement stmt = this.deleteQuery.acquire();
    stmt.bindLong(1, this.typeConverter.channelListTypeToInt(type));
    stmt.bindLong(2, playlistId);
    if (groupName == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, groupName);
    }

    this.database.beginTransaction();

    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      SessionHolder holder = this.deleteQuery;
      // Releases the shared statement so it can be acquired again.
      if (stmt == holder.cached) {
        holder.inUse.set(false);
      }
    }
  }
}
