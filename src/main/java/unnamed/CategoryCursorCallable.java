/*
 * Runs one prepared Room query on the owner's database and maps the first row of the result to a
 * ChannelRow, or returns null when there are no rows. Columns are looked up by name, and enum
 * columns are converted through the owner's converters. Nullable integer columns become null
 * Integer or Boolean values instead of 0 or false. The query statement is released when the object
 * is finalized, not after each call, so call can run more than once.
 */
package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public class CategoryCursorCallable implements Callable {
   @NonNull
   public final ChannelDatabase owner;
   @NonNull
   public final RoomSQLiteQuery statement;

   @Override
   public Object call() throws Exception {
      // A false third argument asks Room not to copy the cursor into memory first; null means no
      // cancellation signal.
      Cursor cursor = DBUtil.query(owner.database, statement, false, null);
      ChannelRow channelRow;

      try {
         // Every index is looked up before any row is read, so a missing column throws before
         // anything is mapped.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int playlistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
         int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
         int customGroupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_group_name");
         int prevSortingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prev_sorting");
         int sortingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sorting");
         int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_visible");
         int isBlockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_blocked");
         int favoritesOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "are_favorites_only");
         int externalPlayerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "use_external_player");
         int hiddenGroupsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_channels_from_hidden_groups");
         int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
         // Only the first row is read and any further rows are ignored; an empty result yields
         // null.
         if (cursor.moveToFirst()) {
            long id = cursor.getLong(idIndex);
            ChannelListType type = owner.converters.channelListTypeFromInt(cursor.getInt(typeIndex));
            long playlistId = cursor.getLong(playlistIndex);
            String groupName = cursor.getString(groupNameIndex);
            String customGroupName = cursor.getString(customGroupNameIndex);
            ChannelSorting prevSorting = owner.converters.sortingModeFromInt(cursor.getInt(prevSortingIndex));
            ChannelSorting sorting = owner.converters.sortingModeFromInt(cursor.getInt(sortingIndex));
            // Non-nullable boolean columns are stored as integers, where any non-zero value means
            // true.
            boolean isVisible = cursor.getInt(isVisibleIndex) != 0;
            // The isNull check is needed because getInt returns 0 for SQL NULL, which would
            // otherwise read as false.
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
         // The cursor is closed even if reading a column or a converter throws.
         cursor.close();
      }

      return channelRow;
   }

   @Override
   public void finalize() {
      // The statement is released only when the object is finalized, which is why call can run
      // repeatedly before that.
      statement.release();
   }

   public CategoryCursorCallable(@NonNull ChannelDatabase owner, @NonNull RoomSQLiteQuery statement) {
      this.owner = owner;
      this.statement = statement;
   }


}
