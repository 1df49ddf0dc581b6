package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

/**
 * Loads at most one row from the query and returns null when the query yields no rows.
 */
public class CategoryCursorCallable implements Callable {
   @NonNull
   public final ChannelDatabase owner;
   @NonNull
   public final QueryHolder statement;

   @Override
   public Object call() throws Exception {
      Cursor cursor = DbUtil.query(owner.db, statement, false, null);
      ChannelRow channelRow;

      try {
         // Each lookup throws if the column is absent. This happens inside the try so the cursor
         // still gets closed.
         int idIndex = DatabaseFactory.CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int typeIndex = DatabaseFactory.CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int playlistIndex = DatabaseFactory.CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
         int groupNameIndex = DatabaseFactory.CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
         int customGroupNameIndex = DatabaseFactory.CursorUtil.getColumnIndexOrThrow(cursor, "custom_group_name");
         int prevSortingIndex = DatabaseFactory.CursorUtil.getColumnIndexOrThrow(cursor, "prev_sorting");
         int sortingIndex = DatabaseFactory.CursorUtil.getColumnIndexOrThrow(cursor, "sorting");
         int isVisibleIndex = DatabaseFactory.CursorUtil.getColumnIndexOrThrow(cursor, "is_visible");
         int isBlockedIndex = DatabaseFactory.CursorUtil.getColumnIndexOrThrow(cursor, "is_blocked");
         int favoritesOnlyIndex = DatabaseFactory.CursorUtil.getColumnIndexOrThrow(cursor, "are_favorites_only");
         int externalPlayerIndex = DatabaseFactory.CursorUtil.getColumnIndexOrThrow(cursor, "use_external_player");
         int hiddenGroupsIndex = DatabaseFactory.CursorUtil.getColumnIndexOrThrow(cursor, "show_channels_from_hidden_groups");
         int positionIndex = DatabaseFactory.CursorUtil.getColumnIndexOrThrow(cursor, "position");
         // Only the first row is read; any further rows are ignored.
         if (cursor.moveToFirst()) {
            long id = cursor.getLong(idIndex);
            ChannelListType type = owner.converters.toChannelListType(cursor.getInt(typeIndex));
            long playlistId = cursor.getLong(playlistIndex);
            String groupName = cursor.getString(groupNameIndex);
            String customGroupName = cursor.getString(customGroupNameIndex);
            ChannelSorting prevSorting = owner.converters.toChannelSorting(cursor.getInt(prevSortingIndex));
            ChannelSorting sorting = owner.converters.toChannelSorting(cursor.getInt(sortingIndex));
            // Non-null booleans are stored as integers, and any nonzero value means true.
            boolean isVisible = cursor.getInt(isVisibleIndex) != 0;
            // is_blocked, use_external_player and position may be NULL. isNull is checked first
            // because getInt alone cannot tell NULL from 0.
            Integer isBlockedValue = cursor.isNull(isBlockedIndex) ? null : cursor.getInt(isBlockedIndex);
            Boolean isBlocked = isBlockedValue == null ? null : isBlockedValue != 0;
            boolean favoritesOnly = cursor.getInt(favoritesOnlyIndex) != 0;
            Integer useExternalPlayerValue = cursor.isNull(externalPlayerIndex) ? null : cursor.getInt(externalPlayerIndex);
            Boolean useExternalPlayer = useExternalPlayerValue == null ? null : useExternalPlayerValue != 0;
            boolean showHiddenGroups = cursor.getInt(hiddenGroupsIndex) != 0;
            Integer position = cursor.isNull(positionIndex) ? null : cursor.getInt(positionIndex);
            channelRow = new ChannelRow(id, type, playlistId, groupName, customGroupName, prevSorting, sorting, isVisible, isBlocked, favoritesOnly, useExternalPlayer, showHiddenGroups, position);
         } else {
            channelRow = null;
         }
      } finally {
         // Closed even when a column lookup or conversion throws.
         cursor.close();
      }

      return channelRow;
   }

   /**
    * The statement is held until this object is collected, so call() can run more than once before
    * then.
    */
   @Override
   public void finalize() {
      statement.release();
   }

   public CategoryCursorCallable(@NonNull ChannelDatabase owner, @NonNull QueryHolder statement) {
      this.owner = owner;
      this.statement = statement;
   }


}
