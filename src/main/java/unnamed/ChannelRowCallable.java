/*
 * Runs a prepared Room query and maps at most one result row into a ChannelRow, or returns null
 * when no row comes back. Each call() opens and closes its own cursor, while the shared
 * RoomSQLiteQuery stays open until finalize releases it. Integer columns become enum values
 * through the database's converters, integer flags become booleans, and three nullable columns
 * keep SQL NULL as Java null.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public class ChannelRowCallable implements Callable {
    public final ChannelDatabase database;

    /**
     * Prepared query with its bound arguments, reused by each call() and released only in
     * finalize.
     */
    public final RoomSQLiteQuery query;

    public ChannelRowCallable(ChannelDatabase database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        // The false flag asks DBUtil not to copy the cursor into memory and null passes no
        // cancellation signal, so the cursor reads straight from the database and must be closed
        // below.
        final Cursor cursor = DBUtil.query(database.database, query, false, null);
        try {
            // Indices are resolved by name before any row is read, so a result lacking any of
            // these thirteen columns throws here.
            final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int playlistIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
            final int groupNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
            final int customGroupNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "custom_group_name");
            final int prevSortingIdx = CursorUtil.getColumnIndexOrThrow(cursor, "prev_sorting");
            final int sortingIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sorting");
            final int isVisibleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_visible");
            final int isBlockedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_blocked");
            final int areFavoritesOnlyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "are_favorites_only");
            final int useExternalPlayerIdx = CursorUtil.getColumnIndexOrThrow(cursor, "use_external_player");
            final int showChannelsFromHiddenGroupsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "show_channels_from_hidden_groups");
            final int positionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final ChannelRow _result;
            // Only the first row is mapped and any further rows are ignored; an empty result
            // yields null.
            if(cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = cursor.getLong(idIdx);
                final ChannelListType _tmpType;
                final int _tmp;
                _tmp = cursor.getInt(typeIdx);
                // Stored integers become ChannelListType and ChannelSorting values through the
                // shared converters, the same path prev_sorting and sorting take below.
                _tmpType = database.converters.channelListTypeFromInt(_tmp);
                final long _tmpPlaylistId;
                _tmpPlaylistId = cursor.getLong(playlistIdIdx);
                final String _tmpGroupName;
                _tmpGroupName = cursor.getString(groupNameIdx);
                final String _tmpCustomGroupName;
                _tmpCustomGroupName = cursor.getString(customGroupNameIdx);
                final ChannelSorting _tmpPrevSorting;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(prevSortingIdx);
                _tmpPrevSorting = database.converters.sortingModeFromInt(_tmp_1);
                final ChannelSorting _tmpSorting;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(sortingIdx);
                _tmpSorting = database.converters.sortingModeFromInt(_tmp_2);
                final boolean _tmpIsVisible;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(isVisibleIdx);
                // Non-null flags treat any nonzero integer as true, so a stored 2 reads as true.
                _tmpIsVisible = _tmp_3 != 0;
                final Boolean _tmpIsBlocked;
                final Integer _tmp_4;
                // is_blocked is checked for SQL NULL first, since getInt would read NULL as 0 and
                // lose the difference between unset and false; NULL gives null, 0 false, anything
                // else true.
                if (cursor.isNull(isBlockedIdx)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = cursor.getInt(isBlockedIdx);
                }
                if (_tmp_4 == null) {
                    _tmpIsBlocked = null;
                } else {
                    _tmpIsBlocked = _tmp_4 != 0;
                }
                final boolean _tmpAreFavoritesOnly;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(areFavoritesOnlyIdx);
                _tmpAreFavoritesOnly = _tmp_5 != 0;
                final Boolean _tmpUseExternalPlayer;
                final Integer _tmp_6;
                if (cursor.isNull(useExternalPlayerIdx)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getInt(useExternalPlayerIdx);
                }
                if (_tmp_6 == null) {
                    _tmpUseExternalPlayer = null;
                } else {
                    _tmpUseExternalPlayer = _tmp_6 != 0;
                }
                final boolean _tmpShowChannelsFromHiddenGroups;
                final int _tmp_7;
                _tmp_7 = cursor.getInt(showChannelsFromHiddenGroupsIdx);
                _tmpShowChannelsFromHiddenGroups = _tmp_7 != 0;
                final Integer _tmpPosition;
                // position stays a nullable Integer, keeping NULL distinct from position 0.
                if (cursor.isNull(positionIdx)) {
                    _tmpPosition = null;
                } else {
                    _tmpPosition = cursor.getInt(positionIdx);
                }
                _result = new ChannelRow(_tmpId, _tmpType, _tmpPlaylistId, _tmpGroupName, _tmpCustomGroupName, _tmpPrevSorting, _tmpSorting, _tmpIsVisible, _tmpIsBlocked, _tmpAreFavoritesOnly, _tmpUseExternalPlayer, _tmpShowChannelsFromHiddenGroups, _tmpPosition);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a converter throws.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Releases the query only when the callable is garbage-collected, since call() may run
        // more than once.
        query.close();
    }
}
