/*
 * Implements the ChannelDao contract on a Room database by reading and writing rows of the
 * channels table, joined where needed with playlists, TV-guide bindings, guide channels, guide
 * sources, manual positions and group options. Methods that return LiveData give Room's
 * invalidation tracker a Callable that re-runs the SQL each time a listed table changes. The other
 * reads run once on the calling thread and release their pooled query before returning.
 * Single-table updates borrow a shared compiled statement from a SessionHolder field and hand it
 * back in a finally block, while bulk insert, update and delete go through Room entity adapters
 * inside one explicit transaction. The EnumConverter field turns CatchupType, TrackSelection,
 * AspectRatio, ContentMode and PlaylistKind values into the integers or strings the columns hold,
 * and back again.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is public and final and is assigned once in the constructor, so one instance owns
 * exactly one set of adapters and statement holders, all bound to the database passed in; nothing
 * in the class can swap them later.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDaoImpl implements ChannelDao {
    // The only database handle in the class; queries, explicit transactions and all adapters and
    // statement holders use it, so a transaction begun here covers the statements acquired from
    // those holders.
    public final RoomDatabase database;
    // Holds the 37-column INSERT and knows how to bind one Channel into it; insertChannels is the
    // only caller in this class and always wraps it in a transaction.
    public final EntityInsertionAdapter<Channel> insertionAdapterOfChannelEntity;
    // The same instance encodes values in both entity adapters and in updateUserTvgSource and
    // decodes them in every read, so any integer or string written through its ToInt/ToString
    // methods has to stay readable by the matching FromInt/FromString method used in the queries.
    public final EnumConverter converters = new EnumConverter();
    // Deletes by primary key alone: its bind reads value.id and ignores every other field of the
    // Channel.
    public final EntityDeletionOrUpdateAdapter<Channel> deletionAdapterOfChannelEntity;
    // Rewrites every column of the row whose id matches the entity's id; used only by
    // updateChannels.
    public final EntityDeletionOrUpdateAdapter<Channel> updateAdapterOfChannelEntity;
    // Sets is_favorite on one channel by id; updateFavoriteById is the method here that borrows
    // it.
    public final SessionHolder setFavoriteByIdStatement;
    // Sets is_blocked on one channel by id.
    public final SessionHolder setBlockedByIdStatement;
    // Sets is_visible on one channel by id.
    public final SessionHolder setVisibleByIdStatement;
    // Sets is_favorite on all channels of one playlist, or of every playlist when the playlist id
    // bound to it is 0; borrowed by updateFavoriteInPlaylist.
    public final SessionHolder setFavoriteInPlaylistStatement;
    // Same as the playlist-wide favorite update but touches only rows already marked favorite;
    // borrowed by updateFavoriteOnlyFavorites.
    public final SessionHolder setFavoriteInPlaylistOnlyFavoritesStatement;
    // Sets is_favorite on every channel of one named group inside one playlist; borrowed by
    // updateFavoriteByGroup.
    public final SessionHolder setFavoriteByGroupStatement;
    // Playlist-wide (or, for playlist id 0, database-wide) is_blocked update; borrowed by
    // updateBlockedInPlaylist.
    public final SessionHolder setBlockedInPlaylistStatement;
    // is_blocked update limited to favorite channels, with the same 0-means-all playlist rule;
    // borrowed by updateBlockedFavorites.
    public final SessionHolder setBlockedFavoritesStatement;
    // is_blocked update for one group of one playlist; borrowed by updateBlockedByGroup.
    public final SessionHolder setBlockedByGroupStatement;
    // Playlist-wide (or database-wide for playlist id 0) is_visible update; borrowed by
    // updateVisibleInPlaylist.
    public final SessionHolder setVisibleInPlaylistStatement;
    // is_visible update limited to favorite channels; borrowed by updateVisibleFavorites.
    public final SessionHolder setVisibleFavoritesStatement;
    // is_visible update for one group of one playlist; borrowed by updateVisibleByGroup.
    public final SessionHolder setVisibleByGroupStatement;
    // Writes custom_name for one channel; borrowed by updateCustomName.
    public final SessionHolder setCustomNameStatement;
    // Writes user_tvg_id and user_tvg_source_type together for one channel; borrowed by
    // updateUserTvgSource.
    public final SessionHolder setUserTvgSourceStatement;
    public final SessionHolder setUserTvgTimeOffsetStatement;
    // Writes the blocked_tvg_ids string for one channel; borrowed by updateBlockedTvgIds and read
    // back by getBlockedTvgIds.
    public final SessionHolder setBlockedTvgIdsStatement;
    // Writes last_turn_on_time, last_group_type_id and last_group_playlist_id in one statement;
    // borrowed by updateLastGroup.
    public final SessionHolder updateLastGroupStatement;
    public final SessionHolder resetLastTurnOnTimeStatement;
    // Adds a delta to watch_time inside SQL rather than writing an absolute value.
    public final SessionHolder addWatchTimeStatement;
    public final SessionHolder resetWatchTimeStatement;
    // Zeroes last_turn_on_time on every channel except one; borrowed by resetLastTurnOnTimeExcept.
    public final SessionHolder resetLastTurnOnTimeExceptStatement;
    public final SessionHolder setAudioTrackSelectionStatement;
    public final SessionHolder setClosedCaptionsStatement;
    public final SessionHolder setDisplayModeStatement;
    public final SessionHolder resetDisplayModeStatement;
    public final SessionHolder setAudioOffsetStatement;
    public final SessionHolder clearAudioOffsetStatement;
    public final SessionHolder setAudioDecoderPriorityStatement;
    public final SessionHolder setVideoDecoderPriorityStatement;
    public final SessionHolder setUseExternalPlayerStatement;
    // Each adapter or holder below is an anonymous subclass that only supplies its SQL text
    // (createQuery or createKey) and, for the entity adapters, a bind method mapping Channel
    // fields to placeholder indexes; all of them receive the same database as this class.
    public ChannelDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapterOfChannelEntity = new EntityInsertionAdapter<Channel>(__db) {
            @Override
            public String createQuery() {
                // Placeholders are positional: bind must fill index 1 with id, 2 with playlist_id,
                // and so on in column-list order up to 37 for use_external_player, so adding a
                // column means changing the list, adding a placeholder and extending both binds
                // together. nullif(?, 0) stores NULL in id when the bound id is 0 and the id
                // itself otherwise. OR ABORT makes a constraint conflict end the statement with an
                // exception instead of replacing the row.
                return "INSERT OR ABORT INTO `channels` (`id`,`playlist_id`,`name`,`custom_name`,`url`,`logo`,`group`,`tvg_id`,`tvg_name`,`tvg_shift`,`tvg_ch_no`,`drm_scheme`,`drm_license_url`,`server_timezone`,`catchup_type`,`catchup_days`,`catchup_source`,`is_vod`,`position_in_playlist`,`is_visible`,`is_blocked`,`is_favorite`,`last_turn_on_time`,`last_group_type_id`,`last_group_playlist_id`,`watch_time`,`audio_track_selection`,`closed_captions_selection`,`display_mode`,`audio_offset`,`user_tvg_id`,`user_tvg_source_type`,`user_tvg_time_offset`,`blocked_tvg_ids`,`audio_decoder_priority`,`video_decoder_priority`,`use_external_player`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Channel value) {
                // Index 1 is the argument to nullif in the SQL, so a Channel whose id is 0 reaches
                // the table with a NULL id; a Channel with id 42 is inserted as 42.
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.playlistId);
                // Every nullable text field gets an explicit bindNull rather than being skipped,
                // because the same compiled statement is reused for each entity in a batch and all
                // 37 indexes are set on every call; skipping one would leave the previous entity's
                // value in that slot.
                if (value.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.name);
                }
                if (value.customName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.customName);
                }
                if (value.url == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.url);
                }
                if (value.logo == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.logo);
                }
                if (value.group == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.group);
                }
                if (value.tvgId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.tvgId);
                }
                if (value.tvgName == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.tvgName);
                }
                // tvgShift and tvgChNo are primitive fields bound directly, so there is no NULL
                // path for these two columns on insert.
                statement.bindLong(10, value.tvgShift);
                statement.bindLong(11, value.tvgChNo);
                if (value.drmScheme == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.drmScheme);
                }
                if (value.drmLicenseUrl == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.drmLicenseUrl);
                }
                if (value.serverTimezone == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.serverTimezone);
                }
                // The converter may return null for the catchup type, which is then stored as
                // NULL; reads pass that NULL back into catchupTypeFromInt as a null Integer.
                final Integer _tmp = converters.catchupTypeToInt(value.catchupType);
                if (_tmp == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, _tmp);
                }
                // catchupDays is a boxed Integer, so an absent value stays NULL in the column
                // rather than becoming 0.
                if (value.catchupDays == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, value.catchupDays);
                }
                if (value.catchupSource == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.catchupSource);
                }
                // Booleans are stored as 1 or 0; every read in this class decodes them with != 0,
                // so any nonzero integer in the column reads back as true.
                final int _tmp_1 = value.isVod ? 1 : 0;
                statement.bindLong(18, _tmp_1);
                // position_in_playlist is a primitive int, and the list queries read it back with
                // getInt and no null check, so they rely on it always being set.
                statement.bindLong(19, value.positionInPlaylist);
                final int _tmp_2 = value.isVisible ? 1 : 0;
                statement.bindLong(20, _tmp_2);
                final int _tmp_3 = value.isBlocked ? 1 : 0;
                statement.bindLong(21, _tmp_3);
                final int _tmp_4 = value.isFavorite ? 1 : 0;
                statement.bindLong(22, _tmp_4);
                // last_turn_on_time, last_group_type_id, last_group_playlist_id and watch_time are
                // primitives; getRecentChannels only lists rows whose last_turn_on_time is above
                // 0, so a fresh row inserted with 0 starts outside that list.
                statement.bindLong(23, value.lastTurnOnTime);
                statement.bindLong(24, value.lastGroupTypeId);
                statement.bindLong(25, value.lastGroupPlaylistId);
                statement.bindLong(26, value.watchTime);
                // Track selections are stored as strings produced by trackLocationToString; a null
                // result becomes NULL, and the reads hand the column string straight to
                // trackLocationFromString.
                final String _tmp_5 = converters.trackLocationToString(value.audioTrackSelection);
                if (_tmp_5 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, _tmp_5);
                }
                final String _tmp_6 = converters.trackLocationToString(value.closedCaptionsSelection);
                if (_tmp_6 == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, _tmp_6);
                }
                // Unlike the other converter calls, the display-mode result goes straight into
                // bindLong with no null branch, so display_mode is always written as a number.
                statement.bindLong(29, converters.displayModeToInt(value.displayMode));
                // audioOffset is nullable; clearAudioOffsetStatement resets the column to NULL for
                // every row, which reads back as a null Integer.
                if (value.audioOffset == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, value.audioOffset);
                }
                if (value.userTvgId == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.userTvgId);
                }
                // userTvgSourceType goes through nullablePriorityToInt and may be stored as NULL;
                // getUserTvgInfoByPlaylists treats a NULL here the same as the stored value 1.
                final Integer _tmp_7 = converters.nullablePriorityToInt(value.userTvgSourceType);
                if (_tmp_7 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, _tmp_7);
                }
                if (value.userTvgTimeOffset == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, value.userTvgTimeOffset);
                }
                // blockedTvgIds is kept as one opaque string; this class never splits or parses
                // it, only stores and returns it.
                if (value.blockedTvgIds == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.blockedTvgIds);
                }
                if (value.audioDecoderPriority == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, value.audioDecoderPriority);
                }
                if (value.videoDecoderPriority == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindLong(36, value.videoDecoderPriority);
                }
                // useExternalPlayer is a three-state Boolean: null is stored as NULL, true as 1
                // and false as 0, and the reads rebuild the same three states by checking isNull
                // first.
                final Integer _tmp_8 = value.useExternalPlayer == null ? null : (value.useExternalPlayer ? 1 : 0);
                if (_tmp_8 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, _tmp_8);
                }
            }
        };
        this.deletionAdapterOfChannelEntity = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only, so a Channel whose id is not in the table deletes nothing
                // and raises no error.
                return "DELETE FROM `channels` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Channel value) {
                // The single placeholder is the primary key; no other field of the entity is read.
                statement.bindLong(1, value.id);
            }
        };
        this.updateAdapterOfChannelEntity = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
            @Override
            public String createQuery() {
                // Sets all 37 columns, then uses a 38th placeholder for WHERE `id` = ?. OR ABORT
                // ends the statement with an exception on a constraint conflict, and the caller's
                // transaction then rolls back.
                return "UPDATE OR ABORT `channels` SET `id` = ?,`playlist_id` = ?,`name` = ?,`custom_name` = ?,`url` = ?,`logo` = ?,`group` = ?,`tvg_id` = ?,`tvg_name` = ?,`tvg_shift` = ?,`tvg_ch_no` = ?,`drm_scheme` = ?,`drm_license_url` = ?,`server_timezone` = ?,`catchup_type` = ?,`catchup_days` = ?,`catchup_source` = ?,`is_vod` = ?,`position_in_playlist` = ?,`is_visible` = ?,`is_blocked` = ?,`is_favorite` = ?,`last_turn_on_time` = ?,`last_group_type_id` = ?,`last_group_playlist_id` = ?,`watch_time` = ?,`audio_track_selection` = ?,`closed_captions_selection` = ?,`display_mode` = ?,`audio_offset` = ?,`user_tvg_id` = ?,`user_tvg_source_type` = ?,`user_tvg_time_offset` = ?,`blocked_tvg_ids` = ?,`audio_decoder_priority` = ?,`video_decoder_priority` = ?,`use_external_player` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Channel value) {
                // Index 1 writes the same id that index 38 matches, so an update never changes a
                // row's id; a Channel with id 7 rewrites row 7 in place and leaves other rows
                // alone.
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.playlistId);
                if (value.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.name);
                }
                if (value.customName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.customName);
                }
                if (value.url == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.url);
                }
                if (value.logo == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.logo);
                }
                if (value.group == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.group);
                }
                if (value.tvgId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.tvgId);
                }
                if (value.tvgName == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.tvgName);
                }
                statement.bindLong(10, value.tvgShift);
                statement.bindLong(11, value.tvgChNo);
                if (value.drmScheme == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.drmScheme);
                }
                if (value.drmLicenseUrl == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.drmLicenseUrl);
                }
                if (value.serverTimezone == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.serverTimezone);
                }
                final Integer _tmp = converters.catchupTypeToInt(value.catchupType);
                if (_tmp == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, _tmp);
                }
                if (value.catchupDays == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, value.catchupDays);
                }
                if (value.catchupSource == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.catchupSource);
                }
                // Booleans follow the same 1/0 encoding as the insert adapter so rows written by
                // either path decode identically.
                final int _tmp_1 = value.isVod ? 1 : 0;
                statement.bindLong(18, _tmp_1);
                statement.bindLong(19, value.positionInPlaylist);
                final int _tmp_2 = value.isVisible ? 1 : 0;
                statement.bindLong(20, _tmp_2);
                final int _tmp_3 = value.isBlocked ? 1 : 0;
                statement.bindLong(21, _tmp_3);
                final int _tmp_4 = value.isFavorite ? 1 : 0;
                statement.bindLong(22, _tmp_4);
                statement.bindLong(23, value.lastTurnOnTime);
                statement.bindLong(24, value.lastGroupTypeId);
                statement.bindLong(25, value.lastGroupPlaylistId);
                statement.bindLong(26, value.watchTime);
                final String _tmp_5 = converters.trackLocationToString(value.audioTrackSelection);
                if (_tmp_5 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, _tmp_5);
                }
                final String _tmp_6 = converters.trackLocationToString(value.closedCaptionsSelection);
                if (_tmp_6 == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, _tmp_6);
                }
                // display_mode is bound without a null branch here too, matching the insert path.
                statement.bindLong(29, converters.displayModeToInt(value.displayMode));
                if (value.audioOffset == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, value.audioOffset);
                }
                if (value.userTvgId == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.userTvgId);
                }
                final Integer _tmp_7 = converters.nullablePriorityToInt(value.userTvgSourceType);
                if (_tmp_7 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, _tmp_7);
                }
                if (value.userTvgTimeOffset == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, value.userTvgTimeOffset);
                }
                if (value.blockedTvgIds == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.blockedTvgIds);
                }
                if (value.audioDecoderPriority == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, value.audioDecoderPriority);
                }
                if (value.videoDecoderPriority == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindLong(36, value.videoDecoderPriority);
                }
                // Same three-way encoding of useExternalPlayer as on insert: null, 1 or 0.
                final Integer _tmp_8 = value.useExternalPlayer == null ? null : (value.useExternalPlayer ? 1 : 0);
                if (_tmp_8 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, _tmp_8);
                }
                // The WHERE placeholder comes last, after the 37 SET values, so it sits at index
                // 38.
                statement.bindLong(38, value.id);
            }
        };
        this.setFavoriteByIdStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // First placeholder is the new flag (1 or 0), second the channel id; an id that
                // matches no row updates nothing.
                return "UPDATE channels SET is_favorite = ? WHERE id == ?";
            }
        };
        this.setBlockedByIdStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Same two-placeholder shape as the favorite-by-id update: flag first, channel id
                // second.
                return "UPDATE channels SET is_blocked = ? WHERE id == ?";
            }
        };
        this.setVisibleByIdStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Flag then id; the list and TV-guide queries compare is_visible == 1, so storing
                // 0 hides the channel from them unless their bypass flags say otherwise.
                return "UPDATE channels SET is_visible = ? WHERE id == ?";
            }
        };
        this.setFavoriteInPlaylistStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // The same playlist id is bound to both CASE placeholders (indexes 2 and 3). With
                // 0 the CASE yields 1 and every channel in every playlist is updated; with 7 the
                // CASE yields playlist_id == 7 and only that playlist's channels change.
                return "\n        UPDATE channels SET is_favorite = ?\n        WHERE CASE WHEN ? == 0\n            THEN 1\n            ELSE playlist_id == ?\n            END\n        ";
            }
        };
        this.setFavoriteInPlaylistOnlyFavoritesStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Adds is_favorite == 1 to the playlist CASE, so only current favorites are
                // touched; binding 0 as the new value clears them, while binding 1 rewrites rows
                // that are already 1 and changes nothing visible.
                return "\n        UPDATE channels SET is_favorite = ?\n        WHERE is_favorite == 1\n        AND CASE WHEN ? == 0\n            THEN 1\n            ELSE playlist_id == ?\n            END\n        ";
            }
        };
        this.setFavoriteByGroupStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // `group` is backquoted because GROUP is an SQL keyword. A NULL group placeholder
                // never satisfies == in SQL, so a null group updates no rows.
                return "\n        UPDATE channels SET is_favorite = ?\n        WHERE playlist_id == ? AND `group` == ?\n        ";
            }
        };
        this.setBlockedInPlaylistStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Placeholders: new is_blocked value, then the playlist id twice for the CASE;
                // playlist id 0 blocks or unblocks every channel in the database.
                return "\n        UPDATE channels SET is_blocked = ?\n        WHERE CASE WHEN ? == 0\n            THEN 1\n            ELSE playlist_id == ?\n            END\n        ";
            }
        };
        this.setBlockedFavoritesStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Only favorite channels are affected; with playlist id 0 all favorites in every
                // playlist change, otherwise only that playlist's favorites.
                return "\n        UPDATE channels SET is_blocked = ?\n        WHERE is_favorite == 1\n        AND CASE WHEN ? == 0\n            THEN 1\n            ELSE playlist_id == ?\n            END\n        ";
            }
        };
        this.setBlockedByGroupStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Scope is one group of one playlist: flag, playlist id, group name, in that
                // order.
                return "\n        UPDATE channels SET is_blocked = ?\n        WHERE playlist_id == ? AND `group` == ?\n        ";
            }
        };
        this.setVisibleInPlaylistStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Visibility version of the playlist-wide update; playlist id 0 again selects
                // every row.
                return "\n        UPDATE channels SET is_visible = ?\n        WHERE CASE WHEN ? == 0\n            THEN 1\n            ELSE playlist_id == ?\n            END\n        ";
            }
        };
        this.setVisibleFavoritesStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Changes visibility only for channels whose is_favorite is 1, within one playlist
                // or, for playlist id 0, all of them.
                return "\n        UPDATE channels SET is_visible = ?\n        WHERE is_favorite == 1\n        AND CASE WHEN ? == 0\n            THEN 1\n            ELSE playlist_id == ?\n            END\n        ";
            }
        };
        this.setVisibleByGroupStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Visibility for a whole group in one playlist; a null group matches nothing
                // because NULL == NULL is not true in SQL.
                return "\n        UPDATE channels SET is_visible = ?\n        WHERE playlist_id == ? AND `group` == ?\n        ";
            }
        };
        this.setCustomNameStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // custom_name first, channel id second; a null name is stored as NULL.
                return "UPDATE channels SET custom_name = ? WHERE id == ?";
            }
        };
        this.setUserTvgSourceStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Both source columns are written by one statement, so they cannot end up
                // half-updated; placeholders are user_tvg_id, user_tvg_source_type, then the
                // channel id.
                return "\n        UPDATE channels\n        SET user_tvg_id = ?, user_tvg_source_type = ?\n        WHERE id == ?\n        ";
            }
        };
        this.setUserTvgTimeOffsetStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Sets user_tvg_time_offset for one channel; the TV-guide and player queries
                // return it alongside the guide source's own time_offset.
                return "UPDATE channels SET user_tvg_time_offset = ? WHERE id == ?";
            }
        };
        this.setBlockedTvgIdsStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Overwrites the whole blocked_tvg_ids string; there is no append, so callers send
                // the full new value.
                return "UPDATE channels SET blocked_tvg_ids = ? WHERE id == ?";
            }
        };
        this.updateLastGroupStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Placeholder order is last_turn_on_time, last_group_type_id,
                // last_group_playlist_id and then id, which differs from the parameter order of
                // updateLastGroup, where the channel id comes first.
                return "\n        UPDATE channels SET last_turn_on_time = ?, last_group_type_id = ?,\n        last_group_playlist_id = ? WHERE id == ?\n        ";
            }
        };
        this.resetLastTurnOnTimeStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Zeroing last_turn_on_time drops the channel from getRecentChannels, which keeps
                // only rows with a value above 0.
                return "UPDATE channels SET last_turn_on_time = 0 WHERE id == ?";
            }
        };
        this.addWatchTimeStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // The addition happens inside SQL, so no read-then-write is needed; with
                // watch_time 120 and a bound delta of 30 the row becomes 150, and a negative delta
                // subtracts.
                return "UPDATE channels SET watch_time = watch_time + ? WHERE id == ?";
            }
        };
        this.resetWatchTimeStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // No WHERE clause: every channel's watch_time becomes 0.
                return "UPDATE channels SET watch_time = 0";
            }
        };
        this.resetLastTurnOnTimeExceptStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Every row except the given id gets 0; an id that matches no row therefore clears
                // all rows.
                return "UPDATE channels SET last_turn_on_time = 0 WHERE id != ?";
            }
        };
        this.setAudioTrackSelectionStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Stores an audio track selection string for one channel; getChannelsByIds,
                // getChannelDetails and getRecentChannels decode it with trackLocationFromString.
                return "UPDATE channels SET audio_track_selection = ? WHERE id == ?";
            }
        };
        this.setClosedCaptionsStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Same shape as the audio selection update, for closed_captions_selection.
                return "UPDATE channels SET closed_captions_selection = ? WHERE id == ?";
            }
        };
        this.setDisplayModeStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Integer display mode for one channel, decoded on read by displayModeFromInt.
                return "UPDATE channels SET display_mode = ? WHERE id == ?";
            }
        };
        this.resetDisplayModeStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // No WHERE clause: the literal 1 is written into every row's display_mode; what
                // that number decodes to is up to displayModeFromInt.
                return "UPDATE channels SET display_mode = 1";
            }
        };
        this.setAudioOffsetStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Per-channel audio_offset; a null value bound here would read back as a null
                // Integer.
                return "UPDATE channels SET audio_offset = ? WHERE id == ?";
            }
        };
        this.clearAudioOffsetStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // No WHERE clause: every row's audio_offset becomes NULL, which the reads turn
                // into a null Integer.
                return "UPDATE channels SET audio_offset = NULL";
            }
        };
        this.setAudioDecoderPriorityStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Per-channel audio decoder priority; the column is nullable and read back with an
                // isNull check.
                return "UPDATE channels SET audio_decoder_priority = ? WHERE id == ?";
            }
        };
        this.setVideoDecoderPriorityStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Per-channel video decoder priority, same nullable handling as the audio one.
                return "UPDATE channels SET video_decoder_priority = ? WHERE id == ?";
            }
        };
        this.setUseExternalPlayerStatement = new SessionHolder(__db) {
            @Override
            public String createKey() {
                // Per-channel use_external_player; the reads decode NULL, 0 and nonzero into null,
                // false and true.
                return "UPDATE channels SET use_external_player = ? WHERE id == ?";
            }
        };
    }

    // Live list for one group of one playlist with guide data attached. Visibility of hidden
    // channels, hidden groups and favorites-only groups is controlled by the two flags bound
    // below, and the list is rebuilt whenever any of the seven joined tables changes.
    @Override
    public LiveData<List<ChannelForTvGuide>> observeChannelsForTvGuide(long playlistId,
            String group, boolean showHidden, boolean applyGroupFilters) {
        // INNER JOIN playlists drops channels whose playlist row is missing, and p.is_enabled == 1
        // drops disabled playlists. The LEFT JOINs keep channels with no guide binding, manual
        // position or group options, leaving those columns NULL. Manual positions are limited to
        // type 4 rows for the given playlist and group, so manual_position is NULL when none is
        // stored. A missing options row makes o.is_visible and o.are_favorites_only NULL, and both
        // checks let NULL pass.
        final String _sql = "\n        SELECT c.id, c.playlist_id, p.name playlist_name, p.position playlist_position, p.tvg_shift playlist_tvg_shift,\n        p.catchup_type playlist_catchup_type, p.catchup_days playlist_catchup_days,\n        p.user_catchup_type playlist_user_catchup_type, p.user_catchup_days playlist_user_catchup_days, c.name,\n        c.custom_name, c.logo, t.icon_url logo_from_tvg, c.tvg_shift, b.tvg_channel_id tvg_channel_id,\n        s.time_offset tvg_source_time_offset, c.user_tvg_time_offset, c.catchup_days, c.position_in_playlist,\n        m.position manual_position, c.is_visible, c.is_blocked, o.is_blocked is_group_blocked, c.is_favorite,\n        c.watch_time, p.logos_priority, c.use_external_player\n        FROM channels c\n        INNER JOIN playlists p ON c.playlist_id == p.id\n        LEFT OUTER JOIN channel_tvg_bindings b ON c.id == b.channel_id\n        LEFT OUTER JOIN tvg_channels t ON b.tvg_channel_id == t.id\n        LEFT OUTER JOIN tvg_sources s ON t.tvg_source_id == s.id\n        LEFT OUTER JOIN channel_manual_positions m ON c.id == m.channel_id\n            AND m.type == 4\n            AND m.playlist_id == ?\n            AND m.group_name == ?\n        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        WHERE p.is_enabled == 1\n            AND (c.is_visible == 1 OR ? == 1 OR ? == 0)\n            AND p.id == ?\n            AND c.`group` == ?\n            AND (o.is_visible IS NULL OR o.is_visible == 1 OR ? == 0)\n            AND (o.are_favorites_only IS NULL OR o.are_favorites_only == 0 OR c.is_favorite == 1 OR ? == 0)\n        ";
        // Eight placeholders, in SQL order: m.playlist_id, m.group_name, the two visibility flags,
        // p.id, c.`group`, the hidden-group bypass and the favorites-only bypass.
        final int _argCount = 8;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // playlistId is bound twice, at indexes 1 and 5: once to choose manual positions and once
        // to restrict the playlist itself.
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        // A null group binds NULL; since c.`group` == NULL is never true, a null group returns an
        // empty list.
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        _argIndex = 3;
        // Visibility test is c.is_visible == 1 OR showHidden == 1 OR applyGroupFilters == 0. A
        // hidden channel with showHidden false and applyGroupFilters true fails all three and is
        // left out; setting either flag the other way lets it in.
        final int _tmp = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        // applyGroupFilters appears three times, at indexes 4, 7 and 8; when it is false the
        // visibility, hidden-group and favorites-only tests are all bypassed.
        final int _tmp_1 = applyGroupFilters ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 6;
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        _argIndex = 7;
        // When true, a group whose options row has is_visible 0 hides all its channels; a group
        // without an options row always passes.
        final int _tmp_2 = applyGroupFilters ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        _argIndex = 8;
        // When true, a group whose options row has are_favorites_only 1 shows only channels with
        // is_favorite 1; when false every channel of the group passes.
        final int _tmp_3 = applyGroupFilters ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_3);
        // Room calls the Callable when the LiveData becomes active and again after any write to a
        // listed table; the second argument false means the query is not run inside a transaction.
        // Leaving a joined table out of this array would stop changes to it from refreshing the
        // list.
        return database.getInvalidationTracker().createLiveData(new String[]{"channels", "playlists", "channel_tvg_bindings", "tvg_channels", "tvg_sources", "channel_manual_positions", "channel_group_options"}, false, new Callable<List<ChannelForTvGuide>>() {
            @Override
            public List<ChannelForTvGuide> call() throws Exception {
                // The same bound statement is re-executed on every refresh, so its parameters are
                // fixed when the LiveData is created; changing a filter means calling this method
                // again.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by alias name on each run; renaming an alias
                    // in the SQL without changing the string here makes getColumnIndexOrThrow
                    // throw.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
                    final int _cursorIndexOfPlaylistPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_position");
                    final int _cursorIndexOfPlaylistTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_tvg_shift");
                    final int _cursorIndexOfPlaylistCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_type");
                    final int _cursorIndexOfPlaylistCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_days");
                    final int _cursorIndexOfPlaylistUserCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_type");
                    final int _cursorIndexOfPlaylistUserCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_days");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfLogoFromTvg = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_from_tvg");
                    final int _cursorIndexOfTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_shift");
                    final int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_channel_id");
                    final int _cursorIndexOfTvgSourceTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_source_time_offset");
                    final int _cursorIndexOfUserTvgTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tvg_time_offset");
                    final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_days");
                    final int _cursorIndexOfPositionInPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_playlist");
                    final int _cursorIndexOfManualPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_position");
                    final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
                    final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
                    final int _cursorIndexOfIsGroupBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_blocked");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_time");
                    final int _cursorIndexOfLogosPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "logos_priority");
                    final int _cursorIndexOfUseExternalPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "use_external_player");
                    // The cursor's row count is used only as the initial list capacity.
                    final List<ChannelForTvGuide> _result = new ArrayList<ChannelForTvGuide>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ChannelForTvGuide _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpPlaylistName;
                        _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        final Integer _tmpPlaylistPosition;
                        // Columns that can be NULL, whether nullable in their table or filled by a
                        // LEFT JOIN, are checked with isNull before getInt so they become null
                        // Integers rather than numbers.
                        if (_cursor.isNull(_cursorIndexOfPlaylistPosition)) {
                            _tmpPlaylistPosition = null;
                        } else {
                            _tmpPlaylistPosition = _cursor.getInt(_cursorIndexOfPlaylistPosition);
                        }
                        final int _tmpPlaylistTvgShift;
                        // playlist tvg_shift comes from the INNER-joined playlist and is read as a
                        // plain int with no null check.
                        _tmpPlaylistTvgShift = _cursor.getInt(_cursorIndexOfPlaylistTvgShift);
                        final Integer _tmpPlaylistCatchupType;
                        if (_cursor.isNull(_cursorIndexOfPlaylistCatchupType)) {
                            _tmpPlaylistCatchupType = null;
                        } else {
                            _tmpPlaylistCatchupType = _cursor.getInt(_cursorIndexOfPlaylistCatchupType);
                        }
                        // The raw integer, or null, is decoded by the shared converter; the same
                        // happens for the user-chosen catchup type below.
                        final CatchupType _tmpPlaylistCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistCatchupType);
                        final Integer _tmpPlaylistCatchupDays;
                        if (_cursor.isNull(_cursorIndexOfPlaylistCatchupDays)) {
                            _tmpPlaylistCatchupDays = null;
                        } else {
                            _tmpPlaylistCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistCatchupDays);
                        }
                        final Integer _tmpPlaylistUserCatchupType;
                        if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupType)) {
                            _tmpPlaylistUserCatchupType = null;
                        } else {
                            _tmpPlaylistUserCatchupType = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupType);
                        }
                        final CatchupType _tmpPlaylistUserCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistUserCatchupType);
                        final Integer _tmpPlaylistUserCatchupDays;
                        if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupDays)) {
                            _tmpPlaylistUserCatchupDays = null;
                        } else {
                            _tmpPlaylistUserCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupDays);
                        }
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCustomName;
                        _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpLogoFromTvg;
                        // logo_from_tvg comes from t.icon_url through two LEFT JOINs, so a channel
                        // without a guide binding gets no logo from this column.
                        _tmpLogoFromTvg = _cursor.getString(_cursorIndexOfLogoFromTvg);
                        final int _tmpTvgShift;
                        _tmpTvgShift = _cursor.getInt(_cursorIndexOfTvgShift);
                        // tvg_channel_id is the binding's guide channel id; null means the channel
                        // has no binding row.
                        final Long _tmpTvgChannelId;
                        if (_cursor.isNull(_cursorIndexOfTvgChannelId)) {
                            _tmpTvgChannelId = null;
                        } else {
                            _tmpTvgChannelId = _cursor.getLong(_cursorIndexOfTvgChannelId);
                        }
                        // tvg_source_time_offset travels through binding, guide channel and guide
                        // source; a break anywhere in that chain yields null.
                        final Integer _tmpTvgSourceTimeOffset;
                        if (_cursor.isNull(_cursorIndexOfTvgSourceTimeOffset)) {
                            _tmpTvgSourceTimeOffset = null;
                        } else {
                            _tmpTvgSourceTimeOffset = _cursor.getInt(_cursorIndexOfTvgSourceTimeOffset);
                        }
                        final Integer _tmpUserTvgTimeOffset;
                        if (_cursor.isNull(_cursorIndexOfUserTvgTimeOffset)) {
                            _tmpUserTvgTimeOffset = null;
                        } else {
                            _tmpUserTvgTimeOffset = _cursor.getInt(_cursorIndexOfUserTvgTimeOffset);
                        }
                        final Integer _tmpCatchupDays;
                        if (_cursor.isNull(_cursorIndexOfCatchupDays)) {
                            _tmpCatchupDays = null;
                        } else {
                            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        }
                        final int _tmpPositionInPlaylist;
                        _tmpPositionInPlaylist = _cursor.getInt(_cursorIndexOfPositionInPlaylist);
                        // manual_position is null when no type-4 position exists for this playlist
                        // and group; ordering by it is left to the caller.
                        final Integer _tmpManualPosition;
                        if (_cursor.isNull(_cursorIndexOfManualPosition)) {
                            _tmpManualPosition = null;
                        } else {
                            _tmpManualPosition = _cursor.getInt(_cursorIndexOfManualPosition);
                        }
                        final boolean _tmpIsVisible;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisible);
                        _tmpIsVisible = _tmp_1 != 0;
                        final boolean _tmpIsBlocked;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
                        _tmpIsBlocked = _tmp_2 != 0;
                        // is_group_blocked comes from the LEFT-joined options row: no row gives
                        // null, a stored 0 gives false, anything else true, so callers can tell
                        // "no group setting" from "not blocked".
                        final Boolean _tmpIsGroupBlocked;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsGroupBlocked)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGroupBlocked);
                        }
                        _tmpIsGroupBlocked = _tmp_3 == null ? null : _tmp_3 != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_4 != 0;
                        final long _tmpWatchTime;
                        _tmpWatchTime = _cursor.getLong(_cursorIndexOfWatchTime);
                        final ContentMode _tmpLogosPriority;
                        final int _tmpLogosPriority_1;
                        _tmpLogosPriority_1 = _cursor.getInt(_cursorIndexOfLogosPriority);
                        // logos_priority is read as a plain int from the playlist and passed
                        // through priorityFromInt.
                        _tmpLogosPriority = converters.priorityFromInt(_tmpLogosPriority_1);
                        final Boolean _tmpUseExternalPlayer;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseExternalPlayer)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseExternalPlayer);
                        }
                        _tmpUseExternalPlayer = _tmp_5 == null ? null : _tmp_5 != 0;
                        // Arguments are positional and must follow ChannelForTvGuide's constructor
                        // order; the query aliases and these locals exist to feed it.
                        _item = new ChannelForTvGuide(_tmpId,_tmpPlaylistId,_tmpPlaylistName,_tmpPlaylistPosition,_tmpPlaylistTvgShift,_tmpPlaylistCatchupType_1,_tmpPlaylistCatchupDays,_tmpPlaylistUserCatchupType_1,_tmpPlaylistUserCatchupDays,_tmpName,_tmpCustomName,_tmpLogo,_tmpLogoFromTvg,_tmpTvgShift,_tmpTvgChannelId,_tmpTvgSourceTimeOffset,_tmpUserTvgTimeOffset,_tmpCatchupDays,_tmpPositionInPlaylist,_tmpManualPosition,_tmpIsVisible,_tmpIsBlocked,_tmpIsGroupBlocked,_tmpIsFavorite,_tmpWatchTime,_tmpLogosPriority,_tmpUseExternalPlayer);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the bound statement stays alive for the next
                    // refresh.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Java's finalizer, run when the Callable is garbage collected, returns the pooled
                // query to Room; it is the one place this live query is released.
                _statement.release();
            }
        });
    }

    // Live guide list drawn from favorites and explicitly listed channel ids, across one playlist
    // or, when playlistId is 0, every playlist with is_visible_in_all_favorites set. Manual
    // positions and hidden-group overrides are taken from type-3 rows.
    @Override
    public LiveData<List<ChannelForTvGuide>> observeChannelsForTvGuideByIds(long playlistId,
            boolean showHidden, Collection<Long> channelIds, boolean showFavoritesInHiddenGroups) {
        // The SQL is assembled at run time because the IN list needs one placeholder per element
        // of channelIds; everything else is the same text every call.
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        SELECT c.id, c.playlist_id, p.name playlist_name, p.position playlist_position, p.tvg_shift playlist_tvg_shift,");
        _stringBuilder.append("\n");
        _stringBuilder.append("        p.catchup_type playlist_catchup_type, p.catchup_days playlist_catchup_days,");
        _stringBuilder.append("\n");
        _stringBuilder.append("        p.user_catchup_type playlist_user_catchup_type, p.user_catchup_days playlist_user_catchup_days, c.name,");
        _stringBuilder.append("\n");
        _stringBuilder.append("        c.custom_name, c.logo, t.icon_url logo_from_tvg, c.tvg_shift, b.tvg_channel_id tvg_channel_id,");
        _stringBuilder.append("\n");
        _stringBuilder.append("        s.time_offset tvg_source_time_offset, c.user_tvg_time_offset, c.catchup_days, c.position_in_playlist,");
        _stringBuilder.append("\n");
        _stringBuilder.append("        m.position manual_position, c.is_visible, c.is_blocked, o.is_blocked is_group_blocked, c.is_favorite,");
        _stringBuilder.append("\n");
        _stringBuilder.append("        c.watch_time, p.logos_priority, c.use_external_player");
        _stringBuilder.append("\n");
        _stringBuilder.append("        FROM channels c");
        _stringBuilder.append("\n");
        _stringBuilder.append("        INNER JOIN playlists p ON c.playlist_id == p.id");
        _stringBuilder.append("\n");
        _stringBuilder.append("        LEFT OUTER JOIN channel_tvg_bindings b ON c.id == b.channel_id");
        _stringBuilder.append("\n");
        _stringBuilder.append("        LEFT OUTER JOIN tvg_channels t ON b.tvg_channel_id == t.id");
        _stringBuilder.append("\n");
        _stringBuilder.append("        LEFT OUTER JOIN tvg_sources s ON t.tvg_source_id == s.id");
        _stringBuilder.append("\n");
        _stringBuilder.append("        LEFT OUTER JOIN channel_manual_positions m ON c.id == m.channel_id");
        _stringBuilder.append("\n");
        // Manual positions here are the type-3 rows for the given playlist, with no group filter,
        // unlike the per-group query.
        _stringBuilder.append("            AND m.type == 3");
        _stringBuilder.append("\n");
        _stringBuilder.append("            AND m.playlist_id == ");
        _stringBuilder.append("?");
        _stringBuilder.append("\n");
        _stringBuilder.append("        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id");
        _stringBuilder.append("\n");
        _stringBuilder.append("            AND o.type == 4");
        _stringBuilder.append("\n");
        _stringBuilder.append("            AND o.group_name == c.`group`");
        _stringBuilder.append("\n");
        // o2 is joined on playlist id and type 3 alone, so it attaches that playlist's single
        // type-3 options row (if any) to every channel; its show_channels_from_hidden_groups can
        // override hidden groups below.
        _stringBuilder.append("        LEFT OUTER JOIN channel_group_options o2 ON o2.playlist_id == ");
        _stringBuilder.append("?");
        _stringBuilder.append("\n");
        _stringBuilder.append("            AND o2.type == 3");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE p.is_enabled == 1");
        _stringBuilder.append("\n");
        // Visibility: a channel passes when visible, when the first flag is 1, or when the second
        // flag is 0; the bindings put showHidden and showFavoritesInHiddenGroups in these two
        // slots.
        _stringBuilder.append("            AND (c.is_visible == 1 OR ");
        _stringBuilder.append("?");
        _stringBuilder.append(" == 1 OR ");
        _stringBuilder.append("?");
        _stringBuilder.append(" == 0)");
        _stringBuilder.append("\n");
        // A channel qualifies if it is a favorite or its id is among the given ids, and the
        // trailing ? == 1 gates the whole clause, so with that flag 0 nothing qualifies. Example
        // with ids {5, 9} and the flag 1: a favorite channel 3 passes, non-favorite 9 passes,
        // non-favorite 4 does not.
        _stringBuilder.append("            AND ((c.is_favorite == 1 OR c.id IN (");
        final int _inputSize = channelIds.size();
        // Appends n comma-separated placeholders for n ids; an empty collection produces an empty
        // list between the parentheses, leaving only the favorite test.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")) AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(" == 1)");
        _stringBuilder.append("\n");
        // With playlist id 0 the query spans all playlists flagged is_visible_in_all_favorites;
        // with any other id it is limited to that one playlist.
        _stringBuilder.append("            AND CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" == 0");
        _stringBuilder.append("\n");
        _stringBuilder.append("                THEN p.is_visible_in_all_favorites == 1");
        _stringBuilder.append("\n");
        _stringBuilder.append("                ELSE p.id == ");
        _stringBuilder.append("?");
        _stringBuilder.append("\n");
        _stringBuilder.append("                END");
        _stringBuilder.append("\n");
        // A channel in a hidden group still passes if the group has no options row, the row says
        // visible, the playlist's type-3 row sets show_channels_from_hidden_groups to 1, or the
        // last flag is 0.
        _stringBuilder.append("            AND (o.is_visible IS NULL OR o.is_visible == 1");
        _stringBuilder.append("\n");
        _stringBuilder.append("                OR (o2.show_channels_from_hidden_groups IS NOT NULL AND o2.show_channels_from_hidden_groups == 1)");
        _stringBuilder.append("\n");
        _stringBuilder.append("                OR ");
        _stringBuilder.append("?");
        _stringBuilder.append(" == 0)");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ");
        final String _sql = _stringBuilder.toString();
        // Eight fixed placeholders plus one per id. With three ids: indexes 1 to 4 are fixed, 5 to
        // 7 are the ids, and 8 to 11 are the rest.
        final int _argCount = 8 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Indexes 1 and 2 both take playlistId: the first for m.playlist_id, the second for
        // o2.playlist_id.
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        final int _tmp = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = showFavoritesInHiddenGroups ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        // Ids are bound in the collection's iteration order; a null element is bound as NULL,
        // which never matches in an IN list.
        for (Long _item : channelIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // After the loop the index is recomputed from the size rather than trusted from the loop
        // counter, so the trailing placeholders land at 5 + n through 8 + n.
        _argIndex = 5 + _inputSize;
        final int _tmp_2 = showFavoritesInHiddenGroups ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        _argIndex = 6 + _inputSize;
        // playlistId fills both CASE slots: the WHEN test at 6 + n and the ELSE comparison at 7 +
        // n.
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 7 + _inputSize;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 8 + _inputSize;
        final int _tmp_3 = showFavoritesInHiddenGroups ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_3);
        // Same seven tables as the per-group guide query; a change to a favorite flag or to any
        // options row refreshes this list.
        return database.getInvalidationTracker().createLiveData(new String[]{"channels", "playlists", "channel_tvg_bindings", "tvg_channels", "tvg_sources", "channel_manual_positions", "channel_group_options"}, false, new Callable<List<ChannelForTvGuide>>() {
            @Override
            public List<ChannelForTvGuide> call() throws Exception {
                // The statement, including the id list, is fixed at creation; a different set of
                // ids needs a new call.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
                    final int _cursorIndexOfPlaylistPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_position");
                    final int _cursorIndexOfPlaylistTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_tvg_shift");
                    final int _cursorIndexOfPlaylistCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_type");
                    final int _cursorIndexOfPlaylistCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_days");
                    final int _cursorIndexOfPlaylistUserCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_type");
                    final int _cursorIndexOfPlaylistUserCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_days");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfLogoFromTvg = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_from_tvg");
                    final int _cursorIndexOfTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_shift");
                    final int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_channel_id");
                    final int _cursorIndexOfTvgSourceTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_source_time_offset");
                    final int _cursorIndexOfUserTvgTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tvg_time_offset");
                    final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_days");
                    final int _cursorIndexOfPositionInPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_playlist");
                    final int _cursorIndexOfManualPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_position");
                    final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
                    final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
                    // is_group_blocked is taken from the type-4 group options row, the same
                    // per-group options the other queries use, not from o2.
                    final int _cursorIndexOfIsGroupBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_blocked");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_time");
                    final int _cursorIndexOfLogosPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "logos_priority");
                    final int _cursorIndexOfUseExternalPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "use_external_player");
                    final List<ChannelForTvGuide> _result = new ArrayList<ChannelForTvGuide>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        // Named _item_1 because _item is already the loop variable of the
                        // id-binding loop above; the mapping itself matches the per-group guide
                        // query.
                        final ChannelForTvGuide _item_1;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpPlaylistName;
                        _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        final Integer _tmpPlaylistPosition;
                        if (_cursor.isNull(_cursorIndexOfPlaylistPosition)) {
                            _tmpPlaylistPosition = null;
                        } else {
                            _tmpPlaylistPosition = _cursor.getInt(_cursorIndexOfPlaylistPosition);
                        }
                        final int _tmpPlaylistTvgShift;
                        _tmpPlaylistTvgShift = _cursor.getInt(_cursorIndexOfPlaylistTvgShift);
                        final Integer _tmpPlaylistCatchupType;
                        if (_cursor.isNull(_cursorIndexOfPlaylistCatchupType)) {
                            _tmpPlaylistCatchupType = null;
                        } else {
                            _tmpPlaylistCatchupType = _cursor.getInt(_cursorIndexOfPlaylistCatchupType);
                        }
                        final CatchupType _tmpPlaylistCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistCatchupType);
                        final Integer _tmpPlaylistCatchupDays;
                        if (_cursor.isNull(_cursorIndexOfPlaylistCatchupDays)) {
                            _tmpPlaylistCatchupDays = null;
                        } else {
                            _tmpPlaylistCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistCatchupDays);
                        }
                        final Integer _tmpPlaylistUserCatchupType;
                        if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupType)) {
                            _tmpPlaylistUserCatchupType = null;
                        } else {
                            _tmpPlaylistUserCatchupType = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupType);
                        }
                        final CatchupType _tmpPlaylistUserCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistUserCatchupType);
                        final Integer _tmpPlaylistUserCatchupDays;
                        if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupDays)) {
                            _tmpPlaylistUserCatchupDays = null;
                        } else {
                            _tmpPlaylistUserCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupDays);
                        }
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCustomName;
                        _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpLogoFromTvg;
                        _tmpLogoFromTvg = _cursor.getString(_cursorIndexOfLogoFromTvg);
                        final int _tmpTvgShift;
                        _tmpTvgShift = _cursor.getInt(_cursorIndexOfTvgShift);
                        final Long _tmpTvgChannelId;
                        if (_cursor.isNull(_cursorIndexOfTvgChannelId)) {
                            _tmpTvgChannelId = null;
                        } else {
                            _tmpTvgChannelId = _cursor.getLong(_cursorIndexOfTvgChannelId);
                        }
                        final Integer _tmpTvgSourceTimeOffset;
                        if (_cursor.isNull(_cursorIndexOfTvgSourceTimeOffset)) {
                            _tmpTvgSourceTimeOffset = null;
                        } else {
                            _tmpTvgSourceTimeOffset = _cursor.getInt(_cursorIndexOfTvgSourceTimeOffset);
                        }
                        final Integer _tmpUserTvgTimeOffset;
                        if (_cursor.isNull(_cursorIndexOfUserTvgTimeOffset)) {
                            _tmpUserTvgTimeOffset = null;
                        } else {
                            _tmpUserTvgTimeOffset = _cursor.getInt(_cursorIndexOfUserTvgTimeOffset);
                        }
                        final Integer _tmpCatchupDays;
                        if (_cursor.isNull(_cursorIndexOfCatchupDays)) {
                            _tmpCatchupDays = null;
                        } else {
                            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        }
                        final int _tmpPositionInPlaylist;
                        _tmpPositionInPlaylist = _cursor.getInt(_cursorIndexOfPositionInPlaylist);
                        final Integer _tmpManualPosition;
                        if (_cursor.isNull(_cursorIndexOfManualPosition)) {
                            _tmpManualPosition = null;
                        } else {
                            _tmpManualPosition = _cursor.getInt(_cursorIndexOfManualPosition);
                        }
                        final boolean _tmpIsVisible;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisible);
                        _tmpIsVisible = _tmp_1 != 0;
                        final boolean _tmpIsBlocked;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
                        _tmpIsBlocked = _tmp_2 != 0;
                        final Boolean _tmpIsGroupBlocked;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsGroupBlocked)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGroupBlocked);
                        }
                        _tmpIsGroupBlocked = _tmp_3 == null ? null : _tmp_3 != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_4 != 0;
                        final long _tmpWatchTime;
                        _tmpWatchTime = _cursor.getLong(_cursorIndexOfWatchTime);
                        final ContentMode _tmpLogosPriority;
                        final int _tmpLogosPriority_1;
                        _tmpLogosPriority_1 = _cursor.getInt(_cursorIndexOfLogosPriority);
                        _tmpLogosPriority = converters.priorityFromInt(_tmpLogosPriority_1);
                        final Boolean _tmpUseExternalPlayer;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseExternalPlayer)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseExternalPlayer);
                        }
                        _tmpUseExternalPlayer = _tmp_5 == null ? null : _tmp_5 != 0;
                        // Same 27-argument constructor order as in the other guide queries.
                        _item_1 = new ChannelForTvGuide(_tmpId,_tmpPlaylistId,_tmpPlaylistName,_tmpPlaylistPosition,_tmpPlaylistTvgShift,_tmpPlaylistCatchupType_1,_tmpPlaylistCatchupDays,_tmpPlaylistUserCatchupType_1,_tmpPlaylistUserCatchupDays,_tmpName,_tmpCustomName,_tmpLogo,_tmpLogoFromTvg,_tmpTvgShift,_tmpTvgChannelId,_tmpTvgSourceTimeOffset,_tmpUserTvgTimeOffset,_tmpCatchupDays,_tmpPositionInPlaylist,_tmpManualPosition,_tmpIsVisible,_tmpIsBlocked,_tmpIsGroupBlocked,_tmpIsFavorite,_tmpWatchTime,_tmpLogosPriority,_tmpUseExternalPlayer);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Cursor closed after each run; the statement lives on until the finalizer
                    // below.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releasing here, not after each run, keeps the bound query usable for every
                // refresh.
                _statement.release();
            }
        });
    }

    // Live guide list of all non-VOD channels across one playlist or, for playlistId 0, every
    // playlist with is_visible_in_all_channels set. Manual positions and the hidden-group override
    // come from type-2 rows.
    @Override
    public LiveData<List<ChannelForTvGuide>> observeAllChannelsForTvGuide(long playlistId,
            boolean showHidden, boolean showFavoritesInHiddenGroups) {
        // Compared with the favorites variant, this adds c.is_vod == 0 and uses
        // is_visible_in_all_channels and type 2 in place of is_visible_in_all_favorites and type
        // 3; there is no favorite or id filter.
        final String _sql = "\n        SELECT c.id, c.playlist_id, p.name playlist_name, p.position playlist_position, p.tvg_shift playlist_tvg_shift,\n        p.catchup_type playlist_catchup_type, p.catchup_days playlist_catchup_days,\n        p.user_catchup_type playlist_user_catchup_type, p.user_catchup_days playlist_user_catchup_days, c.name,\n        c.custom_name, c.logo, t.icon_url logo_from_tvg, c.tvg_shift, b.tvg_channel_id tvg_channel_id,\n        s.time_offset tvg_source_time_offset, c.user_tvg_time_offset, c.catchup_days, c.position_in_playlist,\n        m.position manual_position, c.is_visible, c.is_blocked, o.is_blocked is_group_blocked, c.is_favorite,\n        c.watch_time, p.logos_priority, c.use_external_player\n        FROM channels c\n        INNER JOIN playlists p ON c.playlist_id == p.id\n        LEFT OUTER JOIN channel_tvg_bindings b ON c.id == b.channel_id\n        LEFT OUTER JOIN tvg_channels t ON b.tvg_channel_id == t.id\n        LEFT OUTER JOIN tvg_sources s ON t.tvg_source_id == s.id\n        LEFT OUTER JOIN channel_manual_positions m ON c.id == m.channel_id\n            AND m.type == 2\n            AND m.playlist_id == ?\n        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        LEFT OUTER JOIN channel_group_options o2 ON o2.playlist_id == ?\n            AND o2.type == 2\n        WHERE p.is_enabled == 1\n            AND c.is_vod == 0\n            AND (c.is_visible == 1 OR ? == 1 OR ? == 0)\n            AND CASE WHEN ? == 0\n                THEN p.is_visible_in_all_channels == 1\n                ELSE p.id == ?\n                END\n            AND (o.is_visible IS NULL OR o.is_visible == 1\n                OR (o2.show_channels_from_hidden_groups IS NOT NULL AND o2.show_channels_from_hidden_groups == 1)\n                OR ? == 0)\n        ";
        // Seven placeholders: m.playlist_id, o2.playlist_id, the two visibility flags, the two
        // CASE slots, and the hidden-group bypass.
        final int _argCount = 7;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        // showHidden fills index 3 and showFavoritesInHiddenGroups index 4, so a hidden channel
        // passes when showHidden is true or the other flag is false.
        final int _tmp = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = showFavoritesInHiddenGroups ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        // Indexes 5 and 6 both take playlistId for the CASE: 0 means every playlist shown in all
        // channels, anything else that playlist alone.
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 6;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 7;
        // The same flag as index 4, now deciding whether hidden groups are filtered; false lets
        // channels of every group through.
        final int _tmp_2 = showFavoritesInHiddenGroups ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        // Refreshes on changes to any of the seven joined tables, including playlists, so toggling
        // is_visible_in_all_channels or is_enabled updates the list.
        return database.getInvalidationTracker().createLiveData(new String[]{"channels", "playlists", "channel_tvg_bindings", "tvg_channels", "tvg_sources", "channel_manual_positions", "channel_group_options"}, false, new Callable<List<ChannelForTvGuide>>() {
            @Override
            public List<ChannelForTvGuide> call() throws Exception {
                // Runs the prebuilt statement unchanged on each refresh.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
                    final int _cursorIndexOfPlaylistPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_position");
                    final int _cursorIndexOfPlaylistTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_tvg_shift");
                    final int _cursorIndexOfPlaylistCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_type");
                    final int _cursorIndexOfPlaylistCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_days");
                    final int _cursorIndexOfPlaylistUserCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_type");
                    final int _cursorIndexOfPlaylistUserCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_days");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfLogoFromTvg = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_from_tvg");
                    final int _cursorIndexOfTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_shift");
                    final int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_channel_id");
                    final int _cursorIndexOfTvgSourceTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_source_time_offset");
                    final int _cursorIndexOfUserTvgTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tvg_time_offset");
                    final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_days");
                    final int _cursorIndexOfPositionInPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_playlist");
                    // manual_position here is the type-2 position for the given playlist; null
                    // when none is stored.
                    final int _cursorIndexOfManualPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_position");
                    final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
                    final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
                    final int _cursorIndexOfIsGroupBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_blocked");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_time");
                    final int _cursorIndexOfLogosPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "logos_priority");
                    final int _cursorIndexOfUseExternalPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "use_external_player");
                    final List<ChannelForTvGuide> _result = new ArrayList<ChannelForTvGuide>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ChannelForTvGuide _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpPlaylistName;
                        _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        final Integer _tmpPlaylistPosition;
                        if (_cursor.isNull(_cursorIndexOfPlaylistPosition)) {
                            _tmpPlaylistPosition = null;
                        } else {
                            _tmpPlaylistPosition = _cursor.getInt(_cursorIndexOfPlaylistPosition);
                        }
                        final int _tmpPlaylistTvgShift;
                        _tmpPlaylistTvgShift = _cursor.getInt(_cursorIndexOfPlaylistTvgShift);
                        final Integer _tmpPlaylistCatchupType;
                        if (_cursor.isNull(_cursorIndexOfPlaylistCatchupType)) {
                            _tmpPlaylistCatchupType = null;
                        } else {
                            _tmpPlaylistCatchupType = _cursor.getInt(_cursorIndexOfPlaylistCatchupType);
                        }
                        // Converts the playlist's stored catchup type; a NULL column becomes a
                        // null Integer before conversion.
                        final CatchupType _tmpPlaylistCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistCatchupType);
                        final Integer _tmpPlaylistCatchupDays;
                        if (_cursor.isNull(_cursorIndexOfPlaylistCatchupDays)) {
                            _tmpPlaylistCatchupDays = null;
                        } else {
                            _tmpPlaylistCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistCatchupDays);
                        }
                        final Integer _tmpPlaylistUserCatchupType;
                        if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupType)) {
                            _tmpPlaylistUserCatchupType = null;
                        } else {
                            _tmpPlaylistUserCatchupType = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupType);
                        }
                        final CatchupType _tmpPlaylistUserCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistUserCatchupType);
                        final Integer _tmpPlaylistUserCatchupDays;
                        if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupDays)) {
                            _tmpPlaylistUserCatchupDays = null;
                        } else {
                            _tmpPlaylistUserCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupDays);
                        }
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCustomName;
                        _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpLogoFromTvg;
                        _tmpLogoFromTvg = _cursor.getString(_cursorIndexOfLogoFromTvg);
                        final int _tmpTvgShift;
                        _tmpTvgShift = _cursor.getInt(_cursorIndexOfTvgShift);
                        final Long _tmpTvgChannelId;
                        if (_cursor.isNull(_cursorIndexOfTvgChannelId)) {
                            _tmpTvgChannelId = null;
                        } else {
                            _tmpTvgChannelId = _cursor.getLong(_cursorIndexOfTvgChannelId);
                        }
                        final Integer _tmpTvgSourceTimeOffset;
                        if (_cursor.isNull(_cursorIndexOfTvgSourceTimeOffset)) {
                            _tmpTvgSourceTimeOffset = null;
                        } else {
                            _tmpTvgSourceTimeOffset = _cursor.getInt(_cursorIndexOfTvgSourceTimeOffset);
                        }
                        final Integer _tmpUserTvgTimeOffset;
                        if (_cursor.isNull(_cursorIndexOfUserTvgTimeOffset)) {
                            _tmpUserTvgTimeOffset = null;
                        } else {
                            _tmpUserTvgTimeOffset = _cursor.getInt(_cursorIndexOfUserTvgTimeOffset);
                        }
                        final Integer _tmpCatchupDays;
                        if (_cursor.isNull(_cursorIndexOfCatchupDays)) {
                            _tmpCatchupDays = null;
                        } else {
                            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        }
                        final int _tmpPositionInPlaylist;
                        _tmpPositionInPlaylist = _cursor.getInt(_cursorIndexOfPositionInPlaylist);
                        final Integer _tmpManualPosition;
                        if (_cursor.isNull(_cursorIndexOfManualPosition)) {
                            _tmpManualPosition = null;
                        } else {
                            _tmpManualPosition = _cursor.getInt(_cursorIndexOfManualPosition);
                        }
                        final boolean _tmpIsVisible;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisible);
                        _tmpIsVisible = _tmp_1 != 0;
                        final boolean _tmpIsBlocked;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
                        _tmpIsBlocked = _tmp_2 != 0;
                        final Boolean _tmpIsGroupBlocked;
                        final Integer _tmp_3;
                        // No matching group options row yields null, distinct from an explicit 0.
                        if (_cursor.isNull(_cursorIndexOfIsGroupBlocked)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGroupBlocked);
                        }
                        _tmpIsGroupBlocked = _tmp_3 == null ? null : _tmp_3 != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_4 != 0;
                        final long _tmpWatchTime;
                        _tmpWatchTime = _cursor.getLong(_cursorIndexOfWatchTime);
                        final ContentMode _tmpLogosPriority;
                        final int _tmpLogosPriority_1;
                        _tmpLogosPriority_1 = _cursor.getInt(_cursorIndexOfLogosPriority);
                        _tmpLogosPriority = converters.priorityFromInt(_tmpLogosPriority_1);
                        final Boolean _tmpUseExternalPlayer;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseExternalPlayer)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseExternalPlayer);
                        }
                        _tmpUseExternalPlayer = _tmp_5 == null ? null : _tmp_5 != 0;
                        _item = new ChannelForTvGuide(_tmpId,_tmpPlaylistId,_tmpPlaylistName,_tmpPlaylistPosition,_tmpPlaylistTvgShift,_tmpPlaylistCatchupType_1,_tmpPlaylistCatchupDays,_tmpPlaylistUserCatchupType_1,_tmpPlaylistUserCatchupDays,_tmpName,_tmpCustomName,_tmpLogo,_tmpLogoFromTvg,_tmpTvgShift,_tmpTvgChannelId,_tmpTvgSourceTimeOffset,_tmpUserTvgTimeOffset,_tmpCatchupDays,_tmpPositionInPlaylist,_tmpManualPosition,_tmpIsVisible,_tmpIsBlocked,_tmpIsGroupBlocked,_tmpIsFavorite,_tmpWatchTime,_tmpLogosPriority,_tmpUseExternalPlayer);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor belongs to one run and is closed every time; the statement does
                    // not.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Finalizer release of the pooled query, as in the other live queries.
                _statement.release();
            }
        });
    }

    // Live full-text search over channels, limited to enabled playlists, visible channels and
    // visible groups; the match text is handed to SQLite's MATCH unchanged.
    @Override
    public LiveData<List<ChannelForTvGuide>> searchChannels(String query) {
        // The inner SELECT joins channels with channels_fts on docid and caps the matches at 1000
        // ids before the outer filters run, so fewer than 1000 rows can come back even when more
        // channels match. manual_position is the literal NULL because search results have no
        // manual order. There is no ORDER BY, so row order is whatever SQLite produces.
        final String _sql = "\n        SELECT c.id, c.playlist_id, p.name playlist_name, p.position playlist_position, p.tvg_shift playlist_tvg_shift,\n        p.catchup_type playlist_catchup_type, p.catchup_days playlist_catchup_days,\n        p.user_catchup_type playlist_user_catchup_type, p.user_catchup_days playlist_user_catchup_days, c.name,\n        c.custom_name, c.logo, t.icon_url logo_from_tvg, c.tvg_shift, b.tvg_channel_id tvg_channel_id,\n        s.time_offset tvg_source_time_offset, c.user_tvg_time_offset, c.catchup_days, c.position_in_playlist,\n        NULL manual_position, c.is_visible, c.is_blocked, o.is_blocked is_group_blocked, c.is_favorite, c.watch_time,\n        p.logos_priority, c.use_external_player\n        FROM channels c\n        INNER JOIN playlists p ON c.playlist_id == p.id\n        LEFT OUTER JOIN channel_tvg_bindings b ON c.id == b.channel_id\n        LEFT OUTER JOIN tvg_channels t ON b.tvg_channel_id == t.id\n        LEFT OUTER JOIN tvg_sources s ON t.tvg_source_id == s.id\n        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        WHERE p.is_enabled == 1\n            AND c.is_visible == 1\n            AND (o.is_visible IS NULL OR o.is_visible == 1)\n            AND c.id IN (\n                SELECT c.id FROM channels c\n                JOIN channels_fts ON (c.id = channels_fts.docid)\n                WHERE channels_fts MATCH ?\n                LIMIT 1000)\n        ";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The query string is bound as is; any MATCH syntax in it is interpreted by the full-text
        // engine.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // channels_fts is in the table list, so changes to the search index also refresh results,
        // and group options are watched for visibility changes; channel_manual_positions is left
        // out because this query does not join it.
        return database.getInvalidationTracker().createLiveData(new String[]{"channels", "playlists", "channel_tvg_bindings", "tvg_channels", "tvg_sources", "channel_group_options", "channels_fts"}, false, new Callable<List<ChannelForTvGuide>>() {
            @Override
            public List<ChannelForTvGuide> call() throws Exception {
                // Executes the same bound search each time the tracker signals a change.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
                    final int _cursorIndexOfPlaylistPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_position");
                    final int _cursorIndexOfPlaylistTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_tvg_shift");
                    final int _cursorIndexOfPlaylistCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_type");
                    final int _cursorIndexOfPlaylistCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_days");
                    final int _cursorIndexOfPlaylistUserCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_type");
                    final int _cursorIndexOfPlaylistUserCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_days");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfLogoFromTvg = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_from_tvg");
                    final int _cursorIndexOfTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_shift");
                    final int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_channel_id");
                    final int _cursorIndexOfTvgSourceTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_source_time_offset");
                    final int _cursorIndexOfUserTvgTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tvg_time_offset");
                    final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_days");
                    final int _cursorIndexOfPositionInPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_playlist");
                    // The alias still exists in the SQL as a NULL literal, so the lookup succeeds
                    // and every item gets a null manual position.
                    final int _cursorIndexOfManualPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_position");
                    final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
                    final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
                    final int _cursorIndexOfIsGroupBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_blocked");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_time");
                    final int _cursorIndexOfLogosPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "logos_priority");
                    final int _cursorIndexOfUseExternalPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "use_external_player");
                    final List<ChannelForTvGuide> _result = new ArrayList<ChannelForTvGuide>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ChannelForTvGuide _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpPlaylistName;
                        _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        final Integer _tmpPlaylistPosition;
                        if (_cursor.isNull(_cursorIndexOfPlaylistPosition)) {
                            _tmpPlaylistPosition = null;
                        } else {
                            _tmpPlaylistPosition = _cursor.getInt(_cursorIndexOfPlaylistPosition);
                        }
                        final int _tmpPlaylistTvgShift;
                        _tmpPlaylistTvgShift = _cursor.getInt(_cursorIndexOfPlaylistTvgShift);
                        final Integer _tmpPlaylistCatchupType;
                        if (_cursor.isNull(_cursorIndexOfPlaylistCatchupType)) {
                            _tmpPlaylistCatchupType = null;
                        } else {
                            _tmpPlaylistCatchupType = _cursor.getInt(_cursorIndexOfPlaylistCatchupType);
                        }
                        final CatchupType _tmpPlaylistCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistCatchupType);
                        final Integer _tmpPlaylistCatchupDays;
                        if (_cursor.isNull(_cursorIndexOfPlaylistCatchupDays)) {
                            _tmpPlaylistCatchupDays = null;
                        } else {
                            _tmpPlaylistCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistCatchupDays);
                        }
                        final Integer _tmpPlaylistUserCatchupType;
                        if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupType)) {
                            _tmpPlaylistUserCatchupType = null;
                        } else {
                            _tmpPlaylistUserCatchupType = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupType);
                        }
                        final CatchupType _tmpPlaylistUserCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistUserCatchupType);
                        final Integer _tmpPlaylistUserCatchupDays;
                        if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupDays)) {
                            _tmpPlaylistUserCatchupDays = null;
                        } else {
                            _tmpPlaylistUserCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupDays);
                        }
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCustomName;
                        _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpLogoFromTvg;
                        _tmpLogoFromTvg = _cursor.getString(_cursorIndexOfLogoFromTvg);
                        final int _tmpTvgShift;
                        _tmpTvgShift = _cursor.getInt(_cursorIndexOfTvgShift);
                        final Long _tmpTvgChannelId;
                        if (_cursor.isNull(_cursorIndexOfTvgChannelId)) {
                            _tmpTvgChannelId = null;
                        } else {
                            _tmpTvgChannelId = _cursor.getLong(_cursorIndexOfTvgChannelId);
                        }
                        final Integer _tmpTvgSourceTimeOffset;
                        if (_cursor.isNull(_cursorIndexOfTvgSourceTimeOffset)) {
                            _tmpTvgSourceTimeOffset = null;
                        } else {
                            _tmpTvgSourceTimeOffset = _cursor.getInt(_cursorIndexOfTvgSourceTimeOffset);
                        }
                        final Integer _tmpUserTvgTimeOffset;
                        if (_cursor.isNull(_cursorIndexOfUserTvgTimeOffset)) {
                            _tmpUserTvgTimeOffset = null;
                        } else {
                            _tmpUserTvgTimeOffset = _cursor.getInt(_cursorIndexOfUserTvgTimeOffset);
                        }
                        final Integer _tmpCatchupDays;
                        if (_cursor.isNull(_cursorIndexOfCatchupDays)) {
                            _tmpCatchupDays = null;
                        } else {
                            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        }
                        final int _tmpPositionInPlaylist;
                        _tmpPositionInPlaylist = _cursor.getInt(_cursorIndexOfPositionInPlaylist);
                        final Integer _tmpManualPosition;
                        // Always takes the null branch here because the SQL selects a literal NULL
                        // for this column.
                        if (_cursor.isNull(_cursorIndexOfManualPosition)) {
                            _tmpManualPosition = null;
                        } else {
                            _tmpManualPosition = _cursor.getInt(_cursorIndexOfManualPosition);
                        }
                        final boolean _tmpIsVisible;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisible);
                        _tmpIsVisible = _tmp_1 != 0;
                        final boolean _tmpIsBlocked;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
                        _tmpIsBlocked = _tmp_2 != 0;
                        final Boolean _tmpIsGroupBlocked;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsGroupBlocked)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGroupBlocked);
                        }
                        _tmpIsGroupBlocked = _tmp_3 == null ? null : _tmp_3 != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_4 != 0;
                        final long _tmpWatchTime;
                        _tmpWatchTime = _cursor.getLong(_cursorIndexOfWatchTime);
                        final ContentMode _tmpLogosPriority;
                        final int _tmpLogosPriority_1;
                        _tmpLogosPriority_1 = _cursor.getInt(_cursorIndexOfLogosPriority);
                        _tmpLogosPriority = converters.priorityFromInt(_tmpLogosPriority_1);
                        final Boolean _tmpUseExternalPlayer;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseExternalPlayer)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseExternalPlayer);
                        }
                        _tmpUseExternalPlayer = _tmp_5 == null ? null : _tmp_5 != 0;
                        // Same constructor order as the other guide queries, so search results can
                        // be shown with the same item type.
                        _item = new ChannelForTvGuide(_tmpId,_tmpPlaylistId,_tmpPlaylistName,_tmpPlaylistPosition,_tmpPlaylistTvgShift,_tmpPlaylistCatchupType_1,_tmpPlaylistCatchupDays,_tmpPlaylistUserCatchupType_1,_tmpPlaylistUserCatchupDays,_tmpName,_tmpCustomName,_tmpLogo,_tmpLogoFromTvg,_tmpTvgShift,_tmpTvgChannelId,_tmpTvgSourceTimeOffset,_tmpUserTvgTimeOffset,_tmpCatchupDays,_tmpPositionInPlaylist,_tmpManualPosition,_tmpIsVisible,_tmpIsBlocked,_tmpIsGroupBlocked,_tmpIsFavorite,_tmpWatchTime,_tmpLogosPriority,_tmpUseExternalPlayer);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cursor closed per run; statement kept for the next refresh.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The finalizer releases the search statement once the Callable is collected.
                _statement.release();
            }
        });
    }

    // Runs two full-text searches with separate match strings and merges the rows; each half
    // applies the same playlist, visibility and group filters as searchChannels.
    @Override
    public LiveData<List<ChannelForTvGuide>> searchChannelsUnion(String query,
            String unionQuery) {
        // Each half caps its inner match list at 999 ids, so the union holds at most 1998 rows.
        // UNION, not UNION ALL, removes rows that both halves return identically, so a channel
        // matched by both strings appears once. Placeholder 1 belongs to the first half and 2 to
        // the second.
        final String _sql = "\n        SELECT c.id, c.playlist_id, p.name playlist_name, p.position playlist_position, p.tvg_shift playlist_tvg_shift,\n        p.catchup_type playlist_catchup_type, p.catchup_days playlist_catchup_days,\n        p.user_catchup_type playlist_user_catchup_type, p.user_catchup_days playlist_user_catchup_days, c.name,\n        c.custom_name, c.logo, t.icon_url logo_from_tvg, c.tvg_shift, b.tvg_channel_id tvg_channel_id,\n        s.time_offset tvg_source_time_offset, c.user_tvg_time_offset, c.catchup_days, c.position_in_playlist,\n        NULL manual_position, c.is_visible, c.is_blocked, o.is_blocked is_group_blocked, c.is_favorite, c.watch_time,\n        p.logos_priority, c.use_external_player\n        FROM channels c\n        INNER JOIN playlists p ON c.playlist_id == p.id\n        LEFT OUTER JOIN channel_tvg_bindings b ON c.id == b.channel_id\n        LEFT OUTER JOIN tvg_channels t ON b.tvg_channel_id == t.id\n        LEFT OUTER JOIN tvg_sources s ON t.tvg_source_id == s.id\n        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        WHERE p.is_enabled == 1\n            AND c.is_visible == 1\n            AND (o.is_visible IS NULL OR o.is_visible == 1)\n            AND c.id IN (\n                SELECT c.id FROM channels c\n                JOIN channels_fts ON (c.id = channels_fts.docid)\n                WHERE channels_fts MATCH ?\n                LIMIT 999)\n        UNION\n        SELECT c.id, c.playlist_id, p.name playlist_name, p.position playlist_position, p.tvg_shift playlist_tvg_shift,\n        p.catchup_type playlist_catchup_type, p.catchup_days playlist_catchup_days,\n        p.user_catchup_type playlist_user_catchup_type, p.user_catchup_days playlist_user_catchup_days, c.name,\n        c.custom_name, c.logo, t.icon_url logo_from_tvg, c.tvg_shift, b.tvg_channel_id tvg_channel_id,\n        s.time_offset tvg_source_time_offset, c.user_tvg_time_offset, c.catchup_days, c.position_in_playlist,\n        NULL manual_position, c.is_visible, c.is_blocked, o.is_blocked is_group_blocked, c.is_favorite, c.watch_time,\n        p.logos_priority, c.use_external_player\n        FROM channels c\n        INNER JOIN playlists p ON c.playlist_id == p.id\n        LEFT OUTER JOIN channel_tvg_bindings b ON c.id == b.channel_id\n        LEFT OUTER JOIN tvg_channels t ON b.tvg_channel_id == t.id\n        LEFT OUTER JOIN tvg_sources s ON t.tvg_source_id == s.id\n        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        WHERE p.is_enabled == 1\n            AND c.is_visible == 1\n            AND (o.is_visible IS NULL OR o.is_visible == 1)\n            AND c.id IN (\n                SELECT c.id FROM channels c\n                JOIN channels_fts ON (c.id = channels_fts.docid)\n                WHERE channels_fts MATCH ?\n                LIMIT 999)\n        ";
        // Two placeholders: query for the first MATCH, unionQuery for the second.
        final int _argCount = 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        // A null unionQuery is bound as NULL for the second MATCH; the first half is unaffected by
        // it.
        if (unionQuery == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, unionQuery);
        }
        // Watches the same tables as searchChannels, including channels_fts.
        return database.getInvalidationTracker().createLiveData(new String[]{"channels", "playlists", "channel_tvg_bindings", "tvg_channels", "tvg_sources", "channel_group_options", "channels_fts"}, false, new Callable<List<ChannelForTvGuide>>() {
            @Override
            public List<ChannelForTvGuide> call() throws Exception {
                // Both MATCH strings stay fixed for the life of this LiveData.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
                    final int _cursorIndexOfPlaylistPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_position");
                    final int _cursorIndexOfPlaylistTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_tvg_shift");
                    final int _cursorIndexOfPlaylistCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_type");
                    final int _cursorIndexOfPlaylistCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_days");
                    final int _cursorIndexOfPlaylistUserCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_type");
                    final int _cursorIndexOfPlaylistUserCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_days");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfLogoFromTvg = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_from_tvg");
                    final int _cursorIndexOfTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_shift");
                    final int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_channel_id");
                    final int _cursorIndexOfTvgSourceTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_source_time_offset");
                    final int _cursorIndexOfUserTvgTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tvg_time_offset");
                    final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_days");
                    final int _cursorIndexOfPositionInPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_playlist");
                    // As in searchChannels, manual_position is a literal NULL in both halves of
                    // the union.
                    final int _cursorIndexOfManualPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_position");
                    final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
                    final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
                    final int _cursorIndexOfIsGroupBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_blocked");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_time");
                    final int _cursorIndexOfLogosPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "logos_priority");
                    final int _cursorIndexOfUseExternalPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "use_external_player");
                    final List<ChannelForTvGuide> _result = new ArrayList<ChannelForTvGuide>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ChannelForTvGuide _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpPlaylistName;
                        _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        final Integer _tmpPlaylistPosition;
                        if (_cursor.isNull(_cursorIndexOfPlaylistPosition)) {
                            _tmpPlaylistPosition = null;
                        } else {
                            _tmpPlaylistPosition = _cursor.getInt(_cursorIndexOfPlaylistPosition);
                        }
                        final int _tmpPlaylistTvgShift;
                        _tmpPlaylistTvgShift = _cursor.getInt(_cursorIndexOfPlaylistTvgShift);
                        final Integer _tmpPlaylistCatchupType;
                        if (_cursor.isNull(_cursorIndexOfPlaylistCatchupType)) {
                            _tmpPlaylistCatchupType = null;
                        } else {
                            _tmpPlaylistCatchupType = _cursor.getInt(_cursorIndexOfPlaylistCatchupType);
                        }
                        final CatchupType _tmpPlaylistCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistCatchupType);
                        final Integer _tmpPlaylistCatchupDays;
                        if (_cursor.isNull(_cursorIndexOfPlaylistCatchupDays)) {
                            _tmpPlaylistCatchupDays = null;
                        } else {
                            _tmpPlaylistCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistCatchupDays);
                        }
                        final Integer _tmpPlaylistUserCatchupType;
                        if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupType)) {
                            _tmpPlaylistUserCatchupType = null;
                        } else {
                            _tmpPlaylistUserCatchupType = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupType);
                        }
                        final CatchupType _tmpPlaylistUserCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistUserCatchupType);
                        final Integer _tmpPlaylistUserCatchupDays;
                        if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupDays)) {
                            _tmpPlaylistUserCatchupDays = null;
                        } else {
                            _tmpPlaylistUserCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupDays);
                        }
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCustomName;
                        _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpLogoFromTvg;
                        _tmpLogoFromTvg = _cursor.getString(_cursorIndexOfLogoFromTvg);
                        final int _tmpTvgShift;
                        _tmpTvgShift = _cursor.getInt(_cursorIndexOfTvgShift);
                        final Long _tmpTvgChannelId;
                        if (_cursor.isNull(_cursorIndexOfTvgChannelId)) {
                            _tmpTvgChannelId = null;
                        } else {
                            _tmpTvgChannelId = _cursor.getLong(_cursorIndexOfTvgChannelId);
                        }
                        final Integer _tmpTvgSourceTimeOffset;
                        if (_cursor.isNull(_cursorIndexOfTvgSourceTimeOffset)) {
                            _tmpTvgSourceTimeOffset = null;
                        } else {
                            _tmpTvgSourceTimeOffset = _cursor.getInt(_cursorIndexOfTvgSourceTimeOffset);
                        }
                        final Integer _tmpUserTvgTimeOffset;
                        if (_cursor.isNull(_cursorIndexOfUserTvgTimeOffset)) {
                            _tmpUserTvgTimeOffset = null;
                        } else {
                            _tmpUserTvgTimeOffset = _cursor.getInt(_cursorIndexOfUserTvgTimeOffset);
                        }
                        final Integer _tmpCatchupDays;
                        if (_cursor.isNull(_cursorIndexOfCatchupDays)) {
                            _tmpCatchupDays = null;
                        } else {
                            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        }
                        final int _tmpPositionInPlaylist;
                        _tmpPositionInPlaylist = _cursor.getInt(_cursorIndexOfPositionInPlaylist);
                        final Integer _tmpManualPosition;
                        if (_cursor.isNull(_cursorIndexOfManualPosition)) {
                            _tmpManualPosition = null;
                        } else {
                            _tmpManualPosition = _cursor.getInt(_cursorIndexOfManualPosition);
                        }
                        final boolean _tmpIsVisible;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisible);
                        _tmpIsVisible = _tmp_1 != 0;
                        final boolean _tmpIsBlocked;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
                        _tmpIsBlocked = _tmp_2 != 0;
                        final Boolean _tmpIsGroupBlocked;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsGroupBlocked)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGroupBlocked);
                        }
                        _tmpIsGroupBlocked = _tmp_3 == null ? null : _tmp_3 != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_4 != 0;
                        final long _tmpWatchTime;
                        _tmpWatchTime = _cursor.getLong(_cursorIndexOfWatchTime);
                        final ContentMode _tmpLogosPriority;
                        final int _tmpLogosPriority_1;
                        _tmpLogosPriority_1 = _cursor.getInt(_cursorIndexOfLogosPriority);
                        _tmpLogosPriority = converters.priorityFromInt(_tmpLogosPriority_1);
                        final Boolean _tmpUseExternalPlayer;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseExternalPlayer)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseExternalPlayer);
                        }
                        _tmpUseExternalPlayer = _tmp_5 == null ? null : _tmp_5 != 0;
                        // Rows from both halves map to the same item type because both halves
                        // select identical columns in identical order, which UNION requires.
                        _item = new ChannelForTvGuide(_tmpId,_tmpPlaylistId,_tmpPlaylistName,_tmpPlaylistPosition,_tmpPlaylistTvgShift,_tmpPlaylistCatchupType_1,_tmpPlaylistCatchupDays,_tmpPlaylistUserCatchupType_1,_tmpPlaylistUserCatchupDays,_tmpName,_tmpCustomName,_tmpLogo,_tmpLogoFromTvg,_tmpTvgShift,_tmpTvgChannelId,_tmpTvgSourceTimeOffset,_tmpUserTvgTimeOffset,_tmpCatchupDays,_tmpPositionInPlaylist,_tmpManualPosition,_tmpIsVisible,_tmpIsBlocked,_tmpIsGroupBlocked,_tmpIsFavorite,_tmpWatchTime,_tmpLogosPriority,_tmpUseExternalPlayer);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cursor closed per run; statement kept for later refreshes.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Pooled query released by the finalizer.
                _statement.release();
            }
        });
    }

    // One-shot, blocking version of the per-group channel list; returns lightweight list items
    // rather than guide rows.
    @Override
    public List<ChannelListItem> getChannelsInGroup(long playlistId, String group, boolean showHidden) {
        // Same filters as the per-group guide query except that one flag fills all three bypass
        // slots. Manual positions come from type-4 rows for the given playlist and group.
        final String _sql = "\n        SELECT c.id, c.name, c.custom_name, c.playlist_id, p.name playlist_name, p.position playlist_position,\n        c.position_in_playlist, m.position manual_position, c.watch_time\n        FROM channels c\n        INNER JOIN playlists p ON c.playlist_id == p.id\n        LEFT OUTER JOIN channel_manual_positions m ON c.id == m.channel_id\n            AND m.type == 4\n            AND m.playlist_id == ?\n            AND m.group_name == ?\n        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        WHERE p.is_enabled == 1\n            AND (c.is_visible == 1 OR ? == 0)\n            AND p.id == ?\n            AND c.`group` == ?\n            AND (o.is_visible IS NULL OR o.is_visible == 1 OR ? == 0)\n            AND (o.are_favorites_only IS NULL OR o.are_favorites_only == 0 OR c.is_favorite == 1 OR ? == 0)\n        ";
        // Seven placeholders: m.playlist_id, m.group_name, the visibility flag, p.id, c.`group`,
        // the hidden-group flag and the favorites-only flag.
        final int _argCount = 7;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        // A null group is bound as NULL and, since == NULL is never true, yields an empty list.
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        _argIndex = 3;
        // The visibility test is c.is_visible == 1 OR ? == 0: with 1 bound only visible channels
        // pass, with 0 the test is bypassed and hidden channels are included.
        final int _tmp = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 5;
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        _argIndex = 6;
        // Indexes 6 and 7 take the same flag, so hidden groups and favorites-only restrictions are
        // enforced together with the visibility test or bypassed together with it.
        final int _tmp_1 = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 7;
        final int _tmp_2 = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        // Room's check that this blocking read is not called inside a suspending transaction; it
        // throws rather than risk blocking there.
        this.database.assertNotSuspendingTransaction();
        // Runs at once on the calling thread; unlike the observe methods there is no tracker and
        // no refresh.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
            final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
            final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
            final int _cursorIndexOfPlaylistPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_position");
            final int _cursorIndexOfPositionInPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_playlist");
            final int _cursorIndexOfManualPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_position");
            final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_time");
            // Capacity hint only; the list grows if needed.
            final List<ChannelListItem> _result = new ArrayList<ChannelListItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChannelListItem _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpCustomName;
                _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                final long _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                final String _tmpPlaylistName;
                _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                final Integer _tmpPlaylistPosition;
                if (_cursor.isNull(_cursorIndexOfPlaylistPosition)) {
                    _tmpPlaylistPosition = null;
                } else {
                    _tmpPlaylistPosition = _cursor.getInt(_cursorIndexOfPlaylistPosition);
                }
                final int _tmpPositionInPlaylist;
                _tmpPositionInPlaylist = _cursor.getInt(_cursorIndexOfPositionInPlaylist);
                final Integer _tmpManualPosition;
                if (_cursor.isNull(_cursorIndexOfManualPosition)) {
                    _tmpManualPosition = null;
                } else {
                    _tmpManualPosition = _cursor.getInt(_cursorIndexOfManualPosition);
                }
                final long _tmpWatchTime;
                _tmpWatchTime = _cursor.getLong(_cursorIndexOfWatchTime);
                // Nine-argument ChannelListItem constructor; argument order must match the SELECT
                // aliases mapped above.
                _item = new ChannelListItem(_tmpId,_tmpName,_tmpCustomName,_tmpPlaylistId,_tmpPlaylistName,_tmpPlaylistPosition,_tmpPositionInPlaylist,_tmpManualPosition,_tmpWatchTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor closed before the statement is released, both in finally so an exception
            // while mapping still frees them.
            _cursor.close();
            // A one-shot query can go back to Room's pool right away, unlike the live queries that
            // keep theirs until finalization.
            _statement.release();
        }
    }

    // One-shot list of non-VOD channels across one playlist or, when playlistId is 0, every
    // playlist flagged is_visible_in_all_channels.
    @Override
    public List<ChannelListItem> getChannelsInAllGroups(long playlistId, boolean showHidden) {
        // Uses type-2 manual positions and a type-2 o2 row for the hidden-group override, and
        // excludes VOD channels with c.is_vod == 0.
        final String _sql = "\n        SELECT c.id, c.name, c.custom_name, c.playlist_id, p.name playlist_name, p.position playlist_position,\n        c.position_in_playlist, m.position manual_position, c.watch_time\n        FROM channels c\n        INNER JOIN playlists p ON c.playlist_id == p.id\n        LEFT OUTER JOIN channel_manual_positions m ON c.id == m.channel_id\n            AND m.type == 2\n            AND m.playlist_id == ?\n        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        LEFT OUTER JOIN channel_group_options o2 ON o2.playlist_id == ?\n            AND o2.type == 2\n        WHERE p.is_enabled == 1\n            AND c.is_vod == 0\n            AND (c.is_visible == 1 OR ? == 0)\n            AND CASE WHEN ? == 0\n                THEN p.is_visible_in_all_channels == 1\n                ELSE p.id == ?\n                END\n            AND (o.is_visible IS NULL OR o.is_visible == 1\n                OR (o2.show_channels_from_hidden_groups IS NOT NULL AND o2.show_channels_from_hidden_groups == 1)\n                OR ? == 0)\n        ";
        // Six placeholders: two playlist ids for the joins, the visibility flag, two playlist ids
        // for the CASE, and the hidden-group flag.
        final int _argCount = 6;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        // Visibility uses c.is_visible == 1 OR ? == 0, so binding 1 enforces visibility and
        // binding 0 lets hidden channels through.
        final int _tmp = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        // playlistId 0 makes the CASE check p.is_visible_in_all_channels; with 12 it checks p.id
        // == 12.
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 5;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 6;
        // The same flag decides whether hidden groups are filtered; when 1, a hidden group's
        // channels still show if the playlist's type-2 options row has
        // show_channels_from_hidden_groups set to 1.
        final int _tmp_1 = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        // Blocking-read guard, as in getChannelsInGroup.
        this.database.assertNotSuspendingTransaction();
        // Executes immediately; results do not update later.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
            final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
            final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
            final int _cursorIndexOfPlaylistPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_position");
            final int _cursorIndexOfPositionInPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_playlist");
            final int _cursorIndexOfManualPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_position");
            final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_time");
            final List<ChannelListItem> _result = new ArrayList<ChannelListItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChannelListItem _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpCustomName;
                _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                final long _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                final String _tmpPlaylistName;
                _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                final Integer _tmpPlaylistPosition;
                if (_cursor.isNull(_cursorIndexOfPlaylistPosition)) {
                    _tmpPlaylistPosition = null;
                } else {
                    _tmpPlaylistPosition = _cursor.getInt(_cursorIndexOfPlaylistPosition);
                }
                final int _tmpPositionInPlaylist;
                _tmpPositionInPlaylist = _cursor.getInt(_cursorIndexOfPositionInPlaylist);
                final Integer _tmpManualPosition;
                if (_cursor.isNull(_cursorIndexOfManualPosition)) {
                    _tmpManualPosition = null;
                } else {
                    _tmpManualPosition = _cursor.getInt(_cursorIndexOfManualPosition);
                }
                final long _tmpWatchTime;
                _tmpWatchTime = _cursor.getLong(_cursorIndexOfWatchTime);
                // Items carry manual_position (type-2) and position_in_playlist; choosing the
                // order between them is left to the caller.
                _item = new ChannelListItem(_tmpId,_tmpName,_tmpCustomName,_tmpPlaylistId,_tmpPlaylistName,_tmpPlaylistPosition,_tmpPositionInPlaylist,_tmpManualPosition,_tmpWatchTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both cursor and pooled statement are freed in finally.
            _cursor.close();
            _statement.release();
        }
    }

    // Loads full player records for the given channel ids; there is no filter on enabled
    // playlists, visibility or blocking, so callers get every listed channel that exists and has a
    // playlist row.
    @Override
    public List<ChannelForPlayer> getChannelsByIds(Collection<Long> channelIds) {
        // The SQL is built per call because the IN list length follows channelIds.size().
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        SELECT c.id, c.playlist_id, p.url playlist_url, p.name playlist_name, p.is_vod is_playlist_vod,");
        _stringBuilder.append("\n");
        _stringBuilder.append("        p.tvg_shift playlist_tvg_shift, p.catchup_type playlist_catchup_type, p.catchup_days playlist_catchup_days,");
        _stringBuilder.append("\n");
        _stringBuilder.append("        p.user_catchup_type playlist_user_catchup_type, p.user_catchup_days playlist_user_catchup_days,");
        _stringBuilder.append("\n");
        _stringBuilder.append("        p.catchup_source playlist_catchup_source, p.user_catchup_time_offset playlist_catchup_time_offset,");
        _stringBuilder.append("\n");
        // Both the playlist's server_timezone and the channel's own are selected, under the
        // aliases playlist_server_timezone and server_timezone, so the caller can choose between
        // them.
        _stringBuilder.append("        p.server_timezone playlist_server_timezone, c.server_timezone, c.name, c.custom_name, c.url, c.logo, c.`group`,");
        _stringBuilder.append("\n");
        _stringBuilder.append("        t.icon_url logo_from_tvg, c.tvg_shift, b.tvg_channel_id tvg_channel_id, s.time_offset tvg_source_time_offset,");
        _stringBuilder.append("\n");
        _stringBuilder.append("        c.user_tvg_time_offset, c.drm_scheme, c.drm_license_url, c.catchup_type, c.catchup_days, c.catchup_source,");
        _stringBuilder.append("\n");
        // is_group_blocked comes from the type-4 group options row and is NULL when the group has
        // none.
        _stringBuilder.append("        c.is_vod, c.is_favorite, c.is_blocked, o.is_blocked is_group_blocked, c.last_group_type_id, c.last_group_playlist_id,");
        _stringBuilder.append("\n");
        _stringBuilder.append("        p.logos_priority, c.audio_track_selection, c.closed_captions_selection, c.display_mode, c.audio_offset,");
        _stringBuilder.append("\n");
        _stringBuilder.append("        c.audio_decoder_priority, c.video_decoder_priority, c.use_external_player");
        _stringBuilder.append("\n");
        _stringBuilder.append("        FROM channels c");
        _stringBuilder.append("\n");
        _stringBuilder.append("        INNER JOIN playlists p ON c.playlist_id == p.id");
        _stringBuilder.append("\n");
        _stringBuilder.append("        LEFT OUTER JOIN channel_tvg_bindings b ON c.id == b.channel_id");
        _stringBuilder.append("\n");
        _stringBuilder.append("        LEFT OUTER JOIN tvg_channels t ON b.tvg_channel_id == t.id");
        _stringBuilder.append("\n");
        _stringBuilder.append("        LEFT OUTER JOIN tvg_sources s ON t.tvg_source_id == s.id");
        _stringBuilder.append("\n");
        _stringBuilder.append("        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id");
        _stringBuilder.append("\n");
        _stringBuilder.append("            AND o.type == 4");
        _stringBuilder.append("\n");
        _stringBuilder.append("            AND o.group_name == c.`group`");
        _stringBuilder.append("\n");
        // The only filter is the id list, so result order is not tied to the order of channelIds.
        _stringBuilder.append("        WHERE c.id IN (");
        final int _inputSize = channelIds.size();
        // One placeholder per id; appendPlaceholders separates them with commas.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ");
        final String _sql = _stringBuilder.toString();
        // The argument count is exactly the number of ids; there are no fixed parameters in this
        // query.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids are bound in iteration order starting at 1; a null element becomes NULL and matches
        // no row.
        for (Long _item : channelIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Blocking-read guard before running the query on the calling thread.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
            final int _cursorIndexOfPlaylistUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_url");
            final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
            final int _cursorIndexOfIsPlaylistVod = CursorUtil.getColumnIndexOrThrow(_cursor, "is_playlist_vod");
            final int _cursorIndexOfPlaylistTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_tvg_shift");
            final int _cursorIndexOfPlaylistCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_type");
            final int _cursorIndexOfPlaylistCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_days");
            final int _cursorIndexOfPlaylistUserCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_type");
            final int _cursorIndexOfPlaylistUserCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_days");
            final int _cursorIndexOfPlaylistCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_source");
            final int _cursorIndexOfPlaylistCatchupTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_time_offset");
            final int _cursorIndexOfPlaylistServerTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_server_timezone");
            final int _cursorIndexOfServerTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "server_timezone");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            // The column is looked up as "group" without backquotes; backquotes are needed only in
            // SQL text, not in the result column name.
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfLogoFromTvg = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_from_tvg");
            final int _cursorIndexOfTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_shift");
            final int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_channel_id");
            final int _cursorIndexOfTvgSourceTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_source_time_offset");
            final int _cursorIndexOfUserTvgTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tvg_time_offset");
            final int _cursorIndexOfDrmScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_scheme");
            final int _cursorIndexOfDrmLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_license_url");
            final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_type");
            final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_days");
            final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_source");
            final int _cursorIndexOfIsVod = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vod");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
            final int _cursorIndexOfIsGroupBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_blocked");
            final int _cursorIndexOfLastGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_group_type_id");
            final int _cursorIndexOfLastGroupPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_group_playlist_id");
            final int _cursorIndexOfLogosPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "logos_priority");
            final int _cursorIndexOfAudioTrackSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_track_selection");
            final int _cursorIndexOfClosedCaptionsSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_captions_selection");
            final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
            final int _cursorIndexOfAudioOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_offset");
            final int _cursorIndexOfAudioDecoderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_decoder_priority");
            final int _cursorIndexOfVideoDecoderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "video_decoder_priority");
            final int _cursorIndexOfUseExternalPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "use_external_player");
            // Capacity set from the cursor, which has at most one row per existing id.
            final List<ChannelForPlayer> _result = new ArrayList<ChannelForPlayer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                // Named _item_1 because _item is the loop variable of the binding loop above.
                final ChannelForPlayer _item_1;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                final String _tmpPlaylistUrl;
                _tmpPlaylistUrl = _cursor.getString(_cursorIndexOfPlaylistUrl);
                final String _tmpPlaylistName;
                _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                final boolean _tmpIsPlaylistVod;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPlaylistVod);
                // is_playlist_vod is the playlist's own VOD flag, separate from the channel's
                // is_vod read further down.
                _tmpIsPlaylistVod = _tmp != 0;
                final int _tmpPlaylistTvgShift;
                _tmpPlaylistTvgShift = _cursor.getInt(_cursorIndexOfPlaylistTvgShift);
                final Integer _tmpPlaylistCatchupType;
                if (_cursor.isNull(_cursorIndexOfPlaylistCatchupType)) {
                    _tmpPlaylistCatchupType = null;
                } else {
                    _tmpPlaylistCatchupType = _cursor.getInt(_cursorIndexOfPlaylistCatchupType);
                }
                final CatchupType _tmpPlaylistCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistCatchupType);
                final Integer _tmpPlaylistCatchupDays;
                if (_cursor.isNull(_cursorIndexOfPlaylistCatchupDays)) {
                    _tmpPlaylistCatchupDays = null;
                } else {
                    _tmpPlaylistCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistCatchupDays);
                }
                final Integer _tmpPlaylistUserCatchupType;
                if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupType)) {
                    _tmpPlaylistUserCatchupType = null;
                } else {
                    _tmpPlaylistUserCatchupType = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupType);
                }
                final CatchupType _tmpPlaylistUserCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistUserCatchupType);
                final Integer _tmpPlaylistUserCatchupDays;
                if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupDays)) {
                    _tmpPlaylistUserCatchupDays = null;
                } else {
                    _tmpPlaylistUserCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupDays);
                }
                final String _tmpPlaylistCatchupSource;
                // playlist_catchup_source is text read without an isNull check.
                _tmpPlaylistCatchupSource = _cursor.getString(_cursorIndexOfPlaylistCatchupSource);
                final Integer _tmpPlaylistCatchupTimeOffset;
                if (_cursor.isNull(_cursorIndexOfPlaylistCatchupTimeOffset)) {
                    _tmpPlaylistCatchupTimeOffset = null;
                } else {
                    // playlist_catchup_time_offset comes from p.user_catchup_time_offset and is
                    // nullable.
                    _tmpPlaylistCatchupTimeOffset = _cursor.getInt(_cursorIndexOfPlaylistCatchupTimeOffset);
                }
                final String _tmpPlaylistServerTimezone;
                _tmpPlaylistServerTimezone = _cursor.getString(_cursorIndexOfPlaylistServerTimezone);
                final String _tmpServerTimezone;
                _tmpServerTimezone = _cursor.getString(_cursorIndexOfServerTimezone);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpCustomName;
                _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                final String _tmpGroup;
                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                final String _tmpLogoFromTvg;
                _tmpLogoFromTvg = _cursor.getString(_cursorIndexOfLogoFromTvg);
                final int _tmpTvgShift;
                _tmpTvgShift = _cursor.getInt(_cursorIndexOfTvgShift);
                final Long _tmpTvgChannelId;
                if (_cursor.isNull(_cursorIndexOfTvgChannelId)) {
                    _tmpTvgChannelId = null;
                } else {
                    _tmpTvgChannelId = _cursor.getLong(_cursorIndexOfTvgChannelId);
                }
                final Integer _tmpTvgSourceTimeOffset;
                if (_cursor.isNull(_cursorIndexOfTvgSourceTimeOffset)) {
                    _tmpTvgSourceTimeOffset = null;
                } else {
                    _tmpTvgSourceTimeOffset = _cursor.getInt(_cursorIndexOfTvgSourceTimeOffset);
                }
                final Integer _tmpUserTvgTimeOffset;
                if (_cursor.isNull(_cursorIndexOfUserTvgTimeOffset)) {
                    _tmpUserTvgTimeOffset = null;
                } else {
                    _tmpUserTvgTimeOffset = _cursor.getInt(_cursorIndexOfUserTvgTimeOffset);
                }
                final String _tmpDrmScheme;
                _tmpDrmScheme = _cursor.getString(_cursorIndexOfDrmScheme);
                final String _tmpDrmLicenseUrl;
                _tmpDrmLicenseUrl = _cursor.getString(_cursorIndexOfDrmLicenseUrl);
                final Integer _tmpCatchupType;
                if (_cursor.isNull(_cursorIndexOfCatchupType)) {
                    _tmpCatchupType = null;
                } else {
                    _tmpCatchupType = _cursor.getInt(_cursorIndexOfCatchupType);
                }
                final CatchupType _tmpCatchupType_1 = converters.catchupTypeFromInt(_tmpCatchupType);
                final Integer _tmpCatchupDays;
                if (_cursor.isNull(_cursorIndexOfCatchupDays)) {
                    _tmpCatchupDays = null;
                } else {
                    _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                }
                final String _tmpCatchupSource;
                _tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
                final boolean _tmpIsVod;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsVod);
                _tmpIsVod = _tmp_1 != 0;
                final boolean _tmpIsFavorite;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp_2 != 0;
                final boolean _tmpIsBlocked;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlocked);
                _tmpIsBlocked = _tmp_3 != 0;
                final Boolean _tmpIsGroupBlocked;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsGroupBlocked)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsGroupBlocked);
                }
                // Three-state group block: null when the group has no options row.
                _tmpIsGroupBlocked = _tmp_4 == null ? null : _tmp_4 != 0;
                final int _tmpLastGroupTypeId;
                _tmpLastGroupTypeId = _cursor.getInt(_cursorIndexOfLastGroupTypeId);
                final long _tmpLastGroupPlaylistId;
                _tmpLastGroupPlaylistId = _cursor.getLong(_cursorIndexOfLastGroupPlaylistId);
                final ContentMode _tmpLogosPriority;
                final int _tmpLogosPriority_1;
                _tmpLogosPriority_1 = _cursor.getInt(_cursorIndexOfLogosPriority);
                _tmpLogosPriority = converters.priorityFromInt(_tmpLogosPriority_1);
                final TrackSelection _tmpAudioTrackSelection;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfAudioTrackSelection);
                // Track selections are decoded from the stored strings by the shared converter.
                _tmpAudioTrackSelection = converters.trackLocationFromString(_tmp_5);
                final TrackSelection _tmpClosedCaptionsSelection;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfClosedCaptionsSelection);
                _tmpClosedCaptionsSelection = converters.trackLocationFromString(_tmp_6);
                final AspectRatio _tmpDisplayMode;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDisplayMode);
                // display_mode is read as a plain int and decoded by displayModeFromInt;
                // resetDisplayModeStatement writes 1 into this column for every row.
                _tmpDisplayMode = converters.displayModeFromInt(_tmp_7);
                final Integer _tmpAudioOffset;
                if (_cursor.isNull(_cursorIndexOfAudioOffset)) {
                    _tmpAudioOffset = null;
                } else {
                    _tmpAudioOffset = _cursor.getInt(_cursorIndexOfAudioOffset);
                }
                final Integer _tmpAudioDecoderPriority;
                if (_cursor.isNull(_cursorIndexOfAudioDecoderPriority)) {
                    _tmpAudioDecoderPriority = null;
                } else {
                    _tmpAudioDecoderPriority = _cursor.getInt(_cursorIndexOfAudioDecoderPriority);
                }
                final Integer _tmpVideoDecoderPriority;
                if (_cursor.isNull(_cursorIndexOfVideoDecoderPriority)) {
                    _tmpVideoDecoderPriority = null;
                } else {
                    _tmpVideoDecoderPriority = _cursor.getInt(_cursorIndexOfVideoDecoderPriority);
                }
                final Boolean _tmpUseExternalPlayer;
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfUseExternalPlayer)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getInt(_cursorIndexOfUseExternalPlayer);
                }
                // Same NULL/0/nonzero decoding of use_external_player as elsewhere.
                _tmpUseExternalPlayer = _tmp_8 == null ? null : _tmp_8 != 0;
                // ChannelForPlayer takes 43 arguments in this exact order; the same order is
                // repeated in getChannelDetails and getRecentChannels.
                _item_1 = new ChannelForPlayer(_tmpId,_tmpPlaylistId,_tmpPlaylistUrl,_tmpPlaylistName,_tmpIsPlaylistVod,_tmpPlaylistTvgShift,_tmpPlaylistCatchupType_1,_tmpPlaylistCatchupDays,_tmpPlaylistUserCatchupType_1,_tmpPlaylistUserCatchupDays,_tmpPlaylistCatchupSource,_tmpPlaylistCatchupTimeOffset,_tmpPlaylistServerTimezone,_tmpServerTimezone,_tmpName,_tmpCustomName,_tmpUrl,_tmpLogo,_tmpGroup,_tmpLogoFromTvg,_tmpTvgShift,_tmpTvgChannelId,_tmpTvgSourceTimeOffset,_tmpUserTvgTimeOffset,_tmpDrmScheme,_tmpDrmLicenseUrl,_tmpCatchupType_1,_tmpCatchupDays,_tmpCatchupSource,_tmpIsVod,_tmpIsFavorite,_tmpIsBlocked,_tmpIsGroupBlocked,_tmpLastGroupTypeId,_tmpLastGroupPlaylistId,_tmpLogosPriority,_tmpAudioTrackSelection,_tmpClosedCaptionsSelection,_tmpDisplayMode,_tmpAudioOffset,_tmpAudioDecoderPriority,_tmpVideoDecoderPriority,_tmpUseExternalPlayer);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Cursor and statement both freed in finally.
            _cursor.close();
            _statement.release();
        }
    }

    // Single-channel version of the player record, by id; returns null when the id does not exist
    // or the channel's playlist row is missing, since the playlist is INNER-joined. Enabled and
    // visibility filters are not applied.
    @Override
    public ChannelForPlayer getChannelDetails(long channelId) {
        // Same column list and joins as getChannelsByIds, with a single WHERE c.id == ? in place
        // of the IN list.
        final String _sql = "\n        SELECT c.id, c.playlist_id, p.url playlist_url, p.name playlist_name, p.is_vod is_playlist_vod,\n        p.tvg_shift playlist_tvg_shift, p.catchup_type playlist_catchup_type, p.catchup_days playlist_catchup_days,\n        p.user_catchup_type playlist_user_catchup_type, p.user_catchup_days playlist_user_catchup_days,\n        p.catchup_source playlist_catchup_source, p.user_catchup_time_offset playlist_catchup_time_offset,\n        p.server_timezone playlist_server_timezone, c.server_timezone, c.name, c.custom_name, c.url, c.logo, c.`group`,\n        t.icon_url logo_from_tvg, c.tvg_shift, b.tvg_channel_id tvg_channel_id, s.time_offset tvg_source_time_offset,\n        c.user_tvg_time_offset, c.drm_scheme, c.drm_license_url, c.catchup_type, c.catchup_days, c.catchup_source,\n        c.is_vod, c.is_favorite, c.is_blocked, o.is_blocked is_group_blocked, c.last_group_type_id, c.last_group_playlist_id,\n        p.logos_priority, c.audio_track_selection, c.closed_captions_selection, c.display_mode, c.audio_offset,\n        c.audio_decoder_priority, c.video_decoder_priority, c.use_external_player\n        FROM channels c\n        INNER JOIN playlists p ON c.playlist_id == p.id\n        LEFT OUTER JOIN channel_tvg_bindings b ON c.id == b.channel_id\n        LEFT OUTER JOIN tvg_channels t ON b.tvg_channel_id == t.id\n        LEFT OUTER JOIN tvg_sources s ON t.tvg_source_id == s.id\n        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        WHERE c.id == ?\n        ";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The only placeholder is the channel id.
        _statement.bindLong(_argIndex, channelId);
        // Blocking-read guard; the query runs on the calling thread.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
            final int _cursorIndexOfPlaylistUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_url");
            final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
            final int _cursorIndexOfIsPlaylistVod = CursorUtil.getColumnIndexOrThrow(_cursor, "is_playlist_vod");
            final int _cursorIndexOfPlaylistTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_tvg_shift");
            final int _cursorIndexOfPlaylistCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_type");
            final int _cursorIndexOfPlaylistCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_days");
            final int _cursorIndexOfPlaylistUserCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_type");
            final int _cursorIndexOfPlaylistUserCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_days");
            final int _cursorIndexOfPlaylistCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_source");
            final int _cursorIndexOfPlaylistCatchupTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_time_offset");
            final int _cursorIndexOfPlaylistServerTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_server_timezone");
            final int _cursorIndexOfServerTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "server_timezone");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfLogoFromTvg = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_from_tvg");
            final int _cursorIndexOfTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_shift");
            final int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_channel_id");
            final int _cursorIndexOfTvgSourceTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_source_time_offset");
            final int _cursorIndexOfUserTvgTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tvg_time_offset");
            final int _cursorIndexOfDrmScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_scheme");
            final int _cursorIndexOfDrmLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_license_url");
            final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_type");
            final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_days");
            final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_source");
            final int _cursorIndexOfIsVod = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vod");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
            final int _cursorIndexOfIsGroupBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_blocked");
            final int _cursorIndexOfLastGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_group_type_id");
            final int _cursorIndexOfLastGroupPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_group_playlist_id");
            final int _cursorIndexOfLogosPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "logos_priority");
            final int _cursorIndexOfAudioTrackSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_track_selection");
            final int _cursorIndexOfClosedCaptionsSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_captions_selection");
            final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
            final int _cursorIndexOfAudioOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_offset");
            final int _cursorIndexOfAudioDecoderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_decoder_priority");
            final int _cursorIndexOfVideoDecoderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "video_decoder_priority");
            final int _cursorIndexOfUseExternalPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "use_external_player");
            final ChannelForPlayer _result;
            // moveToFirst reads at most one row; if the joins were to produce several, only the
            // first would be mapped.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                final String _tmpPlaylistUrl;
                _tmpPlaylistUrl = _cursor.getString(_cursorIndexOfPlaylistUrl);
                final String _tmpPlaylistName;
                _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                final boolean _tmpIsPlaylistVod;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPlaylistVod);
                _tmpIsPlaylistVod = _tmp != 0;
                final int _tmpPlaylistTvgShift;
                _tmpPlaylistTvgShift = _cursor.getInt(_cursorIndexOfPlaylistTvgShift);
                final Integer _tmpPlaylistCatchupType;
                if (_cursor.isNull(_cursorIndexOfPlaylistCatchupType)) {
                    _tmpPlaylistCatchupType = null;
                } else {
                    _tmpPlaylistCatchupType = _cursor.getInt(_cursorIndexOfPlaylistCatchupType);
                }
                // Stored catchup type, or null, turned into a CatchupType by the converter.
                final CatchupType _tmpPlaylistCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistCatchupType);
                final Integer _tmpPlaylistCatchupDays;
                if (_cursor.isNull(_cursorIndexOfPlaylistCatchupDays)) {
                    _tmpPlaylistCatchupDays = null;
                } else {
                    _tmpPlaylistCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistCatchupDays);
                }
                final Integer _tmpPlaylistUserCatchupType;
                if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupType)) {
                    _tmpPlaylistUserCatchupType = null;
                } else {
                    _tmpPlaylistUserCatchupType = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupType);
                }
                final CatchupType _tmpPlaylistUserCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistUserCatchupType);
                final Integer _tmpPlaylistUserCatchupDays;
                if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupDays)) {
                    _tmpPlaylistUserCatchupDays = null;
                } else {
                    _tmpPlaylistUserCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupDays);
                }
                final String _tmpPlaylistCatchupSource;
                _tmpPlaylistCatchupSource = _cursor.getString(_cursorIndexOfPlaylistCatchupSource);
                final Integer _tmpPlaylistCatchupTimeOffset;
                if (_cursor.isNull(_cursorIndexOfPlaylistCatchupTimeOffset)) {
                    _tmpPlaylistCatchupTimeOffset = null;
                } else {
                    _tmpPlaylistCatchupTimeOffset = _cursor.getInt(_cursorIndexOfPlaylistCatchupTimeOffset);
                }
                final String _tmpPlaylistServerTimezone;
                _tmpPlaylistServerTimezone = _cursor.getString(_cursorIndexOfPlaylistServerTimezone);
                final String _tmpServerTimezone;
                _tmpServerTimezone = _cursor.getString(_cursorIndexOfServerTimezone);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpCustomName;
                _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                final String _tmpGroup;
                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                final String _tmpLogoFromTvg;
                _tmpLogoFromTvg = _cursor.getString(_cursorIndexOfLogoFromTvg);
                final int _tmpTvgShift;
                _tmpTvgShift = _cursor.getInt(_cursorIndexOfTvgShift);
                final Long _tmpTvgChannelId;
                if (_cursor.isNull(_cursorIndexOfTvgChannelId)) {
                    _tmpTvgChannelId = null;
                } else {
                    _tmpTvgChannelId = _cursor.getLong(_cursorIndexOfTvgChannelId);
                }
                final Integer _tmpTvgSourceTimeOffset;
                if (_cursor.isNull(_cursorIndexOfTvgSourceTimeOffset)) {
                    _tmpTvgSourceTimeOffset = null;
                } else {
                    _tmpTvgSourceTimeOffset = _cursor.getInt(_cursorIndexOfTvgSourceTimeOffset);
                }
                final Integer _tmpUserTvgTimeOffset;
                if (_cursor.isNull(_cursorIndexOfUserTvgTimeOffset)) {
                    _tmpUserTvgTimeOffset = null;
                } else {
                    _tmpUserTvgTimeOffset = _cursor.getInt(_cursorIndexOfUserTvgTimeOffset);
                }
                final String _tmpDrmScheme;
                _tmpDrmScheme = _cursor.getString(_cursorIndexOfDrmScheme);
                final String _tmpDrmLicenseUrl;
                _tmpDrmLicenseUrl = _cursor.getString(_cursorIndexOfDrmLicenseUrl);
                final Integer _tmpCatchupType;
                if (_cursor.isNull(_cursorIndexOfCatchupType)) {
                    _tmpCatchupType = null;
                } else {
                    _tmpCatchupType = _cursor.getInt(_cursorIndexOfCatchupType);
                }
                final CatchupType _tmpCatchupType_1 = converters.catchupTypeFromInt(_tmpCatchupType);
                final Integer _tmpCatchupDays;
                if (_cursor.isNull(_cursorIndexOfCatchupDays)) {
                    _tmpCatchupDays = null;
                } else {
                    _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                }
                final String _tmpCatchupSource;
                _tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
                final boolean _tmpIsVod;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsVod);
                _tmpIsVod = _tmp_1 != 0;
                final boolean _tmpIsFavorite;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp_2 != 0;
                final boolean _tmpIsBlocked;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlocked);
                _tmpIsBlocked = _tmp_3 != 0;
                final Boolean _tmpIsGroupBlocked;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsGroupBlocked)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsGroupBlocked);
                }
                // Null here means the channel's group has no type-4 options row.
                _tmpIsGroupBlocked = _tmp_4 == null ? null : _tmp_4 != 0;
                final int _tmpLastGroupTypeId;
                _tmpLastGroupTypeId = _cursor.getInt(_cursorIndexOfLastGroupTypeId);
                final long _tmpLastGroupPlaylistId;
                _tmpLastGroupPlaylistId = _cursor.getLong(_cursorIndexOfLastGroupPlaylistId);
                final ContentMode _tmpLogosPriority;
                final int _tmpLogosPriority_1;
                _tmpLogosPriority_1 = _cursor.getInt(_cursorIndexOfLogosPriority);
                _tmpLogosPriority = converters.priorityFromInt(_tmpLogosPriority_1);
                final TrackSelection _tmpAudioTrackSelection;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfAudioTrackSelection);
                _tmpAudioTrackSelection = converters.trackLocationFromString(_tmp_5);
                final TrackSelection _tmpClosedCaptionsSelection;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfClosedCaptionsSelection);
                _tmpClosedCaptionsSelection = converters.trackLocationFromString(_tmp_6);
                final AspectRatio _tmpDisplayMode;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDisplayMode);
                _tmpDisplayMode = converters.displayModeFromInt(_tmp_7);
                final Integer _tmpAudioOffset;
                if (_cursor.isNull(_cursorIndexOfAudioOffset)) {
                    _tmpAudioOffset = null;
                } else {
                    _tmpAudioOffset = _cursor.getInt(_cursorIndexOfAudioOffset);
                }
                final Integer _tmpAudioDecoderPriority;
                if (_cursor.isNull(_cursorIndexOfAudioDecoderPriority)) {
                    _tmpAudioDecoderPriority = null;
                } else {
                    _tmpAudioDecoderPriority = _cursor.getInt(_cursorIndexOfAudioDecoderPriority);
                }
                final Integer _tmpVideoDecoderPriority;
                if (_cursor.isNull(_cursorIndexOfVideoDecoderPriority)) {
                    _tmpVideoDecoderPriority = null;
                } else {
                    _tmpVideoDecoderPriority = _cursor.getInt(_cursorIndexOfVideoDecoderPriority);
                }
                final Boolean _tmpUseExternalPlayer;
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfUseExternalPlayer)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getInt(_cursorIndexOfUseExternalPlayer);
                }
                _tmpUseExternalPlayer = _tmp_8 == null ? null : _tmp_8 != 0;
                // Same 43-argument order as getChannelsByIds.
                _result = new ChannelForPlayer(_tmpId,_tmpPlaylistId,_tmpPlaylistUrl,_tmpPlaylistName,_tmpIsPlaylistVod,_tmpPlaylistTvgShift,_tmpPlaylistCatchupType_1,_tmpPlaylistCatchupDays,_tmpPlaylistUserCatchupType_1,_tmpPlaylistUserCatchupDays,_tmpPlaylistCatchupSource,_tmpPlaylistCatchupTimeOffset,_tmpPlaylistServerTimezone,_tmpServerTimezone,_tmpName,_tmpCustomName,_tmpUrl,_tmpLogo,_tmpGroup,_tmpLogoFromTvg,_tmpTvgShift,_tmpTvgChannelId,_tmpTvgSourceTimeOffset,_tmpUserTvgTimeOffset,_tmpDrmScheme,_tmpDrmLicenseUrl,_tmpCatchupType_1,_tmpCatchupDays,_tmpCatchupSource,_tmpIsVod,_tmpIsFavorite,_tmpIsBlocked,_tmpIsGroupBlocked,_tmpLastGroupTypeId,_tmpLastGroupPlaylistId,_tmpLogosPriority,_tmpAudioTrackSelection,_tmpClosedCaptionsSelection,_tmpDisplayMode,_tmpAudioOffset,_tmpAudioDecoderPriority,_tmpVideoDecoderPriority,_tmpUseExternalPlayer);
            } else {
                // An empty cursor gives null instead of throwing, so callers must handle a missing
                // channel.
                _result = null;
            }
            return _result;
        } finally {
            // Both cursor and statement freed whether or not a row was found.
            _cursor.close();
            _statement.release();
        }
    }

    // Inserts the whole list in one transaction, so either every Channel is inserted or, if one
    // insert aborts, none are.
    @Override
    public void insertChannels(List<Channel> channels) {
        // Blocking-write guard before the transaction opens.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter binds and executes each Channel in turn on its one compiled INSERT; a
            // conflicting row raises an exception that skips setTransactionSuccessful.
            this.insertionAdapterOfChannelEntity.insert(channels);
            this.database.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; otherwise the whole batch is
            // rolled back and the exception continues to the caller.
            this.database.endTransaction();
        }
    }

    // Lists tvg-related fields of channels in the given playlists that either have no guide
    // binding or whose binding has is_tvg_updated 0.
    @Override
    public List<ChannelTvgInfo> getChannelTvgInfo(List<Long> playlistIds) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        SELECT c.id, c.name, c.tvg_id, c.tvg_name, c.user_tvg_id, c.blocked_tvg_ids");
        _stringBuilder.append("\n");
        _stringBuilder.append("        FROM channels c");
        _stringBuilder.append("\n");
        _stringBuilder.append("        LEFT OUTER JOIN channel_tvg_bindings b ON c.id == b.channel_id");
        _stringBuilder.append("\n");
        // playlist_id is unqualified here; the other tvg fields come from channels, and the
        // binding only feeds the is_tvg_updated test.
        _stringBuilder.append("        WHERE playlist_id IN (");
        final int _inputSize = playlistIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The LEFT JOIN plus IS NULL check keeps channels with no binding; a binding row with
        // is_tvg_updated 1 excludes the channel.
        _stringBuilder.append(") AND (b.is_tvg_updated IS NULL OR b.is_tvg_updated == 0)");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ");
        final String _sql = _stringBuilder.toString();
        // One argument per playlist id and nothing else.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Playlist ids bound in list order; a null element becomes NULL and matches nothing.
        for (Long _item : playlistIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Blocking-read guard.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTvgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_id");
            final int _cursorIndexOfTvgName = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_name");
            final int _cursorIndexOfUserTvgId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tvg_id");
            final int _cursorIndexOfBlockedTvgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked_tvg_ids");
            final List<ChannelTvgInfo> _result = new ArrayList<ChannelTvgInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChannelTvgInfo _item_1;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpTvgId;
                _tmpTvgId = _cursor.getString(_cursorIndexOfTvgId);
                final String _tmpTvgName;
                _tmpTvgName = _cursor.getString(_cursorIndexOfTvgName);
                final String _tmpUserTvgId;
                _tmpUserTvgId = _cursor.getString(_cursorIndexOfUserTvgId);
                final String _tmpBlockedTvgIds;
                _tmpBlockedTvgIds = _cursor.getString(_cursorIndexOfBlockedTvgIds);
                // Six fields mapped in the order the SELECT lists them.
                _item_1 = new ChannelTvgInfo(_tmpId,_tmpName,_tmpTvgId,_tmpTvgName,_tmpUserTvgId,_tmpBlockedTvgIds);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Cursor and statement freed in finally.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns up to ten recently played channels, newest first, leaving out the channel with the
    // given id; only enabled playlists are searched.
    @Override
    public List<ChannelForPlayer> getRecentChannels(boolean showHidden, long channelId) {
        // c.last_turn_on_time > 0 excludes never-played channels and those cleared by
        // resetLastTurnOnTimeExcept or resetLastTurnOnTimeStatement; ORDER BY last_turn_on_time
        // DESC with LIMIT 10 keeps the ten largest values.
        final String _sql = "\n        SELECT c.id, c.playlist_id, p.url playlist_url, p.name playlist_name, p.is_vod is_playlist_vod,\n        p.tvg_shift playlist_tvg_shift, p.catchup_type playlist_catchup_type, p.catchup_days playlist_catchup_days,\n        p.user_catchup_type playlist_user_catchup_type, p.user_catchup_days playlist_user_catchup_days,\n        p.catchup_source playlist_catchup_source, p.user_catchup_time_offset playlist_catchup_time_offset,\n        p.server_timezone playlist_server_timezone, c.server_timezone, c.name, c.custom_name, c.url, c.logo, c.`group`,\n        t.icon_url logo_from_tvg, c.tvg_shift, b.tvg_channel_id tvg_channel_id, s.time_offset tvg_source_time_offset,\n        c.user_tvg_time_offset, c.drm_scheme, c.drm_license_url, c.catchup_type, c.catchup_days, c.catchup_source,\n        c.is_vod, c.is_favorite, c.is_blocked, o.is_blocked is_group_blocked, c.last_group_type_id, c.last_group_playlist_id,\n        p.logos_priority, c.audio_track_selection, c.closed_captions_selection, c.display_mode, c.audio_offset,\n        c.audio_decoder_priority, c.video_decoder_priority, c.use_external_player\n        FROM channels c\n        INNER JOIN playlists p ON c.playlist_id == p.id\n        LEFT OUTER JOIN channel_tvg_bindings b ON c.id == b.channel_id\n        LEFT OUTER JOIN tvg_channels t ON b.tvg_channel_id == t.id\n        LEFT OUTER JOIN tvg_sources s ON t.tvg_source_id == s.id\n        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        WHERE p.is_enabled == 1\n            AND c.id != ?\n            AND (c.is_visible == 1 OR ? == 0)\n            AND c.last_turn_on_time > 0\n        ORDER BY c.last_turn_on_time DESC\n        LIMIT 10\n        ";
        // Two placeholders: the channel id to exclude, then the visibility flag.
        final int _argCount = 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // An id that matches no channel excludes nothing, so the full ten-row list is returned.
        _statement.bindLong(_argIndex, channelId);
        _argIndex = 2;
        // Visibility test c.is_visible == 1 OR ? == 0: 1 keeps only visible channels, 0 includes
        // hidden ones too.
        final int _tmp = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // Blocking-read guard; this runs once and does not refresh.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
            final int _cursorIndexOfPlaylistUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_url");
            final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
            final int _cursorIndexOfIsPlaylistVod = CursorUtil.getColumnIndexOrThrow(_cursor, "is_playlist_vod");
            final int _cursorIndexOfPlaylistTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_tvg_shift");
            final int _cursorIndexOfPlaylistCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_type");
            final int _cursorIndexOfPlaylistCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_days");
            final int _cursorIndexOfPlaylistUserCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_type");
            final int _cursorIndexOfPlaylistUserCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_user_catchup_days");
            final int _cursorIndexOfPlaylistCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_source");
            final int _cursorIndexOfPlaylistCatchupTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_catchup_time_offset");
            final int _cursorIndexOfPlaylistServerTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_server_timezone");
            final int _cursorIndexOfServerTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "server_timezone");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfLogoFromTvg = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_from_tvg");
            final int _cursorIndexOfTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_shift");
            final int _cursorIndexOfTvgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_channel_id");
            final int _cursorIndexOfTvgSourceTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_source_time_offset");
            final int _cursorIndexOfUserTvgTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tvg_time_offset");
            final int _cursorIndexOfDrmScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_scheme");
            final int _cursorIndexOfDrmLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_license_url");
            final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_type");
            final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_days");
            final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_source");
            final int _cursorIndexOfIsVod = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vod");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
            final int _cursorIndexOfIsGroupBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_blocked");
            final int _cursorIndexOfLastGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_group_type_id");
            final int _cursorIndexOfLastGroupPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_group_playlist_id");
            final int _cursorIndexOfLogosPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "logos_priority");
            final int _cursorIndexOfAudioTrackSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_track_selection");
            final int _cursorIndexOfClosedCaptionsSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_captions_selection");
            final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
            final int _cursorIndexOfAudioOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_offset");
            final int _cursorIndexOfAudioDecoderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_decoder_priority");
            final int _cursorIndexOfVideoDecoderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "video_decoder_priority");
            final int _cursorIndexOfUseExternalPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "use_external_player");
            // At most ten rows because of the SQL LIMIT.
            final List<ChannelForPlayer> _result = new ArrayList<ChannelForPlayer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChannelForPlayer _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                final String _tmpPlaylistUrl;
                _tmpPlaylistUrl = _cursor.getString(_cursorIndexOfPlaylistUrl);
                final String _tmpPlaylistName;
                _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                final boolean _tmpIsPlaylistVod;
                // Local numbering starts at _tmp_1 here because _tmp already holds the bound flag
                // above.
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPlaylistVod);
                _tmpIsPlaylistVod = _tmp_1 != 0;
                final int _tmpPlaylistTvgShift;
                _tmpPlaylistTvgShift = _cursor.getInt(_cursorIndexOfPlaylistTvgShift);
                final Integer _tmpPlaylistCatchupType;
                if (_cursor.isNull(_cursorIndexOfPlaylistCatchupType)) {
                    _tmpPlaylistCatchupType = null;
                } else {
                    _tmpPlaylistCatchupType = _cursor.getInt(_cursorIndexOfPlaylistCatchupType);
                }
                final CatchupType _tmpPlaylistCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistCatchupType);
                final Integer _tmpPlaylistCatchupDays;
                if (_cursor.isNull(_cursorIndexOfPlaylistCatchupDays)) {
                    _tmpPlaylistCatchupDays = null;
                } else {
                    _tmpPlaylistCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistCatchupDays);
                }
                final Integer _tmpPlaylistUserCatchupType;
                if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupType)) {
                    _tmpPlaylistUserCatchupType = null;
                } else {
                    _tmpPlaylistUserCatchupType = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupType);
                }
                final CatchupType _tmpPlaylistUserCatchupType_1 = converters.catchupTypeFromInt(_tmpPlaylistUserCatchupType);
                final Integer _tmpPlaylistUserCatchupDays;
                if (_cursor.isNull(_cursorIndexOfPlaylistUserCatchupDays)) {
                    _tmpPlaylistUserCatchupDays = null;
                } else {
                    _tmpPlaylistUserCatchupDays = _cursor.getInt(_cursorIndexOfPlaylistUserCatchupDays);
                }
                final String _tmpPlaylistCatchupSource;
                _tmpPlaylistCatchupSource = _cursor.getString(_cursorIndexOfPlaylistCatchupSource);
                final Integer _tmpPlaylistCatchupTimeOffset;
                if (_cursor.isNull(_cursorIndexOfPlaylistCatchupTimeOffset)) {
                    _tmpPlaylistCatchupTimeOffset = null;
                } else {
                    _tmpPlaylistCatchupTimeOffset = _cursor.getInt(_cursorIndexOfPlaylistCatchupTimeOffset);
                }
                final String _tmpPlaylistServerTimezone;
                _tmpPlaylistServerTimezone = _cursor.getString(_cursorIndexOfPlaylistServerTimezone);
                final String _tmpServerTimezone;
                _tmpServerTimezone = _cursor.getString(_cursorIndexOfServerTimezone);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpCustomName;
                _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                final String _tmpGroup;
                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                final String _tmpLogoFromTvg;
                _tmpLogoFromTvg = _cursor.getString(_cursorIndexOfLogoFromTvg);
                final int _tmpTvgShift;
                _tmpTvgShift = _cursor.getInt(_cursorIndexOfTvgShift);
                final Long _tmpTvgChannelId;
                if (_cursor.isNull(_cursorIndexOfTvgChannelId)) {
                    _tmpTvgChannelId = null;
                } else {
                    _tmpTvgChannelId = _cursor.getLong(_cursorIndexOfTvgChannelId);
                }
                final Integer _tmpTvgSourceTimeOffset;
                if (_cursor.isNull(_cursorIndexOfTvgSourceTimeOffset)) {
                    _tmpTvgSourceTimeOffset = null;
                } else {
                    _tmpTvgSourceTimeOffset = _cursor.getInt(_cursorIndexOfTvgSourceTimeOffset);
                }
                final Integer _tmpUserTvgTimeOffset;
                if (_cursor.isNull(_cursorIndexOfUserTvgTimeOffset)) {
                    _tmpUserTvgTimeOffset = null;
                } else {
                    _tmpUserTvgTimeOffset = _cursor.getInt(_cursorIndexOfUserTvgTimeOffset);
                }
                final String _tmpDrmScheme;
                _tmpDrmScheme = _cursor.getString(_cursorIndexOfDrmScheme);
                final String _tmpDrmLicenseUrl;
                _tmpDrmLicenseUrl = _cursor.getString(_cursorIndexOfDrmLicenseUrl);
                final Integer _tmpCatchupType;
                if (_cursor.isNull(_cursorIndexOfCatchupType)) {
                    _tmpCatchupType = null;
                } else {
                    _tmpCatchupType = _cursor.getInt(_cursorIndexOfCatchupType);
                }
                final CatchupType _tmpCatchupType_1 = converters.catchupTypeFromInt(_tmpCatchupType);
                final Integer _tmpCatchupDays;
                if (_cursor.isNull(_cursorIndexOfCatchupDays)) {
                    _tmpCatchupDays = null;
                } else {
                    _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                }
                final String _tmpCatchupSource;
                _tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
                final boolean _tmpIsVod;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVod);
                _tmpIsVod = _tmp_2 != 0;
                final boolean _tmpIsFavorite;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp_3 != 0;
                final boolean _tmpIsBlocked;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsBlocked);
                _tmpIsBlocked = _tmp_4 != 0;
                final Boolean _tmpIsGroupBlocked;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfIsGroupBlocked)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsGroupBlocked);
                }
                _tmpIsGroupBlocked = _tmp_5 == null ? null : _tmp_5 != 0;
                final int _tmpLastGroupTypeId;
                _tmpLastGroupTypeId = _cursor.getInt(_cursorIndexOfLastGroupTypeId);
                final long _tmpLastGroupPlaylistId;
                _tmpLastGroupPlaylistId = _cursor.getLong(_cursorIndexOfLastGroupPlaylistId);
                final ContentMode _tmpLogosPriority;
                final int _tmpLogosPriority_1;
                _tmpLogosPriority_1 = _cursor.getInt(_cursorIndexOfLogosPriority);
                _tmpLogosPriority = converters.priorityFromInt(_tmpLogosPriority_1);
                final TrackSelection _tmpAudioTrackSelection;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfAudioTrackSelection);
                _tmpAudioTrackSelection = converters.trackLocationFromString(_tmp_6);
                final TrackSelection _tmpClosedCaptionsSelection;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfClosedCaptionsSelection);
                _tmpClosedCaptionsSelection = converters.trackLocationFromString(_tmp_7);
                final AspectRatio _tmpDisplayMode;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfDisplayMode);
                _tmpDisplayMode = converters.displayModeFromInt(_tmp_8);
                final Integer _tmpAudioOffset;
                if (_cursor.isNull(_cursorIndexOfAudioOffset)) {
                    _tmpAudioOffset = null;
                } else {
                    _tmpAudioOffset = _cursor.getInt(_cursorIndexOfAudioOffset);
                }
                final Integer _tmpAudioDecoderPriority;
                if (_cursor.isNull(_cursorIndexOfAudioDecoderPriority)) {
                    _tmpAudioDecoderPriority = null;
                } else {
                    _tmpAudioDecoderPriority = _cursor.getInt(_cursorIndexOfAudioDecoderPriority);
                }
                final Integer _tmpVideoDecoderPriority;
                if (_cursor.isNull(_cursorIndexOfVideoDecoderPriority)) {
                    _tmpVideoDecoderPriority = null;
                } else {
                    _tmpVideoDecoderPriority = _cursor.getInt(_cursorIndexOfVideoDecoderPriority);
                }
                final Boolean _tmpUseExternalPlayer;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfUseExternalPlayer)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getInt(_cursorIndexOfUseExternalPlayer);
                }
                _tmpUseExternalPlayer = _tmp_9 == null ? null : _tmp_9 != 0;
                // Same 43-argument ChannelForPlayer order as the other player queries; the list
                // keeps the SQL's newest-first order.
                _item = new ChannelForPlayer(_tmpId,_tmpPlaylistId,_tmpPlaylistUrl,_tmpPlaylistName,_tmpIsPlaylistVod,_tmpPlaylistTvgShift,_tmpPlaylistCatchupType_1,_tmpPlaylistCatchupDays,_tmpPlaylistUserCatchupType_1,_tmpPlaylistUserCatchupDays,_tmpPlaylistCatchupSource,_tmpPlaylistCatchupTimeOffset,_tmpPlaylistServerTimezone,_tmpServerTimezone,_tmpName,_tmpCustomName,_tmpUrl,_tmpLogo,_tmpGroup,_tmpLogoFromTvg,_tmpTvgShift,_tmpTvgChannelId,_tmpTvgSourceTimeOffset,_tmpUserTvgTimeOffset,_tmpDrmScheme,_tmpDrmLicenseUrl,_tmpCatchupType_1,_tmpCatchupDays,_tmpCatchupSource,_tmpIsVod,_tmpIsFavorite,_tmpIsBlocked,_tmpIsGroupBlocked,_tmpLastGroupTypeId,_tmpLastGroupPlaylistId,_tmpLogosPriority,_tmpAudioTrackSelection,_tmpClosedCaptionsSelection,_tmpDisplayMode,_tmpAudioOffset,_tmpAudioDecoderPriority,_tmpVideoDecoderPriority,_tmpUseExternalPlayer);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and statement freed in finally.
            _cursor.close();
            _statement.release();
        }
    }

    // Zeroes last_turn_on_time on every channel except channelId, which removes all of them from
    // getRecentChannels.
    @Override
    public void resetLastTurnOnTimeExcept(long channelId) {
        // Blocking-write guard before borrowing the shared statement.
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the holder's compiled statement; it must be given back in the finally
        // below or later acquires cannot reuse it.
        final SupportSQLiteStatement _stmt = this.resetLastTurnOnTimeExceptStatement.acquire();
        int _argIndex = 1;
        // The only placeholder is the id to spare.
        _stmt.bindLong(_argIndex, channelId);
        this.database.beginTransaction();
        try {
            // Runs inside an explicit transaction so Room treats the write as one unit; the number
            // of changed rows is not used.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; if executeUpdateDelete
            // threw, the change is rolled back and the exception still leaves the method.
            this.database.endTransaction();
            // hand the shared statement back for reuse
            if (_stmt == this.resetLastTurnOnTimeExceptStatement.cached) {
                // Only a statement identical to the holder's cached one clears inUse; any other
                // statement that acquire returned is left as is.
                this.resetLastTurnOnTimeExceptStatement.inUse.set(false);
            }
        }
    }

    // Records when a channel was last turned on and which group it was opened from, in one
    // statement on one row.
    @Override
    public void updateLastGroup(long channelId, long lastTurnOnTime, int lastGroupTypeId,
            long lastGroupPlaylistId) {
        // Blocking-write guard.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateLastGroupStatement.acquire();
        int _argIndex = 1;
        // The SQL order is last_turn_on_time, last_group_type_id, last_group_playlist_id, id, so
        // channelId, the first parameter, is bound last, at index 4.
        _stmt.bindLong(_argIndex, lastTurnOnTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lastGroupTypeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, lastGroupPlaylistId);
        _argIndex = 4;
        // A channelId that matches no row updates nothing and raises no error.
        _stmt.bindLong(_argIndex, channelId);
        this.database.beginTransaction();
        try {
            // After this write the channel qualifies for getRecentChannels whenever lastTurnOnTime
            // is above 0.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commit or roll back depending on whether setTransactionSuccessful was reached.
            this.database.endTransaction();
            // hand the shared statement back for reuse
            if (_stmt == this.updateLastGroupStatement.cached) {
                // The shared statement is marked free only if it is the holder's cached one.
                this.updateLastGroupStatement.inUse.set(false);
            }
        }
    }

    // Replaces the blocked_tvg_ids string of one channel; getBlockedTvgIds returns whatever is
    // written here.
    @Override
    public void updateBlockedTvgIds(long channelId, String blockedIds) {
        // Blocking-write guard.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setBlockedTvgIdsStatement.acquire();
        int _argIndex = 1;
        // A null string stores NULL, which getBlockedTvgIds returns as null.
        if (blockedIds == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, blockedIds);
        }
        _argIndex = 2;
        // Channel id goes last, matching WHERE id == ?.
        _stmt.bindLong(_argIndex, channelId);
        this.database.beginTransaction();
        try {
            // The row-count result is ignored, so an unknown id is silent.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commit or roll back.
            this.database.endTransaction();
            // hand the shared statement back for reuse
            if (_stmt == this.setBlockedTvgIdsStatement.cached) {
                // Frees the holder's statement for the next caller.
                this.setBlockedTvgIdsStatement.inUse.set(false);
            }
        }
    }

    // Sets user_tvg_id and user_tvg_source_type for one channel together.
    @Override
    public void updateUserTvgSource(long channelId, String userTvgId,
            PlaylistKind userTvgSourceType) {
        // Blocking-write guard.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setUserTvgSourceStatement.acquire();
        int _argIndex = 1;
        // A null userTvgId stores NULL in user_tvg_id.
        if (userTvgId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userTvgId);
        }
        _argIndex = 2;
        // The PlaylistKind goes through nullablePriorityToInt; a null result stores NULL, and
        // getUserTvgInfoByPlaylists treats NULL like the stored value 1.
        final Integer _tmp = converters.nullablePriorityToInt(userTvgSourceType);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        // The channel id is the third placeholder.
        _stmt.bindLong(_argIndex, channelId);
        this.database.beginTransaction();
        try {
            // Both columns change in this single execution, so they are never left half-written.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commit or roll back.
            this.database.endTransaction();
            // hand the shared statement back for reuse
            if (_stmt == this.setUserTvgSourceStatement.cached) {
                // Frees the shared statement.
                this.setUserTvgSourceStatement.inUse.set(false);
            }
        }
    }

    // Live version of getChannelsInGroup: the same SQL and bindings, wrapped in LiveData that
    // refreshes when channels, playlists, manual positions or group options change.
    @Override
    public LiveData<List<ChannelListItem>> observeChannelListInGroup(long playlistId, String group,
            boolean showHidden) {
        // Identical text to getChannelsInGroup, so the two stay consistent only as long as both
        // strings are edited together.
        final String _sql = "\n        SELECT c.id, c.name, c.custom_name, c.playlist_id, p.name playlist_name, p.position playlist_position,\n        c.position_in_playlist, m.position manual_position, c.watch_time\n        FROM channels c\n        INNER JOIN playlists p ON c.playlist_id == p.id\n        LEFT OUTER JOIN channel_manual_positions m ON c.id == m.channel_id\n            AND m.type == 4\n            AND m.playlist_id == ?\n            AND m.group_name == ?\n        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        WHERE p.is_enabled == 1\n            AND (c.is_visible == 1 OR ? == 0)\n            AND p.id == ?\n            AND c.`group` == ?\n            AND (o.is_visible IS NULL OR o.is_visible == 1 OR ? == 0)\n            AND (o.are_favorites_only IS NULL OR o.are_favorites_only == 0 OR c.is_favorite == 1 OR ? == 0)\n        ";
        final int _argCount = 7;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        // A null group binds NULL and the list stays empty.
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        _argIndex = 3;
        // showHidden fills indexes 3, 6 and 7: with 1 the visibility, hidden-group and
        // favorites-only tests apply; with 0 all three are bypassed.
        final int _tmp = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        // playlistId at index 4 restricts p.id; index 1 chose the manual positions.
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 5;
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        _argIndex = 6;
        final int _tmp_1 = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 7;
        final int _tmp_2 = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        // Only four tables are watched because this query joins nothing else; guide bindings are
        // not part of a list item.
        return database.getInvalidationTracker().createLiveData(new String[]{"channels", "playlists", "channel_manual_positions", "channel_group_options"}, false, new Callable<List<ChannelListItem>>() {
            @Override
            public List<ChannelListItem> call() throws Exception {
                // Re-executes the same bound statement on each change.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
                    final int _cursorIndexOfPlaylistPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_position");
                    final int _cursorIndexOfPositionInPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_playlist");
                    final int _cursorIndexOfManualPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_position");
                    final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_time");
                    final List<ChannelListItem> _result = new ArrayList<ChannelListItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ChannelListItem _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCustomName;
                        _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpPlaylistName;
                        _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        final Integer _tmpPlaylistPosition;
                        if (_cursor.isNull(_cursorIndexOfPlaylistPosition)) {
                            _tmpPlaylistPosition = null;
                        } else {
                            _tmpPlaylistPosition = _cursor.getInt(_cursorIndexOfPlaylistPosition);
                        }
                        final int _tmpPositionInPlaylist;
                        _tmpPositionInPlaylist = _cursor.getInt(_cursorIndexOfPositionInPlaylist);
                        final Integer _tmpManualPosition;
                        if (_cursor.isNull(_cursorIndexOfManualPosition)) {
                            _tmpManualPosition = null;
                        } else {
                            _tmpManualPosition = _cursor.getInt(_cursorIndexOfManualPosition);
                        }
                        final long _tmpWatchTime;
                        _tmpWatchTime = _cursor.getLong(_cursorIndexOfWatchTime);
                        // Same nine-field ChannelListItem mapping as the one-shot methods.
                        _item = new ChannelListItem(_tmpId,_tmpName,_tmpCustomName,_tmpPlaylistId,_tmpPlaylistName,_tmpPlaylistPosition,_tmpPositionInPlaylist,_tmpManualPosition,_tmpWatchTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cursor closed per run; statement kept.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Finalizer releases the pooled query.
                _statement.release();
            }
        });
    }

    // Live version of getChannelsInAllGroups, using the same SQL and the same six bindings.
    @Override
    public LiveData<List<ChannelListItem>> observeChannelListInAllGroups(long playlistId, boolean showHidden) {
        // Non-VOD channels only; playlist scope follows the CASE on the bound playlist id, with 0
        // meaning every playlist flagged is_visible_in_all_channels.
        final String _sql = "\n        SELECT c.id, c.name, c.custom_name, c.playlist_id, p.name playlist_name, p.position playlist_position,\n        c.position_in_playlist, m.position manual_position, c.watch_time\n        FROM channels c\n        INNER JOIN playlists p ON c.playlist_id == p.id\n        LEFT OUTER JOIN channel_manual_positions m ON c.id == m.channel_id\n            AND m.type == 2\n            AND m.playlist_id == ?\n        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        LEFT OUTER JOIN channel_group_options o2 ON o2.playlist_id == ?\n            AND o2.type == 2\n        WHERE p.is_enabled == 1\n            AND c.is_vod == 0\n            AND (c.is_visible == 1 OR ? == 0)\n            AND CASE WHEN ? == 0\n                THEN p.is_visible_in_all_channels == 1\n                ELSE p.id == ?\n                END\n            AND (o.is_visible IS NULL OR o.is_visible == 1\n                OR (o2.show_channels_from_hidden_groups IS NOT NULL AND o2.show_channels_from_hidden_groups == 1)\n                OR ? == 0)\n        ";
        final int _argCount = 6;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Indexes 1 and 2 take playlistId for the type-2 manual position join and the type-2 o2
        // join.
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        // Index 3 is the visibility flag: 1 enforces is_visible, 0 lets hidden channels through.
        final int _tmp = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        // Indexes 4 and 5 fill the CASE.
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 5;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 6;
        // Index 6 controls hidden groups; with 1 a hidden group's channels still pass if the
        // playlist's type-2 row sets show_channels_from_hidden_groups to 1.
        final int _tmp_1 = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        // Watches the same four tables as the per-group live list.
        return database.getInvalidationTracker().createLiveData(new String[]{"channels", "playlists", "channel_manual_positions", "channel_group_options"}, false, new Callable<List<ChannelListItem>>() {
            @Override
            public List<ChannelListItem> call() throws Exception {
                // The bound statement is reused for every refresh.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
                    final int _cursorIndexOfPlaylistPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_position");
                    final int _cursorIndexOfPositionInPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_playlist");
                    final int _cursorIndexOfManualPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_position");
                    final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_time");
                    final List<ChannelListItem> _result = new ArrayList<ChannelListItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ChannelListItem _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCustomName;
                        _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpPlaylistName;
                        _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        final Integer _tmpPlaylistPosition;
                        if (_cursor.isNull(_cursorIndexOfPlaylistPosition)) {
                            _tmpPlaylistPosition = null;
                        } else {
                            _tmpPlaylistPosition = _cursor.getInt(_cursorIndexOfPlaylistPosition);
                        }
                        final int _tmpPositionInPlaylist;
                        _tmpPositionInPlaylist = _cursor.getInt(_cursorIndexOfPositionInPlaylist);
                        final Integer _tmpManualPosition;
                        if (_cursor.isNull(_cursorIndexOfManualPosition)) {
                            _tmpManualPosition = null;
                        } else {
                            _tmpManualPosition = _cursor.getInt(_cursorIndexOfManualPosition);
                        }
                        final long _tmpWatchTime;
                        _tmpWatchTime = _cursor.getLong(_cursorIndexOfWatchTime);
                        // Same item mapping as the other list queries.
                        _item = new ChannelListItem(_tmpId,_tmpName,_tmpCustomName,_tmpPlaylistId,_tmpPlaylistName,_tmpPlaylistPosition,_tmpPositionInPlaylist,_tmpManualPosition,_tmpWatchTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cursor closed per run.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released only by the finalizer.
                _statement.release();
            }
        });
    }

    // Returns the raw blocked_tvg_ids string for one channel; null is returned both when the
    // channel does not exist and when its column is NULL, and the two cases cannot be told apart.
    @Override
    public String getBlockedTvgIds(long channelId) {
        final String _sql = "SELECT blocked_tvg_ids FROM channels WHERE id == ?";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Single placeholder: the channel id.
        _statement.bindLong(_argIndex, channelId);
        // Blocking-read guard.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final String _result;
            // moveToFirst is false for an unknown id, which leads to the null branch.
            if (_cursor.moveToFirst()) {
                // Column 0 is read by position because the SELECT has exactly one column.
                _result = _cursor.isNull(0) ? null : _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and statement freed in finally.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns which of the given ids exist in the channels table; an id listed twice still comes
    // back once, and missing ids are simply absent.
    @Override
    public List<Long> getChannelIds(Collection<Long> channelIds) {
        StringBuilder _stringBuilder = new StringBuilder();
        // The statement is built per call so the IN list can hold one placeholder per id.
        _stringBuilder.append("SELECT id FROM channels WHERE id IN (");
        final int _inputSize = channelIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Argument count equals the number of ids.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids are bound in iteration order; null elements become NULL and match nothing.
        for (Long _item : channelIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Blocking-read guard.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item_1;
                // The isNull check guards the read of column 0 even though each returned value is
                // an id that matched a bound one.
                if (_cursor.isNull(0)) {
                    _item_1 = null;
                } else {
                    _item_1 = _cursor.getLong(0);
                }
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Cursor and statement freed in finally.
            _cursor.close();
            _statement.release();
        }
    }

    // Lists tvg fields for channels in the given playlists whose user_tvg_source_type is NULL or
    // 1; unlike getChannelTvgInfo it does not consult guide bindings.
    @Override
    public List<ChannelTvgInfo> getUserTvgInfoByPlaylists(List<Long> playlistIds) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        SELECT id, name, tvg_id, tvg_name, user_tvg_id, blocked_tvg_ids");
        _stringBuilder.append("\n");
        _stringBuilder.append("        FROM channels");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE playlist_id IN (");
        final int _inputSize = playlistIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        // A NULL source type counts the same as the stored value 1; any other value excludes the
        // channel.
        _stringBuilder.append("        AND (user_tvg_source_type IS NULL OR user_tvg_source_type == 1)");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ");
        final String _sql = _stringBuilder.toString();
        // Only the playlist ids are parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Bound in list order; a null element binds NULL and matches no playlist.
        for (Long _item : playlistIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Blocking-read guard.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTvgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_id");
            final int _cursorIndexOfTvgName = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_name");
            final int _cursorIndexOfUserTvgId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tvg_id");
            final int _cursorIndexOfBlockedTvgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked_tvg_ids");
            final List<ChannelTvgInfo> _result = new ArrayList<ChannelTvgInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChannelTvgInfo _item_1;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpTvgId;
                _tmpTvgId = _cursor.getString(_cursorIndexOfTvgId);
                final String _tmpTvgName;
                _tmpTvgName = _cursor.getString(_cursorIndexOfTvgName);
                final String _tmpUserTvgId;
                _tmpUserTvgId = _cursor.getString(_cursorIndexOfUserTvgId);
                final String _tmpBlockedTvgIds;
                _tmpBlockedTvgIds = _cursor.getString(_cursorIndexOfBlockedTvgIds);
                // Same six-field ChannelTvgInfo mapping as getChannelTvgInfo, so both methods feed
                // the same type.
                _item_1 = new ChannelTvgInfo(_tmpId,_tmpName,_tmpTvgId,_tmpTvgName,_tmpUserTvgId,_tmpBlockedTvgIds);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Cursor and statement freed in finally.
            _cursor.close();
            _statement.release();
        }
    }

    // Sets or clears the custom name of one channel.
    @Override
    public void updateCustomName(long channelId, String customName) {
        // Blocking-write guard.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setCustomNameStatement.acquire();
        int _argIndex = 1;
        // Passing null clears the custom name by storing NULL.
        if (customName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, customName);
        }
        _argIndex = 2;
        // The channel id is the second placeholder.
        _stmt.bindLong(_argIndex, channelId);
        this.database.beginTransaction();
        try {
            // An unknown id changes nothing; the row count is not checked.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commit or roll back.
            this.database.endTransaction();
            // hand the shared statement back for reuse
            if (_stmt == this.setCustomNameStatement.cached) {
                // Frees the shared statement.
                this.setCustomNameStatement.inUse.set(false);
            }
        }
    }

    // One-shot list of favorite channels for one playlist or, when playlistId is 0, every playlist
    // flagged is_visible_in_all_favorites; manual positions and the hidden-group override come
    // from type-3 rows.
    @Override
    public List<ChannelListItem> getFavoriteChannelList(long playlistId, boolean showHidden) {
        // The clause (c.is_favorite == 1 AND ? == 1) requires both a favorite channel and a bound
        // 1; with 0 bound there, no row qualifies.
        final String _sql = "\n        SELECT c.id, c.name, c.custom_name, c.playlist_id, p.name playlist_name, p.position playlist_position,\n        c.position_in_playlist, m.position manual_position, c.watch_time\n        FROM channels c\n        INNER JOIN playlists p ON c.playlist_id == p.id\n        LEFT OUTER JOIN channel_manual_positions m ON c.id == m.channel_id\n            AND m.type == 3\n            AND m.playlist_id == ?\n        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        LEFT OUTER JOIN channel_group_options o2 ON o2.playlist_id == ?\n            AND o2.type == 3\n        WHERE p.is_enabled == 1\n            AND (c.is_visible == 1 OR ? == 0)\n            AND (c.is_favorite == 1 AND ? == 1)\n            AND CASE WHEN ? == 0\n                THEN p.is_visible_in_all_favorites == 1\n                ELSE p.id == ?\n                END\n            AND (o.is_visible IS NULL OR o.is_visible == 1\n                OR (o2.show_channels_from_hidden_groups IS NOT NULL AND o2.show_channels_from_hidden_groups == 1)\n                OR ? == 0)\n        ";
        // Seven placeholders: two playlist ids for the joins, two flags, two playlist ids for the
        // CASE, and the hidden-group flag.
        final int _argCount = 7;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Indexes 1 and 2 select type-3 manual positions and the type-3 o2 options row for this
        // playlist.
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        final int _tmp = showHidden ? 1 : 0;
        // Index 3 feeds the visibility test c.is_visible == 1 OR ? == 0.
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        // Indexes 5 and 6 fill the CASE: playlist id 0 spans every playlist shown in all
        // favorites, any other id only that playlist.
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 6;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 7;
        // Index 7 decides whether hidden groups are filtered; with 1, a hidden group still shows
        // if the type-3 options row sets show_channels_from_hidden_groups to 1.
        final int _tmp_2 = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        // Blocking-read guard.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
            final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
            final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
            final int _cursorIndexOfPlaylistPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_position");
            final int _cursorIndexOfPositionInPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_playlist");
            final int _cursorIndexOfManualPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_position");
            final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_time");
            final List<ChannelListItem> _result = new ArrayList<ChannelListItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChannelListItem _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpCustomName;
                _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                final long _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                final String _tmpPlaylistName;
                _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                final Integer _tmpPlaylistPosition;
                if (_cursor.isNull(_cursorIndexOfPlaylistPosition)) {
                    _tmpPlaylistPosition = null;
                } else {
                    _tmpPlaylistPosition = _cursor.getInt(_cursorIndexOfPlaylistPosition);
                }
                final int _tmpPositionInPlaylist;
                _tmpPositionInPlaylist = _cursor.getInt(_cursorIndexOfPositionInPlaylist);
                final Integer _tmpManualPosition;
                if (_cursor.isNull(_cursorIndexOfManualPosition)) {
                    _tmpManualPosition = null;
                } else {
                    _tmpManualPosition = _cursor.getInt(_cursorIndexOfManualPosition);
                }
                final long _tmpWatchTime;
                _tmpWatchTime = _cursor.getLong(_cursorIndexOfWatchTime);
                // Same nine-field item mapping; manual_position here is the type-3 position.
                _item = new ChannelListItem(_tmpId,_tmpName,_tmpCustomName,_tmpPlaylistId,_tmpPlaylistName,_tmpPlaylistPosition,_tmpPositionInPlaylist,_tmpManualPosition,_tmpWatchTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and statement freed in finally.
            _cursor.close();
            _statement.release();
        }
    }

    // Blocks or unblocks every channel of one group in one playlist.
    @Override
    public void updateBlockedByGroup(long playlistId, String group, boolean isBlocked) {
        // Blocking-write guard.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setBlockedByGroupStatement.acquire();
        int _argIndex = 1;
        // Flag bound as 1 or 0 in the first slot.
        final int _tmp = isBlocked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The playlist id narrows the group match; the same group name in another playlist is
        // untouched.
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        // A null group binds NULL and updates no rows.
        if (group == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, group);
        }
        this.database.beginTransaction();
        try {
            // All matching channels change in one statement.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commit or roll back.
            this.database.endTransaction();
            // hand the shared statement back for reuse
            if (_stmt == this.setBlockedByGroupStatement.cached) {
                // Frees the shared statement.
                this.setBlockedByGroupStatement.inUse.set(false);
            }
        }
    }

    // Sets or clears the favorite flag on every channel of one group in one playlist.
    @Override
    public void updateFavoriteByGroup(long playlistId, String group, boolean isFavorite) {
        // Blocking-write guard.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setFavoriteByGroupStatement.acquire();
        int _argIndex = 1;
        // Favorite flag as 1 or 0.
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Playlist id second, group name third, matching the SQL placeholders.
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        // A null group matches no rows, so nothing changes.
        if (group == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, group);
        }
        this.database.beginTransaction();
        try {
            // One statement changes all of the group's channels at once.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commit or roll back.
            this.database.endTransaction();
            // hand the shared statement back for reuse
            if (_stmt == this.setFavoriteByGroupStatement.cached) {
                // Frees the shared statement.
                this.setFavoriteByGroupStatement.inUse.set(false);
            }
        }
    }

    // Live version of getFavoriteChannelList, with identical SQL and seven bindings, refreshed
    // when channels, playlists, manual positions or group options change.
    @Override
    public LiveData<List<ChannelListItem>> observeFavoriteChannelList(long playlistId,
            boolean showHidden) {
        // Same text as the one-shot favorites query, including the requirement that the fourth
        // placeholder be 1 for any row to qualify.
        final String _sql = "\n        SELECT c.id, c.name, c.custom_name, c.playlist_id, p.name playlist_name, p.position playlist_position,\n        c.position_in_playlist, m.position manual_position, c.watch_time\n        FROM channels c\n        INNER JOIN playlists p ON c.playlist_id == p.id\n        LEFT OUTER JOIN channel_manual_positions m ON c.id == m.channel_id\n            AND m.type == 3\n            AND m.playlist_id == ?\n        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        LEFT OUTER JOIN channel_group_options o2 ON o2.playlist_id == ?\n            AND o2.type == 3\n        WHERE p.is_enabled == 1\n            AND (c.is_visible == 1 OR ? == 0)\n            AND (c.is_favorite == 1 AND ? == 1)\n            AND CASE WHEN ? == 0\n                THEN p.is_visible_in_all_favorites == 1\n                ELSE p.id == ?\n                END\n            AND (o.is_visible IS NULL OR o.is_visible == 1\n                OR (o2.show_channels_from_hidden_groups IS NOT NULL AND o2.show_channels_from_hidden_groups == 1)\n                OR ? == 0)\n        ";
        final int _argCount = 7;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Indexes 1 and 2: the playlist id for the type-3 position join and the type-3 o2 join.
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        final int _tmp = showHidden ? 1 : 0;
        // Indexes 3 and 4 both receive showHidden.
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = showHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        // Indexes 5 and 6: the CASE, where 0 means every playlist flagged
        // is_visible_in_all_favorites.
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 6;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 7;
        final int _tmp_2 = showHidden ? 1 : 0;
        // Index 7: the hidden-group bypass.
        _statement.bindLong(_argIndex, _tmp_2);
        // A favorite toggled through updateFavoriteById or one of the bulk favorite updates writes
        // to channels, which is in this list, so the live favorites refresh.
        return database.getInvalidationTracker().createLiveData(new String[]{"channels", "playlists", "channel_manual_positions", "channel_group_options"}, false, new Callable<List<ChannelListItem>>() {
            @Override
            public List<ChannelListItem> call() throws Exception {
                // Reuses the bound statement on each change.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
                    final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
                    final int _cursorIndexOfPlaylistPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_position");
                    final int _cursorIndexOfPositionInPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_playlist");
                    final int _cursorIndexOfManualPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_position");
                    final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_time");
                    final List<ChannelListItem> _result = new ArrayList<ChannelListItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ChannelListItem _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCustomName;
                        _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpPlaylistName;
                        _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                        final Integer _tmpPlaylistPosition;
                        if (_cursor.isNull(_cursorIndexOfPlaylistPosition)) {
                            _tmpPlaylistPosition = null;
                        } else {
                            _tmpPlaylistPosition = _cursor.getInt(_cursorIndexOfPlaylistPosition);
                        }
                        final int _tmpPositionInPlaylist;
                        _tmpPositionInPlaylist = _cursor.getInt(_cursorIndexOfPositionInPlaylist);
                        final Integer _tmpManualPosition;
                        if (_cursor.isNull(_cursorIndexOfManualPosition)) {
                            _tmpManualPosition = null;
                        } else {
                            _tmpManualPosition = _cursor.getInt(_cursorIndexOfManualPosition);
                        }
                        final long _tmpWatchTime;
                        _tmpWatchTime = _cursor.getLong(_cursorIndexOfWatchTime);
                        // Same list item mapping as the other list queries.
                        _item = new ChannelListItem(_tmpId,_tmpName,_tmpCustomName,_tmpPlaylistId,_tmpPlaylistName,_tmpPlaylistPosition,_tmpPositionInPlaylist,_tmpManualPosition,_tmpWatchTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cursor closed per run.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Finalizer release of the pooled query.
                _statement.release();
            }
        });
    }

    // Returns a channel's group name together with its custom group name from the type-4 options
    // row; null when the channel does not exist.
    @Override
    public ChannelGroup2 getChannelGroup(long channelId) {
        // The options row is LEFT-joined, so a group without one still returns its name with a
        // null custom name.
        final String _sql = "\n        SELECT c.`group`, o.custom_group_name\n        FROM channels c\n        LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id\n            AND o.type == 4\n            AND o.group_name == c.`group`\n        WHERE c.id == ?\n        ";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Channel id is the only parameter.
        _statement.bindLong(_argIndex, channelId);
        // Blocking-read guard.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfCustomGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_group_name");
            final ChannelGroup2 _result;
            // At most the first row is read; an unknown id gives null.
            if (_cursor.moveToFirst()) {
                final String _tmpGroup;
                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                final String _tmpCustomGroupName;
                // Null when there is no options row or its custom_group_name is NULL.
                _tmpCustomGroupName = _cursor.getString(_cursorIndexOfCustomGroupName);
                _result = new ChannelGroup2(_tmpGroup,_tmpCustomGroupName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and statement freed in finally.
            _cursor.close();
            _statement.release();
        }
    }

    // Loads complete Channel entities for one playlist, with no filters on visibility, blocking or
    // playlist state.
    @Override
    public List<Channel> getChannelsByPlaylistId(long playlistId) {
        // SELECT * returns every column; the mapping below finds each by name, so table column
        // order does not matter, but every name looked up must exist.
        final String _sql = "SELECT * FROM channels WHERE playlist_id == ?";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A playlist id with no channels returns an empty list.
        _statement.bindLong(_argIndex, playlistId);
        // Blocking-read guard.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfTvgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_id");
            final int _cursorIndexOfTvgName = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_name");
            final int _cursorIndexOfTvgShift = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_shift");
            final int _cursorIndexOfTvgChNo = CursorUtil.getColumnIndexOrThrow(_cursor, "tvg_ch_no");
            final int _cursorIndexOfDrmScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_scheme");
            final int _cursorIndexOfDrmLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_license_url");
            final int _cursorIndexOfServerTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "server_timezone");
            final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_type");
            final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_days");
            final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_source");
            final int _cursorIndexOfIsVod = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vod");
            final int _cursorIndexOfPositionInPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_playlist");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
            final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfLastTurnOnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_turn_on_time");
            final int _cursorIndexOfLastGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_group_type_id");
            final int _cursorIndexOfLastGroupPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_group_playlist_id");
            final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_time");
            final int _cursorIndexOfAudioTrackSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_track_selection");
            final int _cursorIndexOfClosedCaptionsSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_captions_selection");
            final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
            final int _cursorIndexOfAudioOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_offset");
            final int _cursorIndexOfUserTvgId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tvg_id");
            final int _cursorIndexOfUserTvgSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tvg_source_type");
            final int _cursorIndexOfUserTvgTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tvg_time_offset");
            final int _cursorIndexOfBlockedTvgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked_tvg_ids");
            final int _cursorIndexOfAudioDecoderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_decoder_priority");
            final int _cursorIndexOfVideoDecoderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "video_decoder_priority");
            final int _cursorIndexOfUseExternalPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "use_external_player");
            // One Channel per row, in the order SQLite returns them; there is no ORDER BY.
            final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Channel _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpCustomName;
                _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                final String _tmpGroup;
                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                final String _tmpTvgId;
                _tmpTvgId = _cursor.getString(_cursorIndexOfTvgId);
                final String _tmpTvgName;
                _tmpTvgName = _cursor.getString(_cursorIndexOfTvgName);
                final int _tmpTvgShift;
                _tmpTvgShift = _cursor.getInt(_cursorIndexOfTvgShift);
                final int _tmpTvgChNo;
                _tmpTvgChNo = _cursor.getInt(_cursorIndexOfTvgChNo);
                final String _tmpDrmScheme;
                _tmpDrmScheme = _cursor.getString(_cursorIndexOfDrmScheme);
                final String _tmpDrmLicenseUrl;
                _tmpDrmLicenseUrl = _cursor.getString(_cursorIndexOfDrmLicenseUrl);
                final String _tmpServerTimezone;
                _tmpServerTimezone = _cursor.getString(_cursorIndexOfServerTimezone);
                final Integer _tmpCatchupType;
                if (_cursor.isNull(_cursorIndexOfCatchupType)) {
                    _tmpCatchupType = null;
                } else {
                    _tmpCatchupType = _cursor.getInt(_cursorIndexOfCatchupType);
                }
                // Stored catchup type decoded by the converter; NULL arrives as a null Integer.
                final CatchupType _tmpCatchupType_1 = converters.catchupTypeFromInt(_tmpCatchupType);
                final Integer _tmpCatchupDays;
                if (_cursor.isNull(_cursorIndexOfCatchupDays)) {
                    _tmpCatchupDays = null;
                } else {
                    _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                }
                final String _tmpCatchupSource;
                _tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
                final boolean _tmpIsVod;
                // Booleans decoded with != 0, matching the 1/0 encoding the adapters write.
                _tmpIsVod = _cursor.getInt(_cursorIndexOfIsVod) != 0;
                final int _tmpPositionInPlaylist;
                _tmpPositionInPlaylist = _cursor.getInt(_cursorIndexOfPositionInPlaylist);
                final boolean _tmpIsVisible;
                _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible) != 0;
                final boolean _tmpIsBlocked;
                _tmpIsBlocked = _cursor.getInt(_cursorIndexOfIsBlocked) != 0;
                final boolean _tmpIsFavorite;
                _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
                final long _tmpLastTurnOnTime;
                _tmpLastTurnOnTime = _cursor.getLong(_cursorIndexOfLastTurnOnTime);
                final int _tmpLastGroupTypeId;
                _tmpLastGroupTypeId = _cursor.getInt(_cursorIndexOfLastGroupTypeId);
                final long _tmpLastGroupPlaylistId;
                _tmpLastGroupPlaylistId = _cursor.getLong(_cursorIndexOfLastGroupPlaylistId);
                final long _tmpWatchTime;
                _tmpWatchTime = _cursor.getLong(_cursorIndexOfWatchTime);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAudioTrackSelection);
                // Selection strings decoded by trackLocationFromString, the counterpart of the
                // trackLocationToString used in the adapters.
                final TrackSelection _tmpAudioTrackSelection = converters.trackLocationFromString(_tmp);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfClosedCaptionsSelection);
                final TrackSelection _tmpClosedCaptionsSelection = converters.trackLocationFromString(_tmp_1);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayMode);
                // display_mode read as a plain int and decoded by displayModeFromInt.
                final AspectRatio _tmpDisplayMode = converters.displayModeFromInt(_tmp_2);
                final Integer _tmpAudioOffset;
                if (_cursor.isNull(_cursorIndexOfAudioOffset)) {
                    _tmpAudioOffset = null;
                } else {
                    _tmpAudioOffset = _cursor.getInt(_cursorIndexOfAudioOffset);
                }
                final String _tmpUserTvgId;
                _tmpUserTvgId = _cursor.getString(_cursorIndexOfUserTvgId);
                final Integer _tmpUserTvgSourceType;
                if (_cursor.isNull(_cursorIndexOfUserTvgSourceType)) {
                    _tmpUserTvgSourceType = null;
                } else {
                    _tmpUserTvgSourceType = _cursor.getInt(_cursorIndexOfUserTvgSourceType);
                }
                // Source type decoded by nullablePriorityFromInt, the counterpart of the
                // nullablePriorityToInt used on write.
                final PlaylistKind _tmpUserTvgSourceType_1 = converters.nullablePriorityFromInt(_tmpUserTvgSourceType);
                final Integer _tmpUserTvgTimeOffset;
                if (_cursor.isNull(_cursorIndexOfUserTvgTimeOffset)) {
                    _tmpUserTvgTimeOffset = null;
                } else {
                    _tmpUserTvgTimeOffset = _cursor.getInt(_cursorIndexOfUserTvgTimeOffset);
                }
                final String _tmpBlockedTvgIds;
                _tmpBlockedTvgIds = _cursor.getString(_cursorIndexOfBlockedTvgIds);
                final Integer _tmpAudioDecoderPriority;
                if (_cursor.isNull(_cursorIndexOfAudioDecoderPriority)) {
                    _tmpAudioDecoderPriority = null;
                } else {
                    _tmpAudioDecoderPriority = _cursor.getInt(_cursorIndexOfAudioDecoderPriority);
                }
                final Integer _tmpVideoDecoderPriority;
                if (_cursor.isNull(_cursorIndexOfVideoDecoderPriority)) {
                    _tmpVideoDecoderPriority = null;
                } else {
                    _tmpVideoDecoderPriority = _cursor.getInt(_cursorIndexOfVideoDecoderPriority);
                }
                final Boolean _tmpUseExternalPlayer;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfUseExternalPlayer)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfUseExternalPlayer);
                }
                // NULL, 0 and nonzero become null, false and true.
                _tmpUseExternalPlayer = _tmp_3 == null ? null : _tmp_3 != 0;
                // Channel takes 37 arguments in the table's column order, the same order the
                // insert and update adapters bind.
                _item = new Channel(_tmpId,_tmpPlaylistId,_tmpName,_tmpCustomName,_tmpUrl,_tmpLogo,_tmpGroup,_tmpTvgId,_tmpTvgName,_tmpTvgShift,_tmpTvgChNo,_tmpDrmScheme,_tmpDrmLicenseUrl,_tmpServerTimezone,_tmpCatchupType_1,_tmpCatchupDays,_tmpCatchupSource,_tmpIsVod,_tmpPositionInPlaylist,_tmpIsVisible,_tmpIsBlocked,_tmpIsFavorite,_tmpLastTurnOnTime,_tmpLastGroupTypeId,_tmpLastGroupPlaylistId,_tmpWatchTime,_tmpAudioTrackSelection,_tmpClosedCaptionsSelection,_tmpDisplayMode,_tmpAudioOffset,_tmpUserTvgId,_tmpUserTvgSourceType_1,_tmpUserTvgTimeOffset,_tmpBlockedTvgIds,_tmpAudioDecoderPriority,_tmpVideoDecoderPriority,_tmpUseExternalPlayer);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and statement freed in finally.
            _cursor.close();
            _statement.release();
        }
    }

    // Blocks or unblocks every channel in one playlist, or in all playlists when playlistId is 0.
    @Override
    public void updateBlockedInPlaylist(long playlistId, boolean isBlocked) {
        // Blocking-write guard.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setBlockedInPlaylistStatement.acquire();
        int _argIndex = 1;
        // New is_blocked value in the first slot.
        final int _tmp = isBlocked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The same id fills both CASE slots; 0 turns the CASE into 1 and every row is updated.
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, playlistId);
        this.database.beginTransaction();
        try {
            // The whole playlist, or database, changes in one statement.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commit or roll back.
            this.database.endTransaction();
            // hand the shared statement back for reuse
            if (_stmt == this.setBlockedInPlaylistStatement.cached) {
                // Frees the shared statement.
                this.setBlockedInPlaylistStatement.inUse.set(false);
            }
        }
    }

    // Blocks or unblocks only favorite channels, in one playlist or in all of them when playlistId
    // is 0.
    @Override
    public void updateBlockedFavorites(long playlistId, boolean isBlocked) {
        // Blocking-write guard.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setBlockedFavoritesStatement.acquire();
        int _argIndex = 1;
        // New is_blocked value first.
        final int _tmp = isBlocked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Indexes 2 and 3 both take playlistId for the CASE.
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, playlistId);
        this.database.beginTransaction();
        try {
            // Non-favorite channels are never touched by this statement.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commit or roll back.
            this.database.endTransaction();
            // hand the shared statement back for reuse
            if (_stmt == this.setBlockedFavoritesStatement.cached) {
                // Frees the shared statement.
                this.setBlockedFavoritesStatement.inUse.set(false);
            }
        }
    }

    // Sets the favorite flag on every channel in one playlist, or in all playlists when playlistId
    // is 0.
    @Override
    public void updateFavoriteInPlaylist(long playlistId, boolean isFavorite) {
        // Blocking-write guard.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setFavoriteInPlaylistStatement.acquire();
        int _argIndex = 1;
        // New is_favorite value first.
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // playlistId fills both CASE slots; with 0 every channel in the database becomes favorite
        // or non-favorite.
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, playlistId);
        this.database.beginTransaction();
        try {
            // Live favorites lists refresh after this because channels is one of their watched
            // tables.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commit or roll back.
            this.database.endTransaction();
            // hand the shared statement back for reuse
            if (_stmt == this.setFavoriteInPlaylistStatement.cached) {
                // Frees the shared statement.
                this.setFavoriteInPlaylistStatement.inUse.set(false);
            }
        }
    }

    // Rewrites is_favorite only on channels that are already favorites, in one playlist or all of
    // them; calling it with isFavorite false clears those favorites.
    @Override
    public void updateFavoriteOnlyFavorites(long playlistId, boolean isFavorite) {
        // Blocking-write guard.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setFavoriteInPlaylistOnlyFavoritesStatement.acquire();
        int _argIndex = 1;
        // New value first; binding 1 leaves every matched row as it was.
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Indexes 2 and 3 take playlistId for the CASE, with 0 meaning every playlist.
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, playlistId);
        this.database.beginTransaction();
        try {
            // Only rows with is_favorite 1 before the call can change.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commit or roll back.
            this.database.endTransaction();
            // hand the shared statement back for reuse
            if (_stmt == this.setFavoriteInPlaylistOnlyFavoritesStatement.cached) {
                // Frees the shared statement.
                this.setFavoriteInPlaylistOnlyFavoritesStatement.inUse.set(false);
            }
        }
    }

    // Shows or hides every channel in one playlist, or in all playlists when playlistId is 0.
    @Override
    public void updateVisibleInPlaylist(long playlistId, boolean isVisible) {
        // Blocking-write guard.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setVisibleInPlaylistStatement.acquire();
        int _argIndex = 1;
        // New is_visible value first.
        final int _tmp = isVisible ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // playlistId fills both CASE slots.
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, playlistId);
        this.database.beginTransaction();
        try {
            // The list and guide queries read is_visible, so their results change after this
            // write.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commit or roll back.
            this.database.endTransaction();
            // hand the shared statement back for reuse
            if (_stmt == this.setVisibleInPlaylistStatement.cached) {
                // Frees the shared statement.
                this.setVisibleInPlaylistStatement.inUse.set(false);
            }
        }
    }

    // Shows or hides only favorite channels, in one playlist or in all of them when playlistId is
    // 0.
    @Override
    public void updateVisibleFavorites(long playlistId, boolean isVisible) {
        // Blocking-write guard.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setVisibleFavoritesStatement.acquire();
        int _argIndex = 1;
        // New is_visible value first.
        final int _tmp = isVisible ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Indexes 2 and 3 take playlistId for the CASE.
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, playlistId);
        this.database.beginTransaction();
        try {
            // Non-favorite channels keep their visibility.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commit or roll back.
            this.database.endTransaction();
            // hand the shared statement back for reuse
            if (_stmt == this.setVisibleFavoritesStatement.cached) {
                // Frees the shared statement.
                this.setVisibleFavoritesStatement.inUse.set(false);
            }
        }
    }

    // Shows or hides every channel of one group in one playlist.
    @Override
    public void updateVisibleByGroup(long playlistId, String group, boolean isVisible) {
        // Blocking-write guard.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setVisibleByGroupStatement.acquire();
        int _argIndex = 1;
        // New is_visible value first.
        final int _tmp = isVisible ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The playlist id keeps groups of the same name in other playlists untouched.
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        // A null group matches no rows.
        if (group == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, group);
        }
        this.database.beginTransaction();
        try {
            // The whole group changes in one statement.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commit or roll back.
            this.database.endTransaction();
            // hand the shared statement back for reuse
            if (_stmt == this.setVisibleByGroupStatement.cached) {
                // Frees the shared statement.
                this.setVisibleByGroupStatement.inUse.set(false);
            }
        }
    }

    // Sets or clears the favorite flag on a single channel.
    @Override
    public void updateFavoriteById(long channelId, boolean isFavorite) {
        // Blocking-write guard.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setFavoriteByIdStatement.acquire();
        int _argIndex = 1;
        // Favorite value first, channel id second, as in the SQL.
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, channelId);
        this.database.beginTransaction();
        try {
            // An unknown id changes nothing and raises no error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commit or roll back.
            this.database.endTransaction();
            // hand the shared statement back for reuse
            if (_stmt == this.setFavoriteByIdStatement.cached) {
                // Frees the shared statement.
                this.setFavoriteByIdStatement.inUse.set(false);
            }
        }
    }

    // Rows are matched by id, each in one transaction like insertChannels.
    @Override
    public void updateChannels(List<Channel> channels) {
        // Blocking-write guard before opening the transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple binds and runs the 38-placeholder UPDATE once per Channel; entities
            // whose id matches no row change nothing, and an aborting conflict throws, which skips
            // setTransactionSuccessful.
            this.updateAdapterOfChannelEntity.handleMultiple(channels);
            this.database.setTransactionSuccessful();
        } finally {
            // A throw anywhere in the batch rolls back every update made in it.
            this.database.endTransaction();
        }
    }

    // Deletes the given channels by id in one transaction; fields other than id are ignored.
    @Override
    public void deleteChannels(Collection<Channel> channels) {
        // Blocking-write guard.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the DELETE once per entity; ids not in the table are skipped silently.
            this.deletionAdapterOfChannelEntity.handleMultiple(channels);
            this.database.setTransactionSuccessful();
        } finally {
            // Commits only if every delete ran; otherwise the whole batch is rolled back.
            this.database.endTransaction();
        }
    }
}
