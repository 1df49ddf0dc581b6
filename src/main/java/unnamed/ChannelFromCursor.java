/*
 * Runs a prepared Room query against the channel DAO's database and maps the first result row to a
 * Channel, or yields null when there is none. As a Callable it runs on whatever thread the caller
 * chooses. Column positions are looked up by name and raw values are read from the cursor. Several
 * values are turned into richer types through the DAO's converters, and the cursor is closed
 * before returning. The query object is kept until this instance is finalized, so call can be
 * repeated.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Holds the DAO, used for its database and its converters, and the bound query; both fields are
 * final and set once in the constructor.
 */
public class ChannelFromCursor implements Callable {
    public final ChannelDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ChannelFromCursor(ChannelDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao; this.query = query;
    }

    @Override
    public Object call() throws Exception {
        // Opens the cursor without first copying it into memory and with no cancellation signal;
        // the finally block below closes it on every exit path.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        Channel channel;
        try {
            // Column positions are resolved by name rather than fixed, so the mapping does not
            // depend on the column order in the SELECT; all lookups happen once, before any row is
            // read.
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int playlistIdIndex = CursorUtil.getColumnIndex(cursor, "playlist_id");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            int customNameIndex = CursorUtil.getColumnIndex(cursor, "custom_name");
            int urlIndex = CursorUtil.getColumnIndex(cursor, "url");
            int logoIndex = CursorUtil.getColumnIndex(cursor, "logo");
            int groupIndex = CursorUtil.getColumnIndex(cursor, "group");
            int tvgIdIndex = CursorUtil.getColumnIndex(cursor, "tvg_id");
            int tvgNameIndex = CursorUtil.getColumnIndex(cursor, "tvg_name");
            int tvgShiftIndex = CursorUtil.getColumnIndex(cursor, "tvg_shift");
            int tvgChNoIndex = CursorUtil.getColumnIndex(cursor, "tvg_ch_no");
            int drmSchemeIndex = CursorUtil.getColumnIndex(cursor, "drm_scheme");
            int drmLicenseUrlIndex = CursorUtil.getColumnIndex(cursor, "drm_license_url");
            int serverTimezoneIndex = CursorUtil.getColumnIndex(cursor, "server_timezone");
            int catchupTypeIndex = CursorUtil.getColumnIndex(cursor, "catchup_type");
            int catchupDaysIndex = CursorUtil.getColumnIndex(cursor, "catchup_days");
            int catchupSourceIndex = CursorUtil.getColumnIndex(cursor, "catchup_source");
            int isVodIndex = CursorUtil.getColumnIndex(cursor, "is_vod");
            int positionInPlaylistIndex = CursorUtil.getColumnIndex(cursor, "position_in_playlist");
            int isVisibleIndex = CursorUtil.getColumnIndex(cursor, "is_visible");
            int isBlockedIndex = CursorUtil.getColumnIndex(cursor, "is_blocked");
            int isFavoriteIndex = CursorUtil.getColumnIndex(cursor, "is_favorite");
            int lastTurnOnTimeIndex = CursorUtil.getColumnIndex(cursor, "last_turn_on_time");
            int lastGroupTypeIdIndex = CursorUtil.getColumnIndex(cursor, "last_group_type_id");
            int lastGroupPlaylistIdIndex = CursorUtil.getColumnIndex(cursor, "last_group_playlist_id");
            int watchTimeIndex = CursorUtil.getColumnIndex(cursor, "watch_time");
            int audioTrackSelectionIndex = CursorUtil.getColumnIndex(cursor, "audio_track_selection");
            int closedCaptionsSelectionIndex = CursorUtil.getColumnIndex(cursor, "closed_captions_selection");
            int displayModeIndex = CursorUtil.getColumnIndex(cursor, "display_mode");
            int audioOffsetIndex = CursorUtil.getColumnIndex(cursor, "audio_offset");
            int userTvgIdIndex = CursorUtil.getColumnIndex(cursor, "user_tvg_id");
            int userTvgSourceTypeIndex = CursorUtil.getColumnIndex(cursor, "user_tvg_source_type");
            int userTvgTimeOffsetIndex = CursorUtil.getColumnIndex(cursor, "user_tvg_time_offset");
            int blockedTvgIdsIndex = CursorUtil.getColumnIndex(cursor, "blocked_tvg_ids");
            int audioDecoderPriorityIndex = CursorUtil.getColumnIndex(cursor, "audio_decoder_priority");
            int videoDecoderPriorityIndex = CursorUtil.getColumnIndex(cursor, "video_decoder_priority");
            int useExternalPlayerIndex = CursorUtil.getColumnIndex(cursor, "use_external_player");
            // Only the first row is read and any further rows are ignored; an empty result sets
            // channel to null rather than throwing.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long playlistId = cursor.getLong(playlistIdIndex);
                String name = cursor.getString(nameIndex);
                String customName = cursor.getString(customNameIndex);
                String url = cursor.getString(urlIndex);
                String logo = cursor.getString(logoIndex);
                String group = cursor.getString(groupIndex);
                String tvgId = cursor.getString(tvgIdIndex);
                String tvgName = cursor.getString(tvgNameIndex);
                // Plain int and long columns are read directly, so a NULL stored in one of them
                // comes back as whatever the cursor returns for it, not as null.
                int tvgShift = cursor.getInt(tvgShiftIndex);
                int tvgChNo = cursor.getInt(tvgChNoIndex);
                String drmScheme = cursor.getString(drmSchemeIndex);
                String drmLicenseUrl = cursor.getString(drmLicenseUrlIndex);
                String serverTimezone = cursor.getString(serverTimezoneIndex);
                // Nullable integer columns are checked with isNull first because getInt alone
                // cannot return null; a NULL catchup_type becomes a null Integer, which is handed
                // to the converter as is.
                Integer catchupTypeValue = cursor.isNull(catchupTypeIndex) ? null : Integer.valueOf(cursor.getInt(catchupTypeIndex));
                CatchupType catchupType = this.dao.converters.catchupTypeFromInt(catchupTypeValue);
                Integer catchupDays = cursor.isNull(catchupDaysIndex) ? null : Integer.valueOf(cursor.getInt(catchupDaysIndex));
                String catchupSource = cursor.getString(catchupSourceIndex);
                // Booleans are stored as integers: 0 gives false and any other value, for example
                // 1 or -1, gives true.
                boolean isVod = cursor.getInt(isVodIndex) != 0;
                int positionInPlaylist = cursor.getInt(positionInPlaylistIndex);
                boolean isVisible = cursor.getInt(isVisibleIndex) != 0;
                boolean isBlocked = cursor.getInt(isBlockedIndex) != 0;
                boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                long lastTurnOnTime = cursor.getLong(lastTurnOnTimeIndex);
                int lastGroupTypeId = cursor.getInt(lastGroupTypeIdIndex);
                long lastGroupPlaylistId = cursor.getLong(lastGroupPlaylistIdIndex);
                long watchTime = cursor.getLong(watchTimeIndex);
                String audioTrackSelectionValue = cursor.getString(audioTrackSelectionIndex);
                // Audio and caption selections share one string converter, each stored string
                // being turned into its own TrackSelection.
                TrackSelection audioTrackSelection = this.dao.converters.trackLocationFromString(audioTrackSelectionValue);
                String closedCaptionsSelectionValue = cursor.getString(closedCaptionsSelectionIndex);
                TrackSelection closedCaptionsSelection = this.dao.converters.trackLocationFromString(closedCaptionsSelectionValue);
                int displayModeValue = cursor.getInt(displayModeIndex);
                // The display mode is read as a plain int and mapped by the converter to an
                // AspectRatio.
                AspectRatio displayMode = this.dao.converters.displayModeFromInt(displayModeValue);
                Integer audioOffset = cursor.isNull(audioOffsetIndex) ? null : Integer.valueOf(cursor.getInt(audioOffsetIndex));
                String userTvgId = cursor.getString(userTvgIdIndex);
                Integer userTvgSourceTypeValue = cursor.isNull(userTvgSourceTypeIndex) ? null : Integer.valueOf(cursor.getInt(userTvgSourceTypeIndex));
                // The Integer from the line above, null when the column is NULL, is passed to
                // nullablePriorityFromInt, which returns a PlaylistKind.
                PlaylistKind userTvgSourceType = this.dao.converters.nullablePriorityFromInt(userTvgSourceTypeValue);
                Integer userTvgTimeOffset = cursor.isNull(userTvgTimeOffsetIndex) ? null : Integer.valueOf(cursor.getInt(userTvgTimeOffsetIndex));
                String blockedTvgIds = cursor.getString(blockedTvgIdsIndex);
                // Decoder priorities stay nullable Integers with no conversion, so a stored 0 and
                // a NULL remain distinct values.
                Integer audioDecoderPriority = cursor.isNull(audioDecoderPriorityIndex) ? null : Integer.valueOf(cursor.getInt(audioDecoderPriorityIndex));
                Integer videoDecoderPriority = cursor.isNull(videoDecoderPriorityIndex) ? null : Integer.valueOf(cursor.getInt(videoDecoderPriorityIndex));
                Integer useExternalPlayerValue = cursor.isNull(useExternalPlayerIndex) ? null : Integer.valueOf(cursor.getInt(useExternalPlayerIndex));
                // stored as a nullable integer flag
                Boolean useExternalPlayer = useExternalPlayerValue == null ? null : Boolean.valueOf(useExternalPlayerValue.intValue() != 0);
                // Arguments follow the column reads one for one, so adding a column means adding
                // an index lookup, a read and a constructor argument in the matching position.
                channel = new Channel(
                        id,
                        playlistId,
                        name,
                        customName,
                        url,
                        logo,
                        group,
                        tvgId,
                        tvgName,
                        tvgShift,
                        tvgChNo,
                        drmScheme,
                        drmLicenseUrl,
                        serverTimezone,
                        catchupType,
                        catchupDays,
                        catchupSource,
                        isVod,
                        positionInPlaylist,
                        isVisible,
                        isBlocked,
                        isFavorite,
                        lastTurnOnTime,
                        lastGroupTypeId,
                        lastGroupPlaylistId,
                        watchTime,
                        audioTrackSelection,
                        closedCaptionsSelection,
                        displayMode,
                        audioOffset,
                        userTvgId,
                        userTvgSourceType,
                        userTvgTimeOffset,
                        blockedTvgIds,
                        audioDecoderPriority,
                        videoDecoderPriority,
                        useExternalPlayer
                );
            } else {
                channel = null;
            }
        } finally {
            // Closing in finally releases the cursor even when a read or a converter throws; that
            // exception then propagates out of call.
            cursor.close();
        }
        return channel;
    }

    /**
     * Releasing here rather than at the end of call keeps the query usable for repeated calls;
     * release hands the RoomSQLiteQuery back to Room's shared pool, after which it must not be
     * used.
     */
    @Override
    public void finalize() {
        this.query.release();
    }
}
