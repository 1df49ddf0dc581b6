/*
 * Runs a prepared Room query and maps the first result row to a Playlist, returning null when the
 * query yields no rows. Column positions are looked up by name once, then each column is read with
 * the type it needs: ints become booleans by testing for nonzero, nullable numbers are checked
 * with isNull first, and enum-like columns go through the DAO's converters. The cursor is closed
 * in finally on every path, and the query object is released only when this loader is finalized.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public class PlaylistLoader2 implements Callable<Playlist> {
    /**
     * Supplies both the database to query and the converters used for catchup types, logo priority
     * and group sorting.
     */
    public final PlaylistDao dao;
    public final RoomSQLiteQuery query;

    public PlaylistLoader2(PlaylistDao playlistDao, RoomSQLiteQuery queryHolder) {
        this.dao = playlistDao;
        this.query = queryHolder;
    }

    /**
     * RoomSQLiteQuery.release hands the query back to Room's shared pool, so tying it to
     * finalization keeps the query usable for every call made while this loader is still
     * reachable.
     */
    @Override
    public void finalize() {
        this.query.release();
    }

    @Override
    public Playlist call() throws Exception {
        // No result copy and no cancellation signal are requested, so the cursor is used as
        // returned and must be closed below.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Each lookup throws if the result lacks that column, so a query that selects
            // different columns fails before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int isVodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_vod");
            int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_enabled");
            int autoUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auto_update");
            int includeVodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "include_vod");
            int isExpandedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_expanded");
            int channelCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count");
            int tvgUrlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvg_urls");
            int tvgShiftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvg_shift");
            int serverTimezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_timezone");
            int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_type");
            int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_days");
            int catchupSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_source");
            int userCatchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_catchup_type");
            int userCatchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_catchup_days");
            int userCatchupTimeOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_catchup_time_offset");
            int visibleInAllChannelsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_visible_in_all_channels");
            int visibleInAllFavoritesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_visible_in_all_favorites");
            int logosPriorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logos_priority");
            int prevGroupsSortingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prev_groups_sorting");
            int groupsSortingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groups_sorting");
            int mainTvgSourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "main_tvg_source_id");
            int additionalTvgSourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "additional_tvg_source_id");
            int useDefaultAsMainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "use_default_as_main_tvg_source");
            int useDefaultAsAdditionalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "use_default_as_additional_tvg_source");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            Playlist playlist = null;
            // Only the first row is mapped; further rows are ignored, and with no rows playlist
            // stays null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String name = cursor.getString(nameIndex);
                String url = cursor.getString(urlIndex);
                // Starts true and is cleared below when the column holds 0, giving the same result
                // as the nonzero test used for the other flags.
                boolean useDefaultAsMainTvgSource = true;
                boolean isVod = cursor.getInt(isVodIndex) != 0;
                boolean isEnabled = cursor.getInt(isEnabledIndex) != 0;
                boolean autoUpdate = cursor.getInt(autoUpdateIndex) != 0;
                boolean includeVod = cursor.getInt(includeVodIndex) != 0;
                boolean isExpanded = cursor.getInt(isExpandedIndex) != 0;
                int channelCount = cursor.getInt(channelCountIndex);
                String tvgUrls = cursor.getString(tvgUrlsIndex);
                int tvgShift = cursor.getInt(tvgShiftIndex);
                String serverTimezone = cursor.getString(serverTimezoneIndex);
                // isNull is checked first so a missing value reaches the converter as null rather
                // than as an int read from a NULL column.
                Integer catchupTypeValue = cursor.isNull(catchupTypeIndex) ? null : Integer.valueOf(cursor.getInt(catchupTypeIndex));
                CatchupType catchupType = this.dao.converters.catchupTypeFromInt(catchupTypeValue);
                Integer catchupDays = cursor.isNull(catchupDaysIndex) ? null : Integer.valueOf(cursor.getInt(catchupDaysIndex));
                String catchupSource = cursor.getString(catchupSourceIndex);
                Integer userCatchupTypeValue = cursor.isNull(userCatchupTypeIndex) ? null : Integer.valueOf(cursor.getInt(userCatchupTypeIndex));
                CatchupType userCatchupType = this.dao.converters.catchupTypeFromInt(userCatchupTypeValue);
                Integer userCatchupDays = cursor.isNull(userCatchupDaysIndex) ? null : Integer.valueOf(cursor.getInt(userCatchupDaysIndex));
                Integer userCatchupTimeOffset = cursor.isNull(userCatchupTimeOffsetIndex) ? null : Integer.valueOf(cursor.getInt(userCatchupTimeOffsetIndex));
                boolean visibleInAllChannels = cursor.getInt(visibleInAllChannelsIndex) != 0;
                boolean visibleInAllFavorites = cursor.getInt(visibleInAllFavoritesIndex) != 0;
                // These three columns are not null-checked and go to the converters as raw ints.
                ContentMode logosPriority = this.dao.converters.priorityFromInt(cursor.getInt(logosPriorityIndex));
                GroupSorting prevGroupsSorting = this.dao.converters.sortingFromInt(cursor.getInt(prevGroupsSortingIndex));
                GroupSorting groupsSorting = this.dao.converters.sortingFromInt(cursor.getInt(groupsSortingIndex));
                // TVG source ids are nullable longs, boxed only when the column has a value.
                Long mainTvgSourceId = cursor.isNull(mainTvgSourceIdIndex) ? null : Long.valueOf(cursor.getLong(mainTvgSourceIdIndex));
                Long additionalTvgSourceId = cursor.isNull(additionalTvgSourceIdIndex) ? null : Long.valueOf(cursor.getLong(additionalTvgSourceIdIndex));
                if (cursor.getInt(useDefaultAsMainIndex) == 0) {
                    useDefaultAsMainTvgSource = false;
                }
                // Arguments follow the Playlist constructor order; the last two are the
                // additional-source flag as a nonzero test and a nullable position, so a NULL
                // position gives null while 3 gives Integer 3.
                playlist = new Playlist(id, name, url, isVod, isEnabled, autoUpdate, includeVod, isExpanded, channelCount, tvgUrls, tvgShift, serverTimezone, catchupType, catchupDays, catchupSource, userCatchupType, userCatchupDays, userCatchupTimeOffset, visibleInAllChannels, visibleInAllFavorites, logosPriority, prevGroupsSorting, groupsSorting, mainTvgSourceId, additionalTvgSourceId, useDefaultAsMainTvgSource, cursor.getInt(useDefaultAsAdditionalIndex) != 0, cursor.isNull(positionIndex) ? null : Integer.valueOf(cursor.getInt(positionIndex)));
            }
            return playlist;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or a converter throws.
            cursor.close();
        }
    }
}
