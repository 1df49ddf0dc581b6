/*
 * Maps the first row of a prepared Room query into a ChannelForPlayer that holds channel columns
 * alongside playlist_-prefixed columns. call resolves every column index by name and reads each
 * value, with an isNull check wherever the target is nullable. Stored integers and strings become
 * CatchupType, ContentMode, TrackSelection and AspectRatio through the DAO's converters, and the
 * cursor is closed in a finally block. The query is kept across calls and released only when this
 * object is finalized.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Callable whose result is a ChannelForPlayer or null; it holds the DAO and the query to run
 * against it.
 */
public class ChannelEntityCallable implements Callable {
    /**
     * DAO that supplies both the database that is queried and the converters used for the
     * enum-like columns.
     */
    public final ChannelDaoImpl database;
    /**
     * The same query object is reused on every call and is released only in finalize.
     */
    public final RoomSQLiteQuery statement;
    public ChannelEntityCallable(ChannelDaoImpl database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    /**
     * Returns the mapped first row or null; any exception from the query, a column lookup or a
     * converter propagates after the cursor is closed.
     */
    @Override
    public Object call() throws Exception {
        // Runs the query against the DAO's database with no cancellation signal; the returned
        // cursor must be closed, which the finally block does.
        Cursor cur = DBUtil.query(database.database, statement, false, null);
        try {
            // Every index is resolved by column name before any row is read, so a missing column
            // throws even when the result is empty; the order of these lookups does not matter.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cur, "id");
            int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cur, "playlist_id");
            int _cursorIndexOfPlaylistUrl = CursorUtil.getColumnIndexOrThrow(cur, "playlist_url");
            int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(cur, "playlist_name");
            int _cursorIndexOfIsPlaylistVod = CursorUtil.getColumnIndexOrThrow(cur, "is_playlist_vod");
            int _cursorIndexOfPlaylistTvgShift = CursorUtil.getColumnIndexOrThrow(cur, "playlist_tvg_shift");
            int _cursorIndexOfPlaylistCatchupType = CursorUtil.getColumnIndexOrThrow(cur, "playlist_catchup_type");
            int _cursorIndexOfPlaylistCatchupDays = CursorUtil.getColumnIndexOrThrow(cur, "playlist_catchup_days");
            int _cursorIndexOfPlaylistUserCatchupType = CursorUtil.getColumnIndexOrThrow(cur, "playlist_user_catchup_type");
            int _cursorIndexOfPlaylistUserCatchupDays = CursorUtil.getColumnIndexOrThrow(cur, "playlist_user_catchup_days");
            int _cursorIndexOfPlaylistCatchupSource = CursorUtil.getColumnIndexOrThrow(cur, "playlist_catchup_source");
            int _cursorIndexOfPlaylistCatchupTimeOffset = CursorUtil.getColumnIndexOrThrow(cur, "playlist_catchup_time_offset");
            int _cursorIndexOfPlaylistServerTimezone = CursorUtil.getColumnIndexOrThrow(cur, "playlist_server_timezone");
            int _cursorIndexOfServerTimezone = CursorUtil.getColumnIndexOrThrow(cur, "server_timezone");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cur, "name");
            int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(cur, "custom_name");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cur, "url");
            // Variable names do not always match column names: logo, tvg_shift and drm_scheme feed
            // the logo URL, tvg shift minutes and DRM type values.
            int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(cur, "logo");
            int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cur, "group");
            int _cursorIndexOfLogoFromTvg = CursorUtil.getColumnIndexOrThrow(cur, "logo_from_tvg");
            int _cursorIndexOfTvgShiftMinutes = CursorUtil.getColumnIndexOrThrow(cur, "tvg_shift");
            int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndexOrThrow(cur, "tvg_channel_id");
            int _cursorIndexOfTvgSourceTimeOffset = CursorUtil.getColumnIndexOrThrow(cur, "tvg_source_time_offset");
            int _cursorIndexOfUserTvgTimeOffset = CursorUtil.getColumnIndexOrThrow(cur, "user_tvg_time_offset");
            int _cursorIndexOfDrmType = CursorUtil.getColumnIndexOrThrow(cur, "drm_scheme");
            int _cursorIndexOfDrmLicenseUrl = CursorUtil.getColumnIndexOrThrow(cur, "drm_license_url");
            int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cur, "catchup_type");
            int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cur, "catchup_days");
            int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(cur, "catchup_source");
            int _cursorIndexOfIsVod = CursorUtil.getColumnIndexOrThrow(cur, "is_vod");
            int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cur, "is_favorite");
            int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(cur, "is_blocked");
            int _cursorIndexOfIsGroupBlocked = CursorUtil.getColumnIndexOrThrow(cur, "is_group_blocked");
            int _cursorIndexOfLastGroupTypeId = CursorUtil.getColumnIndexOrThrow(cur, "last_group_type_id");
            int _cursorIndexOfLastGroupPlaylistId = CursorUtil.getColumnIndexOrThrow(cur, "last_group_playlist_id");
            int _cursorIndexOfLogosPriority = CursorUtil.getColumnIndexOrThrow(cur, "logos_priority");
            int _cursorIndexOfAudioTrackSelection = CursorUtil.getColumnIndexOrThrow(cur, "audio_track_selection");
            int _cursorIndexOfClosedCaptionsSelection = CursorUtil.getColumnIndexOrThrow(cur, "closed_captions_selection");
            int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(cur, "display_mode");
            int _cursorIndexOfAudioOffset = CursorUtil.getColumnIndexOrThrow(cur, "audio_offset");
            int _cursorIndexOfAudioDecoderPriority = CursorUtil.getColumnIndexOrThrow(cur, "audio_decoder_priority");
            int _cursorIndexOfVideoDecoderPriority = CursorUtil.getColumnIndexOrThrow(cur, "video_decoder_priority");
            int _cursorIndexOfUseExternalPlayer = CursorUtil.getColumnIndexOrThrow(cur, "use_external_player");
            // Only the first row is mapped and any further rows are ignored; an empty result skips
            // straight to return null.
            if (cur.moveToFirst()) {
                ChannelForPlayer channelForPlayer;
                // Non-nullable targets like this one are read without an isNull check, so a NULL
                // in such a column is not turned into a Java null.
                long id = cur.getLong(_cursorIndexOfId);
                long playlistId = cur.getLong(_cursorIndexOfPlaylistId);
                String playlistUrl = cur.getString(_cursorIndexOfPlaylistUrl);
                String playlistName = cur.getString(_cursorIndexOfPlaylistName);
                // SQLite has no boolean type, so flags are stored as integers and any non-zero
                // value reads as true: 1 or 2 give true, 0 gives false.
                boolean isPlaylistVod = cur.getInt(_cursorIndexOfIsPlaylistVod) != 0;
                int playlistTvgShift = cur.getInt(_cursorIndexOfPlaylistTvgShift);
                // Nullable integer columns are checked with isNull first, so SQL NULL stays a Java
                // null instead of being read through getInt; the boxed value, null or not, then
                // goes to the converter.
                Integer playlistCatchupTypeValue = cur.isNull(_cursorIndexOfPlaylistCatchupType) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfPlaylistCatchupType));
                // The same catchupTypeFromInt converter also maps the playlist_user_catchup_type
                // and catchup_type columns below.
                CatchupType playlistCatchupType = database.converters.catchupTypeFromInt(playlistCatchupTypeValue);
                Integer playlistCatchupDays = cur.isNull(_cursorIndexOfPlaylistCatchupDays) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfPlaylistCatchupDays));
                Integer playlistUserCatchupTypeValue = cur.isNull(_cursorIndexOfPlaylistUserCatchupType) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfPlaylistUserCatchupType));
                CatchupType playlistUserCatchupType = database.converters.catchupTypeFromInt(playlistUserCatchupTypeValue);
                Integer playlistUserCatchupDays = cur.isNull(_cursorIndexOfPlaylistUserCatchupDays) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfPlaylistUserCatchupDays));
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
                int tvgShiftMinutes = cur.getInt(_cursorIndexOfTvgShiftMinutes);
                // tvg_channel_id is the only nullable column read as a Long rather than an
                // Integer.
                Long tvgChannelId = cur.isNull(_cursorIndexOfTvgChannelId) ? null : Long.valueOf(cur.getLong(_cursorIndexOfTvgChannelId));
                Integer tvgSourceTimeOffset = cur.isNull(_cursorIndexOfTvgSourceTimeOffset) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfTvgSourceTimeOffset));
                Integer userTvgTimeOffset = cur.isNull(_cursorIndexOfUserTvgTimeOffset) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfUserTvgTimeOffset));
                String drmType = cur.getString(_cursorIndexOfDrmType);
                String drmLicenseUrl = cur.getString(_cursorIndexOfDrmLicenseUrl);
                Integer catchupTypeValue = cur.isNull(_cursorIndexOfCatchupType) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfCatchupType));
                CatchupType catchupType = database.converters.catchupTypeFromInt(catchupTypeValue);
                Integer catchupDays = cur.isNull(_cursorIndexOfCatchupDays) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfCatchupDays));
                String catchupSource = cur.getString(_cursorIndexOfCatchupSource);
                boolean isVod = cur.getInt(_cursorIndexOfIsVod) != 0;
                boolean isFavorite = cur.getInt(_cursorIndexOfIsFavorite) != 0;
                boolean isBlocked = cur.getInt(_cursorIndexOfIsBlocked) != 0;
                Integer isGroupBlockedValue = cur.isNull(_cursorIndexOfIsGroupBlocked) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfIsGroupBlocked));
                // Three states: NULL gives null, 0 gives false, any other integer gives true;
                // use_external_player below follows the same rule.
                Boolean isGroupBlocked = isGroupBlockedValue == null ? null : Boolean.valueOf(isGroupBlockedValue.intValue() != 0 ? true : false);
                int lastGroupTypeId = cur.getInt(_cursorIndexOfLastGroupTypeId);
                long lastGroupPlaylistId = cur.getLong(_cursorIndexOfLastGroupPlaylistId);
                // logos_priority and display_mode are non-null integer columns, mapped straight to
                // ContentMode and AspectRatio through the converters.
                int logosPriorityValue = cur.getInt(_cursorIndexOfLogosPriority);
                ContentMode logosPriority = database.converters.priorityFromInt(logosPriorityValue);
                // Stored as a string and mapped to TrackSelection. The closed captions selection
                // below is read the same way.
                String audioTrackSelectionValue = cur.getString(_cursorIndexOfAudioTrackSelection);
                TrackSelection audioTrackSelection = database.converters.trackLocationFromString(audioTrackSelectionValue);
                String closedCaptionsSelectionValue = cur.getString(_cursorIndexOfClosedCaptionsSelection);
                TrackSelection closedCaptionsSelection = database.converters.trackLocationFromString(closedCaptionsSelectionValue);
                int displayModeValue = cur.getInt(_cursorIndexOfDisplayMode);
                AspectRatio displayMode = database.converters.displayModeFromInt(displayModeValue);
                // The audio offset and the decoder priorities stay null when unset, so an unset
                // value stays distinct from 0.
                Integer audioOffset = cur.isNull(_cursorIndexOfAudioOffset) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfAudioOffset));
                Integer audioDecoderPriority = cur.isNull(_cursorIndexOfAudioDecoderPriority) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfAudioDecoderPriority));
                Integer videoDecoderPriority = cur.isNull(_cursorIndexOfVideoDecoderPriority) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfVideoDecoderPriority));
                Integer useExternalPlayerValue = cur.isNull(_cursorIndexOfUseExternalPlayer) ? null : Integer.valueOf(cur.getInt(_cursorIndexOfUseExternalPlayer));
                Boolean useExternalPlayer = useExternalPlayerValue == null ? null : Boolean.valueOf(useExternalPlayerValue.intValue() != 0 ? true : false);
                // Arguments are positional and must follow the constructor's parameter order; many
                // share a type, such as the Integer catchup days and offsets, so a swap would
                // still compile.
                channelForPlayer = new ChannelForPlayer(id, playlistId, playlistUrl, playlistName, isPlaylistVod, playlistTvgShift,
                        playlistCatchupType, playlistCatchupDays, playlistUserCatchupType, playlistUserCatchupDays, playlistCatchupSource, playlistCatchupTimeOffset,
                        playlistServerTimezone, serverTimezone, name, customName, urlString, logoUrlString, group, logoFromTvg, tvgShiftMinutes, tvgChannelId, tvgSourceTimeOffset,
                        userTvgTimeOffset, drmType, drmLicenseUrl, catchupType, catchupDays, catchupSource, isVod, isFavorite, isBlocked, isGroupBlocked, lastGroupTypeId, lastGroupPlaylistId, logosPriority, audioTrackSelection, closedCaptionsSelection,
                        displayMode, audioOffset, audioDecoderPriority, videoDecoderPriority, useExternalPlayer);
                return channelForPlayer;
            }
            // null signals that the query returned no row; callers must handle it.
            return null;
        } finally {
            // Runs after a return with a channel, after return null and after any exception from a
            // lookup, read or conversion, so the cursor never stays open when this method exits.
            cur.close();
        }
    }

    @Override
    public void finalize() {
        // Releasing only at finalization lets call run repeatedly on the same query; the release
        // happens whenever the garbage collector finalizes this object.
        statement.release();
    }
}
