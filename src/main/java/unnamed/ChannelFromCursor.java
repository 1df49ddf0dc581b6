package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Loads at most one channel row from the query and maps it to a Channel3, returning null when the
 * query yields no rows.
 */
public class ChannelFromCursor implements Callable {
    public final ChannelDaoImpl dao;
    public final SqlQuery query;

    public ChannelFromCursor(ChannelDaoImpl dao, SqlQuery query) {
        this.dao = dao; this.query = query;
    }

    @Override
    public Object call() throws Exception {
        // The cursor is opened before the try so the finally block always has a cursor to close.
        Cursor cursor = QueryHelper.query(this.dao.database, this.query, false, null);
        Channel3 channel;
        try {
            // Every column index is looked up by name once, before reading, so the reads below do
            // not depend on the column order of the query.
            int idIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "id");
            int playlistIdIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "playlist_id");
            int nameIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "name");
            int customNameIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "custom_name");
            int urlIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "url");
            int logoIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "logo");
            int groupIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "group");
            int tvgIdIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "tvg_id");
            int tvgNameIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "tvg_name");
            int tvgShiftIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "tvg_shift");
            int tvgChNoIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "tvg_ch_no");
            int drmSchemeIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "drm_scheme");
            int drmLicenseUrlIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "drm_license_url");
            int serverTimezoneIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "server_timezone");
            int catchupTypeIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "catchup_type");
            int catchupDaysIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "catchup_days");
            int catchupSourceIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "catchup_source");
            int isVodIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "is_vod");
            int positionInPlaylistIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "position_in_playlist");
            int isVisibleIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "is_visible");
            int isBlockedIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "is_blocked");
            int isFavoriteIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "is_favorite");
            int lastTurnOnTimeIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "last_turn_on_time");
            int lastGroupTypeIdIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "last_group_type_id");
            int lastGroupPlaylistIdIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "last_group_playlist_id");
            int watchTimeIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "watch_time");
            int audioTrackSelectionIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "audio_track_selection");
            int closedCaptionsSelectionIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "closed_captions_selection");
            int displayModeIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "display_mode");
            int audioOffsetIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "audio_offset");
            int userTvgIdIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "user_tvg_id");
            int userTvgSourceTypeIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "user_tvg_source_type");
            int userTvgTimeOffsetIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "user_tvg_time_offset");
            int blockedTvgIdsIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "blocked_tvg_ids");
            int audioDecoderPriorityIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "audio_decoder_priority");
            int videoDecoderPriorityIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "video_decoder_priority");
            int useExternalPlayerIndex = DatabaseBuilderFactory.RoomHelper.getColumnIndex(cursor, "use_external_player");
            // Only the first row is read; any further rows the query returns are ignored.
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
                int tvgShift = cursor.getInt(tvgShiftIndex);
                int tvgChNo = cursor.getInt(tvgChNoIndex);
                String drmScheme = cursor.getString(drmSchemeIndex);
                String drmLicenseUrl = cursor.getString(drmLicenseUrlIndex);
                String serverTimezone = cursor.getString(serverTimezoneIndex);
                // Nullable integer columns are checked with isNull first, because getInt would
                // turn a SQL NULL into 0 and lose the difference between "unset" and zero.
                Integer catchupTypeValue = cursor.isNull(catchupTypeIndex) ? null : Integer.valueOf(cursor.getInt(catchupTypeIndex));
                // The converter gets the boxed value, so a null catchup type stays distinguishable
                // from a stored code.
                CatchupType catchupType = this.dao.converters.toCatchupType(catchupTypeValue);
                Integer catchupDays = cursor.isNull(catchupDaysIndex) ? null : Integer.valueOf(cursor.getInt(catchupDaysIndex));
                String catchupSource = cursor.getString(catchupSourceIndex);
                // Flags are stored as integers, and any non-zero value reads as true.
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
                // Audio and caption selections share one text converter, so both columns must use
                // the same stored format.
                TrackSelection audioTrackSelection = this.dao.converters.toTrackSelection(audioTrackSelectionValue);
                String closedCaptionsSelectionValue = cursor.getString(closedCaptionsSelectionIndex);
                TrackSelection closedCaptionsSelection = this.dao.converters.toTrackSelection(closedCaptionsSelectionValue);
                int displayModeValue = cursor.getInt(displayModeIndex);
                DisplayMode displayMode = this.dao.converters.toDisplayMode(displayModeValue);
                Integer audioOffset = cursor.isNull(audioOffsetIndex) ? null : Integer.valueOf(cursor.getInt(audioOffsetIndex));
                String userTvgId = cursor.getString(userTvgIdIndex);
                Integer userTvgSourceTypeValue = cursor.isNull(userTvgSourceTypeIndex) ? null : Integer.valueOf(cursor.getInt(userTvgSourceTypeIndex));
                // The tvg source kind is read as a nullable code before conversion, so an absent
                // source reaches the converter as null.
                PlaylistKind userTvgSourceType = this.dao.converters.toPlaylistKind(userTvgSourceTypeValue);
                Integer userTvgTimeOffset = cursor.isNull(userTvgTimeOffsetIndex) ? null : Integer.valueOf(cursor.getInt(userTvgTimeOffsetIndex));
                String blockedTvgIds = cursor.getString(blockedTvgIdsIndex);
                Integer audioDecoderPriority = cursor.isNull(audioDecoderPriorityIndex) ? null : Integer.valueOf(cursor.getInt(audioDecoderPriorityIndex));
                Integer videoDecoderPriority = cursor.isNull(videoDecoderPriorityIndex) ? null : Integer.valueOf(cursor.getInt(videoDecoderPriorityIndex));
                Integer useExternalPlayerValue = cursor.isNull(useExternalPlayerIndex) ? null : Integer.valueOf(cursor.getInt(useExternalPlayerIndex));
                // stored as a nullable integer flag
                Boolean useExternalPlayer = useExternalPlayerValue == null ? null : Boolean.valueOf(useExternalPlayerValue.intValue() != 0);
                channel = new Channel3(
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
                // An empty result gives null rather than an exception, so callers must handle a
                // missing channel.
                channel = null;
            }
        } finally {
            // Closing in finally releases the cursor even when a read or a converter throws.
            cursor.close();
        }
        return channel;
    }

    @Override
    public void finalize() {
        this.query.release();
    }
}
