package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Reads at most one channel row and builds a ChannelForPlayer from it.
 */
public class ChannelEntityCallable implements Callable {
    public final ChannelDaoImpl database;
    public final QueryHolder statement;
    public ChannelEntityCallable(ChannelDaoImpl database, QueryHolder statement) {
        this.database = database;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        // The cursor is closed in finally, whether mapping succeeds, throws or finds no row.
        Cursor cur = DbUtil.query(database.roomDatabase, statement, false, null);
        try {
            // Each index is looked up once by column name, so the query's column order does not
            // matter, only its names.
            int _cursorIndexOfId = DatabaseFactory.CursorUtil.columnIndex(cur, "id");
            int _cursorIndexOfPlaylistId = DatabaseFactory.CursorUtil.columnIndex(cur, "playlist_id");
            int _cursorIndexOfPlaylistUrl = DatabaseFactory.CursorUtil.columnIndex(cur, "playlist_url");
            int _cursorIndexOfPlaylistName = DatabaseFactory.CursorUtil.columnIndex(cur, "playlist_name");
            int _cursorIndexOfIsPlaylistVod = DatabaseFactory.CursorUtil.columnIndex(cur, "is_playlist_vod");
            int _cursorIndexOfPlaylistTvgShift = DatabaseFactory.CursorUtil.columnIndex(cur, "playlist_tvg_shift");
            int _cursorIndexOfPlaylistCatchupType = DatabaseFactory.CursorUtil.columnIndex(cur, "playlist_catchup_type");
            int _cursorIndexOfPlaylistCatchupDays = DatabaseFactory.CursorUtil.columnIndex(cur, "playlist_catchup_days");
            int _cursorIndexOfPlaylistUserCatchupType = DatabaseFactory.CursorUtil.columnIndex(cur, "playlist_user_catchup_type");
            int _cursorIndexOfPlaylistUserCatchupDays = DatabaseFactory.CursorUtil.columnIndex(cur, "playlist_user_catchup_days");
            int _cursorIndexOfPlaylistCatchupSource = DatabaseFactory.CursorUtil.columnIndex(cur, "playlist_catchup_source");
            int _cursorIndexOfPlaylistCatchupTimeOffset = DatabaseFactory.CursorUtil.columnIndex(cur, "playlist_catchup_time_offset");
            int _cursorIndexOfPlaylistServerTimezone = DatabaseFactory.CursorUtil.columnIndex(cur, "playlist_server_timezone");
            int _cursorIndexOfServerTimezone = DatabaseFactory.CursorUtil.columnIndex(cur, "server_timezone");
            int _cursorIndexOfName = DatabaseFactory.CursorUtil.columnIndex(cur, "name");
            int _cursorIndexOfCustomName = DatabaseFactory.CursorUtil.columnIndex(cur, "custom_name");
            int _cursorIndexOfUrl = DatabaseFactory.CursorUtil.columnIndex(cur, "url");
            // The names differ here: column "logo" feeds logoUrlString, "drm_scheme" feeds drmType
            // and "tvg_shift" feeds tvgShiftMinutes.
            int _cursorIndexOfLogoUrl = DatabaseFactory.CursorUtil.columnIndex(cur, "logo");
            int _cursorIndexOfGroup = DatabaseFactory.CursorUtil.columnIndex(cur, "group");
            int _cursorIndexOfLogoFromTvg = DatabaseFactory.CursorUtil.columnIndex(cur, "logo_from_tvg");
            int _cursorIndexOfTvgShiftMinutes = DatabaseFactory.CursorUtil.columnIndex(cur, "tvg_shift");
            int _cursorIndexOfTvgChannelId = DatabaseFactory.CursorUtil.columnIndex(cur, "tvg_channel_id");
            int _cursorIndexOfTvgSourceTimeOffset = DatabaseFactory.CursorUtil.columnIndex(cur, "tvg_source_time_offset");
            int _cursorIndexOfUserTvgTimeOffset = DatabaseFactory.CursorUtil.columnIndex(cur, "user_tvg_time_offset");
            int _cursorIndexOfDrmType = DatabaseFactory.CursorUtil.columnIndex(cur, "drm_scheme");
            int _cursorIndexOfDrmLicenseUrl = DatabaseFactory.CursorUtil.columnIndex(cur, "drm_license_url");
            int _cursorIndexOfCatchupType = DatabaseFactory.CursorUtil.columnIndex(cur, "catchup_type");
            int _cursorIndexOfCatchupDays = DatabaseFactory.CursorUtil.columnIndex(cur, "catchup_days");
            int _cursorIndexOfCatchupSource = DatabaseFactory.CursorUtil.columnIndex(cur, "catchup_source");
            int _cursorIndexOfIsVod = DatabaseFactory.CursorUtil.columnIndex(cur, "is_vod");
            int _cursorIndexOfIsFavorite = DatabaseFactory.CursorUtil.columnIndex(cur, "is_favorite");
            int _cursorIndexOfIsBlocked = DatabaseFactory.CursorUtil.columnIndex(cur, "is_blocked");
            int _cursorIndexOfIsGroupBlocked = DatabaseFactory.CursorUtil.columnIndex(cur, "is_group_blocked");
            int _cursorIndexOfLastGroupTypeId = DatabaseFactory.CursorUtil.columnIndex(cur, "last_group_type_id");
            int _cursorIndexOfLastGroupPlaylistId = DatabaseFactory.CursorUtil.columnIndex(cur, "last_group_playlist_id");
            int _cursorIndexOfLogosPriority = DatabaseFactory.CursorUtil.columnIndex(cur, "logos_priority");
            int _cursorIndexOfAudioTrackSelection = DatabaseFactory.CursorUtil.columnIndex(cur, "audio_track_selection");
            int _cursorIndexOfClosedCaptionsSelection = DatabaseFactory.CursorUtil.columnIndex(cur, "closed_captions_selection");
            int _cursorIndexOfDisplayMode = DatabaseFactory.CursorUtil.columnIndex(cur, "display_mode");
            int _cursorIndexOfAudioOffset = DatabaseFactory.CursorUtil.columnIndex(cur, "audio_offset");
            int _cursorIndexOfAudioDecoderPriority = DatabaseFactory.CursorUtil.columnIndex(cur, "audio_decoder_priority");
            int _cursorIndexOfVideoDecoderPriority = DatabaseFactory.CursorUtil.columnIndex(cur, "video_decoder_priority");
            int _cursorIndexOfUseExternalPlayer = DatabaseFactory.CursorUtil.columnIndex(cur, "use_external_player");
            // Only the first row is used, and any further rows are ignored.
            if (cur.moveToFirst()) {
                ChannelForPlayer channelForPlayer;
                long id = cur.getLong(_cursorIndexOfId);
                long playlistId = cur.getLong(_cursorIndexOfPlaylistId);
                String playlistUrl = cur.getString(_cursorIndexOfPlaylistUrl);
                String playlistName = cur.getString(_cursorIndexOfPlaylistName);
                // Booleans are stored as integers, and any nonzero value reads as true.
                boolean isPlaylistVod = cur.getInt(_cursorIndexOfIsPlaylistVod) != 0;
                int playlistTvgShift = cur.getInt(_cursorIndexOfPlaylistTvgShift);
                // Nullable columns are checked with isNull first, so SQL NULL stays null instead
                // of being read as a number.
                Integer playlistCatchupTypeValue = cur.isNull(_cursorIndexOfPlaylistCatchupType) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfPlaylistCatchupType));
                // The converter receives the boxed value, which can be null.
                CatchupType playlistCatchupType = database.converters.toCatchupType(playlistCatchupTypeValue);
                Integer playlistCatchupDays = cur.isNull(_cursorIndexOfPlaylistCatchupDays) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfPlaylistCatchupDays));
                Integer playlistUserCatchupTypeValue = cur.isNull(_cursorIndexOfPlaylistUserCatchupType) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfPlaylistUserCatchupType));
                CatchupType playlistUserCatchupType = database.converters.toCatchupType(playlistUserCatchupTypeValue);
                Integer playlistUserCatchupDays = cur.isNull(_cursorIndexOfPlaylistUserCatchupDays) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfPlaylistUserCatchupDays));
                // getString passes NULL through as null.
                String playlistCatchupSource = cur.getString(_cursorIndexOfPlaylistCatchupSource);
                Integer playlistCatchupTimeOffset = cur.isNull(_cursorIndexOfPlaylistCatchupTimeOffset) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfPlaylistCatchupTimeOffset));
                String playlistServerTimezone = cur.getString(_cursorIndexOfPlaylistServerTimezone);
                String serverTimezone = cur.getString(_cursorIndexOfServerTimezone);
                String name = cur.getString(_cursorIndexOfName);
                String customName = cur.getString(_cursorIndexOfCustomName);
                String urlString = cur.getString(_cursorIndexOfUrl);
                String logoUrlString = cur.getString(_cursorIndexOfLogoUrl);
                String group = cur.getString(_cursorIndexOfGroup);
                String logoFromTvg = cur.getString(_cursorIndexOfLogoFromTvg);
                // Non-null primitive columns are read directly, with no isNull check.
                int tvgShiftMinutes = cur.getInt(_cursorIndexOfTvgShiftMinutes);
                Long tvgChannelId = cur.isNull(_cursorIndexOfTvgChannelId) ? null : Long.valueOf(cur.getLong(_cursorIndexOfTvgChannelId));
                Integer tvgSourceTimeOffset = cur.isNull(_cursorIndexOfTvgSourceTimeOffset) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfTvgSourceTimeOffset));
                Integer userTvgTimeOffset = cur.isNull(_cursorIndexOfUserTvgTimeOffset) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfUserTvgTimeOffset));
                String drmType = cur.getString(_cursorIndexOfDrmType);
                String drmLicenseUrl = cur.getString(_cursorIndexOfDrmLicenseUrl);
                Integer catchupTypeValue = cur.isNull(_cursorIndexOfCatchupType) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfCatchupType));
                CatchupType catchupType = database.converters.toCatchupType(catchupTypeValue);
                Integer catchupDays = cur.isNull(_cursorIndexOfCatchupDays) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfCatchupDays));
                String catchupSource = cur.getString(_cursorIndexOfCatchupSource);
                boolean isVod = cur.getInt(_cursorIndexOfIsVod) != 0;
                boolean isFavorite = cur.getInt(_cursorIndexOfIsFavorite) != 0;
                boolean isBlocked = cur.getInt(_cursorIndexOfIsBlocked) != 0;
                Integer isGroupBlockedValue = cur.isNull(_cursorIndexOfIsGroupBlocked) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfIsGroupBlocked));
                // Three-state flag: null when the column is NULL, otherwise nonzero means true.
                Boolean isGroupBlocked = isGroupBlockedValue == null ? null : Boolean.valueOf(isGroupBlockedValue.intValue() != 0 ? true : false);
                int lastGroupTypeId = cur.getInt(_cursorIndexOfLastGroupTypeId);
                long lastGroupPlaylistId = cur.getLong(_cursorIndexOfLastGroupPlaylistId);
                // Stored as int and mapped to ContentMode by the converter.
                int logosPriorityValue = cur.getInt(_cursorIndexOfLogosPriority);
                ContentMode logosPriority = database.converters.toContentMode(logosPriorityValue);
                // Stored as a string and mapped to TrackLocation. The closed captions selection
                // below is read the same way.
                String audioTrackSelectionValue = cur.getString(_cursorIndexOfAudioTrackSelection);
                TrackLocation audioTrackSelection = database.converters.toTrackLocation(audioTrackSelectionValue);
                String closedCaptionsSelectionValue = cur.getString(_cursorIndexOfClosedCaptionsSelection);
                TrackLocation closedCaptionsSelection = database.converters.toTrackLocation(closedCaptionsSelectionValue);
                // Stored as int and mapped to AspectRatio.
                int displayModeValue = cur.getInt(_cursorIndexOfDisplayMode);
                AspectRatio displayMode = database.converters.toAspectRatio(displayModeValue);
                Integer audioOffset = cur.isNull(_cursorIndexOfAudioOffset) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfAudioOffset));
                Integer audioDecoderPriority = cur.isNull(_cursorIndexOfAudioDecoderPriority) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfAudioDecoderPriority));
                Integer videoDecoderPriority = cur.isNull(_cursorIndexOfVideoDecoderPriority) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfVideoDecoderPriority));
                Integer useExternalPlayerValue = cur.isNull(_cursorIndexOfUseExternalPlayer) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfUseExternalPlayer));
                // Same three-state rule as isGroupBlocked.
                Boolean useExternalPlayer = useExternalPlayerValue == null ? null : Boolean.valueOf(useExternalPlayerValue.intValue() != 0 ? true : false);
                // Argument order must match ChannelForPlayer's constructor exactly. Adjacent
                // values of the same type would be swapped without a compile error.
                channelForPlayer = new ChannelForPlayer(id, playlistId, playlistUrl, playlistName, isPlaylistVod, playlistTvgShift,
                        playlistCatchupType, playlistCatchupDays, playlistUserCatchupType, playlistUserCatchupDays, playlistCatchupSource, playlistCatchupTimeOffset,
                        playlistServerTimezone, serverTimezone, name, customName, urlString, logoUrlString, group, logoFromTvg, tvgShiftMinutes, tvgChannelId, tvgSourceTimeOffset,
                        userTvgTimeOffset, drmType, drmLicenseUrl, catchupType, catchupDays, catchupSource, isVod, isFavorite, isBlocked, isGroupBlocked, lastGroupTypeId, lastGroupPlaylistId, logosPriority, audioTrackSelection, closedCaptionsSelection,
                        displayMode, audioOffset, audioDecoderPriority, videoDecoderPriority, useExternalPlayer);
                return channelForPlayer;
            }
            // An empty result gives null, not an exception.
            return null;
        } finally {
            cur.close();
        }
    }

    @Override
    public void finalize() {
        // The query is released only when this object is collected, so call() can run more than
        // once on the same statement.
        statement.release();
    }
}
