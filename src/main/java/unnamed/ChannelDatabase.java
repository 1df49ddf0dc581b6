/*
 * Stores per-group channel list options in the channel_group_options table through Room. The
 * constructor prepares an insert-or-replace adapter, an update adapter and single-statement
 * holders for column updates and playlist deletes, all tied to one RoomDatabase. insert and
 * deleteByPlaylist each run in their own transaction. deleteByPlaylist borrows a prepared
 * statement from its SessionHolder and marks it free in a finally block. Enum fields become
 * integers through EnumConverter before binding.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChannelDatabase implements FavoriteDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<ChannelRow> insertAdapter;
   /**
    * Shared by both adapters to turn the list type (parameter 2) and both sorting values
    * (parameters 6 and 7) into integers.
    */
   public final EnumConverter converters = new EnumConverter();
   public final EntityDeletionOrUpdateAdapter<ChannelRow> updateAdapter;
   /**
    * Each holder's SQL takes the new column value as parameter 1 and the row id as parameter 2.
    */
   public final SessionHolder updateCustomGroupNameStatement;
   public final SessionHolder updateBlockedStatement;
   public final SessionHolder updateVisibleStatement;
   public final SessionHolder updateFavoritesOnlyStatement;
   public final SessionHolder updateShowHiddenGroupsStatement;
   public final SessionHolder updateExternalPlayerStatement;
   public final SessionHolder updatePositionStatement;
   public final SessionHolder deleteByPlaylistStatement;

   public ChannelDatabase(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter<ChannelRow>(database) {
         @Override
         public String createQuery() {
            // With nullif, an entity whose id is 0 binds NULL in the id column instead of 0; an id
            // of 5 binds 5, and OR REPLACE then lets the new row take the place of any row it
            // conflicts with.
            return "INSERT OR REPLACE INTO `channel_group_options` (`id`,`type`,`playlist_id`,`group_name`,`custom_group_name`,`prev_sorting`,`sorting`,`is_visible`,`is_blocked`,`are_favorites_only`,`use_external_player`,`show_channels_from_hidden_groups`,`position`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ChannelRow entity) {
            // Parameter indexes 1 to 13 follow the column order in createQuery, so adding or
            // moving a column means renumbering every bind below.
            statement.bindLong(1, entity.id);
            statement.bindLong(2, ChannelDatabase.this.converters.channelListTypeToInt(entity.type));
            statement.bindLong(3, entity.playlistId);
            // Nullable strings bind SQL NULL rather than an empty string.
            if (entity.groupName == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.groupName);
            }

            if (entity.customGroupName == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.customGroupName);
            }

            statement.bindLong(6, (long)ChannelDatabase.this.converters.channelSortingToInt(entity.prevSorting));
            statement.bindLong(7, (long)ChannelDatabase.this.converters.channelSortingToInt(entity.sorting));
            // Primitive booleans always store 1 or 0, never NULL.
            statement.bindLong(8, entity.isVisible ? 1L : 0L);
            // Nullable Booleans map to three states: null binds NULL, true binds 1 and false binds
            // 0. For example, isBlocked = false stores 0, not NULL.
            Boolean flag = entity.isBlocked;
            Integer flagValue;
            if (flag == null) {
               flagValue = null;
            } else {
               flagValue = flag ? 1 : 0;
            }

            if (flagValue == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, (long)flagValue);
            }

            statement.bindLong(10, entity.areFavoritesOnly ? 1L : 0L);
            flag = entity.useExternalPlayer;
            if (flag == null) {
               flagValue = null;
            } else {
               flagValue = flag ? 1 : 0;
            }

            if (flagValue == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, (long)flagValue);
            }

            statement.bindLong(12, entity.showChannelsFromHiddenGroups ? 1L : 0L);
            // position is boxed, so a missing position is stored as NULL rather than 0.
            if (entity.position == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, (long)entity.position);
            }

         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<ChannelRow>(database) {
         @Override
         public String createQuery() {
            // OR ABORT makes a constraint violation fail the statement. The id column is set to
            // the same id the WHERE clause matches, so the row keeps its key.
            return "UPDATE OR ABORT `channel_group_options` SET `id` = ?,`type` = ?,`playlist_id` = ?,`group_name` = ?,`custom_group_name` = ?,`prev_sorting` = ?,`sorting` = ?,`is_visible` = ?,`is_blocked` = ?,`are_favorites_only` = ?,`use_external_player` = ?,`show_channels_from_hidden_groups` = ?,`position` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ChannelRow entity) {
            // Parameters 1 to 13 must stay in step with the insert adapter's bindings above.
            statement.bindLong(1, entity.id);
            statement.bindLong(2, ChannelDatabase.this.converters.channelListTypeToInt(entity.type));
            statement.bindLong(3, entity.playlistId);
            if (entity.groupName == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.groupName);
            }

            if (entity.customGroupName == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.customGroupName);
            }

            statement.bindLong(6, (long)ChannelDatabase.this.converters.channelSortingToInt(entity.prevSorting));
            statement.bindLong(7, (long)ChannelDatabase.this.converters.channelSortingToInt(entity.sorting));
            statement.bindLong(8, entity.isVisible ? 1L : 0L);
            Boolean flag = entity.isBlocked;
            Integer flagValue;
            if (flag == null) {
               flagValue = null;
            } else {
               flagValue = flag ? 1 : 0;
            }

            if (flagValue == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, (long)flagValue);
            }

            statement.bindLong(10, entity.areFavoritesOnly ? 1L : 0L);
            flag = entity.useExternalPlayer;
            if (flag == null) {
               flagValue = null;
            } else {
               flagValue = flag ? 1 : 0;
            }

            if (flagValue == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, (long)flagValue);
            }

            statement.bindLong(12, entity.showChannelsFromHiddenGroups ? 1L : 0L);
            if (entity.position == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, (long)entity.position);
            }

            // Parameter 14 feeds the WHERE clause; it must match parameter 1, or the update would
            // move the row to a different id.
            statement.bindLong(14, entity.id);
         }
      };
      this.updateCustomGroupNameStatement = new SessionHolder(database) {
         @Override
         public String createKey() {
            return "UPDATE channel_group_options SET custom_group_name = ? WHERE id == ?";
         }
      };
      this.updateBlockedStatement = new SessionHolder(database) {
         @Override
         public String createKey() {
            return "UPDATE channel_group_options SET is_blocked = ? WHERE id == ?";
         }
      };
      this.updateVisibleStatement = new SessionHolder(database) {
         @Override
         public String createKey() {
            return "UPDATE channel_group_options SET is_visible = ? WHERE id == ?";
         }
      };
      this.updateFavoritesOnlyStatement = new SessionHolder(database) {
         @Override
         public String createKey() {
            return "UPDATE channel_group_options SET are_favorites_only = ? WHERE id == ?";
         }
      };
      this.updateShowHiddenGroupsStatement = new SessionHolder(database) {
         @Override
         public String createKey() {
            return "UPDATE channel_group_options SET show_channels_from_hidden_groups = ? WHERE id == ?";
         }
      };
      this.updateExternalPlayerStatement = new SessionHolder(database) {
         @Override
         public String createKey() {
            return "UPDATE channel_group_options SET use_external_player = ? WHERE id == ?";
         }
      };
      this.updatePositionStatement = new SessionHolder(database) {
         @Override
         public String createKey() {
            return "UPDATE channel_group_options SET position = ? WHERE id == ?";
         }
      };
      this.deleteByPlaylistStatement = new SessionHolder(database) {
         @Override
         public String createKey() {
            // Removes every group-option row of one playlist in one statement.
            return "DELETE FROM channel_group_options WHERE playlist_id == ?";
         }
      };
   }

   public long insert(ChannelRow channelOptions) {
      // Room's check that this blocking call is not made from inside a suspending transaction.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long id;
      try {
         // Returns the new row's id. If this throws, setTransactionSuccessful is skipped, so
         // endTransaction rolls back and the exception reaches the caller.
         id = this.insertAdapter.insertAndReturnId(channelOptions);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return id;
   }

   public void deleteByPlaylist(long playlistId) {
      this.database.assertNotSuspendingTransaction();
      // The statement is acquired and bound before the transaction opens; the finally block
      // releases it even when the delete throws.
      SupportSQLiteStatement statement = this.deleteByPlaylistStatement.acquire();
      statement.bindLong(1, playlistId);
      this.database.beginTransaction();

      try {
         // The count of deleted rows is discarded, so a playlist with no rows deletes nothing and
         // reports no error.
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         // hand the shared statement back to its holder
         SessionHolder holder = this.deleteByPlaylistStatement;
         // The in-use flag is cleared only when the acquired statement is the holder's cached one;
         // any other statement leaves the flag alone.
         if (statement == holder.cached) {
            holder.inUse.set(false);
         }
      }

   }
}
