/*
 * Runs a prepared Room query and maps every row to a ChannelGroup, combining playlist columns,
 * group columns and nullable group-option columns looked up by name. Each call opens a fresh
 * cursor and closes it in a finally block. The query object is released only when this callable is
 * finalized, so repeated calls reuse it.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public class PlaylistGroupsCallable implements Callable<List<? extends ChannelGroup>> {
    public final RoomSQLiteQuery query;
    public final ChannelDaoImpl groupsDao;

    /**
     * The callable takes ownership of the query and releases it in finalize.
     */
    public PlaylistGroupsCallable(ChannelDaoImpl groupsDao, RoomSQLiteQuery queryHolder) {
        this.groupsDao = groupsDao;
        this.query = queryHolder;
    }

    @Override
    public List<? extends ChannelGroup> call() throws Exception {
        // The query runs on groupsDao's database without a cancellation signal.
        Cursor cursor = DBUtil.query(groupsDao.database, query, false, null);
        try {
            // A missing column makes this throw, so the query must select all thirteen columns
            // looked up here.
            int playlistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
            int playlistName = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
            int playlistPosition = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_position");
            int expanded = CursorUtil.getColumnIndexOrThrow(cursor, "is_expanded");
            int prevGroupsSorting = CursorUtil.getColumnIndexOrThrow(cursor, "prev_groups_sorting");
            int groupsSorting = CursorUtil.getColumnIndexOrThrow(cursor, "groups_sorting");
            int group = CursorUtil.getColumnIndexOrThrow(cursor, "group");
            int customGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "custom_group_name");
            int isVod = CursorUtil.getColumnIndexOrThrow(cursor, "is_vod");

            // Each option column is read behind a null check, so rows without option values
            // produce null option fields.
            int optionPositionInPlaylist = CursorUtil.getColumnIndexOrThrow(cursor, "position_in_playlist");
            int optionVisible = CursorUtil.getColumnIndexOrThrow(cursor, "is_visible");
            int optionManualPosition = CursorUtil.getColumnIndexOrThrow(cursor, "manual_position");
            int optionOptionsId = CursorUtil.getColumnIndexOrThrow(cursor, "options_id");

            // The list is presized to the row count. An empty result yields an empty list, not
            // null.
            List<ChannelGroup> res = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long id = cursor.getLong(playlistId);
                String name = cursor.getString(playlistName);
                Integer sort = null;
                // A NULL playlist_position becomes a null Integer rather than 0.
                if (!cursor.isNull(playlistPosition)) {
                    sort = cursor.getInt(playlistPosition);
                }
                // Any nonzero integer counts as expanded.
                boolean isExpanded = cursor.getInt(expanded) != 0;
                // Both sorting columns are read without a null check and mapped to GroupSorting by
                // the dao's converters.
                GroupSorting prev = groupsDao.converters.sortingFromInt(cursor.getInt(prevGroupsSorting));
                GroupSorting sort1 = groupsDao.converters.sortingFromInt(cursor.getInt(groupsSorting));
                String origGroup = cursor.getString(group);
                String currentName = cursor.getString(customGroupName);
                Integer isVod2 = null;
                if (!cursor.isNull(isVod)) {
                    isVod2 = cursor.getInt(isVod);
                }
                // A nullable flag becomes three states: NULL gives null, 0 gives false, and any
                // other value, such as 2, gives true.
                Boolean isVod1 = null;
                if (isVod2 != null) {
                    isVod1 = isVod2 != 0;
                }

                Integer optPos = null;
                if (!cursor.isNull(optionPositionInPlaylist)) {
                    optPos = cursor.getInt(optionPositionInPlaylist);
                }
                Integer visible = null;
                if (!cursor.isNull(optionVisible)) {
                    visible = cursor.getInt(optionVisible);
                }
                Boolean isVisible = null;
                if (visible != null) {
                    isVisible = visible != 0;
                }
                Integer manualPosition = null;
                if (!cursor.isNull(optionManualPosition)) {
                    manualPosition = cursor.getInt(optionManualPosition);
                }
                Long optionsId = null;
                if (!cursor.isNull(optionOptionsId)) {
                    optionsId = cursor.getLong(optionOptionsId);
                }


                // The arguments are positional, so their order must match the ChannelGroup
                // constructor.
                ChannelGroup item = new ChannelGroup(id, name, sort, isExpanded, prev, sort1, origGroup, currentName, isVod1,
                        optPos, isVisible, manualPosition, optionsId);
                res.add(item);
            }
            return res;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // The query returns to Room's shared pool only when the garbage collector finalizes this
        // object, so call must not run after that.
        query.release();
    }
}
