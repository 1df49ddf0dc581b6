/*
 * Runs one prepared Room query as a Callable and turns each result row into a Playlist. The DAO
 * supplies both the database to query and the converters that turn stored integers into catchup,
 * priority and sorting values. call() opens a cursor, reads every column of each row and closes
 * the cursor. The query itself is released only in finalize(), so call() can run the same query
 * more than once while the loader is reachable.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/** Reads every row of a playlist query into {@link Playlist} objects. */
public class PlaylistLoader implements Callable {
    /**
     * Supplies the database passed to DBUtil.query and the converters for the catchup type, logos
     * priority and group sorting columns.
     */
    public final PlaylistDao database;
    /**
     * Kept for the loader's whole lifetime so call() can reuse it. It is released only by
     * finalize().
     */
    public final RoomSQLiteQuery query;

    public PlaylistLoader(PlaylistDao database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public void finalize() {
        // Returns the query to Room's pool once the loader is garbage collected, when no caller
        // can still run call().
        query.release();
    }

    @Override
    public Object call() throws Exception {
        // The false argument skips copying the cursor into memory, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(database.database, query, false, null);
        try {
            // Each column position is resolved by name once before the loop, so every row is read
            // through fixed indexes.
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            int urlIndex = CursorUtil.getColumnIndex(cursor, "url");
            int isVodIndex = CursorUtil.getColumnIndex(cursor, "is_vod");
            int isEnabledIndex = CursorUtil.getColumnIndex(cursor, "is_enabled");
            int autoUpdateIndex = CursorUtil.getColumnIndex(cursor, "auto_update");
            int includeVodIndex = CursorUtil.getColumnIndex(cursor, "include_vod");
            int isExpandedIndex = CursorUtil.getColumnIndex(cursor, "is_expanded");
            int channelCountIndex = CursorUtil.getColumnIndex(cursor, "channel_count");
            int tvgUrlsIndex = CursorUtil.getColumnIndex(cursor, "tvg_urls");
            int tvgShiftIndex = CursorUtil.getColumnIndex(cursor, "tvg_shift");
            int serverTimezoneIndex = CursorUtil.getColumnIndex(cursor, "server_timezone");
            int catchupTypeIndex = CursorUtil.getColumnIndex(cursor, "catchup_type");
            int catchupDaysIndex = CursorUtil.getColumnIndex(cursor, "catchup_days");
            int catchupSourceIndex = CursorUtil.getColumnIndex(cursor, "catchup_source");
            int userCatchupTypeIndex = CursorUtil.getColumnIndex(cursor, "user_catchup_type");
            int userCatchupDaysIndex = CursorUtil.getColumnIndex(cursor, "user_catchup_days");
            int userCatchupTimeOffsetIndex = CursorUtil.getColumnIndex(cursor, "user_catchup_time_offset");
            int visibleInAllChannelsIndex = CursorUtil.getColumnIndex(cursor, "is_visible_in_all_channels");
            int visibleInAllFavoritesIndex = CursorUtil.getColumnIndex(cursor, "is_visible_in_all_favorites");
            int logosPriorityIndex = CursorUtil.getColumnIndex(cursor, "logos_priority");
            int prevGroupsSortingIndex = CursorUtil.getColumnIndex(cursor, "prev_groups_sorting");
            int groupsSortingIndex = CursorUtil.getColumnIndex(cursor, "groups_sorting");
            int mainTvgSourceIdIndex = CursorUtil.getColumnIndex(cursor, "main_tvg_source_id");
            int additionalTvgSourceIdIndex = CursorUtil.getColumnIndex(cursor, "additional_tvg_source_id");
            int useDefaultAsMainIndex = CursorUtil.getColumnIndex(cursor, "use_default_as_main_tvg_source");
            int useDefaultAsAdditionalIndex = CursorUtil.getColumnIndex(cursor, "use_default_as_additional_tvg_source");
            int positionIndex = CursorUtil.getColumnIndex(cursor, "position");
            // Presized to the row count so adding rows needs no regrowth. An empty result returns
            // an empty list, not null.
            ArrayList<Playlist> playlists = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String name = cursor.getString(nameIndex);
                String url = cursor.getString(urlIndex);
                // SQLite has no boolean type, so flags are stored as integers. 1 reads as true, 0
                // as false, and another nonzero value such as 2 also reads as true.
                boolean isVod = cursor.getInt(isVodIndex) != 0;
                boolean isEnabled = cursor.getInt(isEnabledIndex) != 0;
                boolean autoUpdate = cursor.getInt(autoUpdateIndex) != 0;
                boolean includeVod = cursor.getInt(includeVodIndex) != 0;
                boolean isExpanded = cursor.getInt(isExpandedIndex) != 0;
                int channelCount = cursor.getInt(channelCountIndex);
                String tvgUrls = cursor.getString(tvgUrlsIndex);
                int tvgShift = cursor.getInt(tvgShiftIndex);
                String serverTimezone = cursor.getString(serverTimezoneIndex);
                // getInt cannot report SQL NULL, so isNull is checked first. A NULL becomes a null
                // Integer that the converter receives, instead of being mistaken for 0.
                Integer catchupTypeValue = cursor.isNull(catchupTypeIndex) ? null : Integer.valueOf(cursor.getInt(catchupTypeIndex));
                CatchupType catchupType = database.converters.catchupTypeFromInt(catchupTypeValue);
                Integer catchupDays = cursor.isNull(catchupDaysIndex) ? null : Integer.valueOf(cursor.getInt(catchupDaysIndex));
                String catchupSource = cursor.getString(catchupSourceIndex);
                Integer userCatchupTypeValue = cursor.isNull(userCatchupTypeIndex) ? null : Integer.valueOf(cursor.getInt(userCatchupTypeIndex));
                CatchupType userCatchupType = database.converters.catchupTypeFromInt(userCatchupTypeValue);
                Integer userCatchupDays = cursor.isNull(userCatchupDaysIndex) ? null : Integer.valueOf(cursor.getInt(userCatchupDaysIndex));
                Integer userCatchupTimeOffset = cursor.isNull(userCatchupTimeOffsetIndex) ? null : Integer.valueOf(cursor.getInt(userCatchupTimeOffsetIndex));
                boolean visibleInAllChannels = cursor.getInt(visibleInAllChannelsIndex) != 0;
                boolean visibleInAllFavorites = cursor.getInt(visibleInAllFavoritesIndex) != 0;
                // logos_priority is read as a plain int and mapped to a ContentMode by
                // priorityFromInt. Unlike the catchup columns, it is not checked for NULL.
                int contentMode = cursor.getInt(logosPriorityIndex);
                ContentMode mapContentMode = database.converters.priorityFromInt(contentMode);
                int prevGroupsSortingValue = cursor.getInt(prevGroupsSortingIndex);
                // The previous and current group sorting both go through sortingFromInt, so the
                // same stored number maps to the same value.
                GroupSorting prevGroupsSorting = database.converters.sortingFromInt(prevGroupsSortingValue);
                int groupsSortingValue = cursor.getInt(groupsSortingIndex);
                GroupSorting groupsSorting = database.converters.sortingFromInt(groupsSortingValue);
                // Source ids stay nullable Longs, so a missing main or additional source stays
                // null instead of becoming id 0.
                Long mainTvgSourceId = cursor.isNull(mainTvgSourceIdIndex) ? null : Long.valueOf(cursor.getLong(mainTvgSourceIdIndex));
                Long additionalTvgSourceId = cursor.isNull(additionalTvgSourceIdIndex) ? null : Long.valueOf(cursor.getLong(additionalTvgSourceIdIndex));
                boolean useDefaultAsMain = cursor.getInt(useDefaultAsMainIndex) != 0;
                boolean useDefaultAsAdditional = cursor.getInt(useDefaultAsAdditionalIndex) != 0;
                Integer position = cursor.isNull(positionIndex) ? null : Integer.valueOf(cursor.getInt(positionIndex));
                // The arguments are positional and many share a type, so their order must match
                // the Playlist constructor. Swapping two booleans or two nullable Integers would
                // still compile.
                playlists.add(new Playlist(id, name, url, isVod, isEnabled, autoUpdate, includeVod, isExpanded, channelCount,
                        tvgUrls, tvgShift, serverTimezone, catchupType, catchupDays, catchupSource, userCatchupType,
                        userCatchupDays, userCatchupTimeOffset, visibleInAllChannels, visibleInAllFavorites, mapContentMode,
                        prevGroupsSorting, groupsSorting, mainTvgSourceId, additionalTvgSourceId, useDefaultAsMain,
                        useDefaultAsAdditional, position));
            }
            return playlists;
        } finally {
            // Runs on both normal return and exception, so a throwing converter or constructor
            // still closes the cursor.
            cursor.close();
        }
    }
}
