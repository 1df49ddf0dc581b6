/*
 * Stores, reads and edits rows of the playlists table for a Room database by turning Playlist
 * entities into bound SQL parameters and turning cursor rows back into Playlist,
 * PlaylistForSettings and PlaylistForTvGuide objects. Whole-row writes go through the insert and
 * update adapters built in the constructor. Single-column writes go through SessionHolder objects
 * that each hold one fixed UPDATE or DELETE string. Reads either run at once on the calling thread
 * or are wrapped in LiveData that the invalidation tracker re-runs when a watched table changes.
 * One EnumConverter instance maps enum and priority values to integers in both directions, so
 * values written here can be read back the same way.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Each write runs inside its own transaction on the shared RoomDatabase. Synchronous reads and
 * writes first call assertNotSuspendingTransaction, so they must not be called from within a
 * suspending transaction. Column order in the SQL strings and bind indexes must stay in step with
 * each other.
 */
public final class PlaylistDao implements ChannelMarker {
	/**
	 * Shared by every adapter, statement holder and query here, and used for transactions, cursor
	 * queries and LiveData invalidation.
	 */
	public final RoomDatabase database;
	/**
	 * Writes a full Playlist row and returns the new row id. Its bind order must match the 28
	 * columns listed in its INSERT string.
	 */
	public final EntityInsertionAdapter<Playlist> insertAdapter;
	/**
	 * A field initializer, so it is assigned before the constructor body runs. The anonymous
	 * adapters created there can therefore read PlaylistDao.this.converters safely when they bind
	 * later.
	 */
	public final EnumConverter converters = new EnumConverter();
	/**
	 * Holds the DELETE by id. It is used by delete, which clears the holder's inUse flag after
	 * running when it got the cached statement.
	 */
	public final SessionHolder deleteStatement;
	/**
	 * Rewrites every column of the row whose id matches the entity's id. Its statement has 29
	 * parameters: the 28 columns, then the id again for WHERE.
	 */
	public final EntityDeletionOrUpdateAdapter<Playlist> updateAdapter;
	/**
	 * This and the holders below each wrap one fixed SQL string returned from createKey. The
	 * matching setter binds its arguments in the order the placeholders appear in that string.
	 */
	public final SessionHolder setAutoUpdateStatement;
	public final SessionHolder setAdditionalTvgSourceStatement;
	public final SessionHolder setEnabledStatement;
	public final SessionHolder setExpandedStatement;
	public final SessionHolder setGroupsSortingStatement;
	public final SessionHolder setLogosPriorityStatement;
	public final SessionHolder setMainTvgSourceStatement;
	public final SessionHolder setNameStatement;
	public final SessionHolder setPositionStatement;
	public final SessionHolder setUserCatchupDaysStatement;
	public final SessionHolder setUserCatchupTimeOffsetStatement;
	public final SessionHolder setUserCatchupTypeStatement;
	public final SessionHolder setVisibleInAllChannelsStatement;
	public final SessionHolder setVisibleInAllFavoritesStatement;
	/**
	 * Builds all adapters and statement holders up front against one database. No SQL runs here;
	 * each object only supplies its query text and binding when a method later uses it.
	 */
	public PlaylistDao(RoomDatabase database) {
		this.database = database;
		this.insertAdapter = new EntityInsertionAdapter(database) {
			@Override
			public String createQuery() {
				// nullif(?, 0) makes an entity id of 0 insert as NULL. With an integer primary
				// key, SQLite then picks the row id itself. For example, a new Playlist with id 0
				// gets the next free id, which insertAndReturnId hands back. OR ABORT makes a
				// constraint conflict fail the statement with an exception instead of replacing
				// the existing row.
				return "INSERT OR ABORT INTO `playlists` (`id`,`name`,`url`,`is_vod`,`is_enabled`,`auto_update`,`include_vod`,`is_expanded`,`channel_count`,`tvg_urls`,`tvg_shift`,`server_timezone`,`catchup_type`,`catchup_days`,`catchup_source`,`user_catchup_type`,`user_catchup_days`,`user_catchup_time_offset`,`is_visible_in_all_channels`,`is_visible_in_all_favorites`,`logos_priority`,`prev_groups_sorting`,`groups_sorting`,`main_tvg_source_id`,`additional_tvg_source_id`,`use_default_as_main_tvg_source`,`use_default_as_additional_tvg_source`,`position`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}
			@Override
			public void bind(SupportSQLiteStatement statement, Object value) {
				Playlist entity = (Playlist)value;
				// Bound as a raw long. The nullif in the SQL, not this line, turns 0 into NULL.
				statement.bindLong(1, entity.id);
				if (entity.name == null) statement.bindNull(2); else statement.bindString(2, entity.name);
				if (entity.url == null) statement.bindNull(3); else statement.bindString(3, entity.url);
				// Booleans are stored as integers: true binds 1 and false binds 0. The read paths
				// later treat any non-zero value as true.
				statement.bindLong(4, entity.isVod ? 1L : 0L);
				statement.bindLong(5, entity.isEnabled ? 1L : 0L);
				statement.bindLong(6, entity.autoUpdate ? 1L : 0L);
				statement.bindLong(7, entity.includeVod ? 1L : 0L);
				statement.bindLong(8, entity.isExpanded ? 1L : 0L);
				// channel_count and tvg_shift are primitive ints on the entity, so they have no
				// null branch. They are always bound as numbers.
				statement.bindLong(9, entity.channelCount);
				if (entity.tvgUrls == null) statement.bindNull(10); else statement.bindString(10, entity.tvgUrls);
				statement.bindLong(11, entity.tvgShift);
				if (entity.serverTimezone == null) statement.bindNull(12); else statement.bindString(12, entity.serverTimezone);
				// The converter returns an Integer that may be null. The result is checked before
				// binding, so a catchup type the converter maps to null is stored as SQL NULL
				// rather than unboxed.
				Integer _catchupTypeValue = PlaylistDao.this.converters.catchupTypeToInt(entity.catchupType);
				if (_catchupTypeValue == null) statement.bindNull(13); else statement.bindLong(13, _catchupTypeValue);
				// catchupDays is an Integer on the entity. It is checked for null first, because
				// unboxing a null into bindLong would throw.
				if (entity.catchupDays == null) statement.bindNull(14); else statement.bindLong(14, entity.catchupDays);
				if (entity.catchupSource == null) statement.bindNull(15); else statement.bindString(15, entity.catchupSource);
				Integer _userCatchupTypeValue = PlaylistDao.this.converters.catchupTypeToInt(entity.userCatchupType);
				if (_userCatchupTypeValue == null) statement.bindNull(16); else statement.bindLong(16, _userCatchupTypeValue);
				if (entity.userCatchupDays == null) statement.bindNull(17); else statement.bindLong(17, entity.userCatchupDays);
				if (entity.userCatchupTimeOffset == null) statement.bindNull(18); else statement.bindLong(18, entity.userCatchupTimeOffset);
				statement.bindLong(19, entity.isVisibleInAllChannels ? 1L : 0L);
				statement.bindLong(20, entity.isVisibleInAllFavorites ? 1L : 0L);
				// priorityToInt and groupSortingToInt return values bound directly with bindLong.
				// These three columns are never written as NULL by this adapter.
				statement.bindLong(21, PlaylistDao.this.converters.priorityToInt(entity.logosPriority));
				// Both the previous and the current group sorting are written. Reads map them back
				// through sortingFromInt, so the two converters must stay inverse.
				statement.bindLong(22, PlaylistDao.this.converters.groupSortingToInt(entity.prevGroupsSorting));
				statement.bindLong(23, PlaylistDao.this.converters.groupSortingToInt(entity.groupsSorting));
				if (entity.mainTvgSourceId == null) statement.bindNull(24); else statement.bindLong(24, entity.mainTvgSourceId);
				if (entity.additionalTvgSourceId == null) statement.bindNull(25); else statement.bindLong(25, entity.additionalTvgSourceId);
				statement.bindLong(26, entity.useDefaultAsMainTvgSource ? 1L : 0L);
				statement.bindLong(27, entity.useDefaultAsAdditionalTvgSource ? 1L : 0L);
				// position is nullable and is the last of the 28 columns. Any column added to the
				// INSERT string needs a matching bind here at the next index.
				if (entity.position == null) statement.bindNull(28); else statement.bindLong(28, entity.position);
			}
		};
		// Used by update. EntityDeletionOrUpdateAdapter.handle binds one entity and runs the
		// UPDATE, reporting how many rows changed.
		this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
			@Override
			public String createQuery() {
				// The WHERE uses the entity's own id, so an entity whose id has no row updates
				// nothing. SET `id` = ? rewrites the id with the same value, which leaves the key
				// unchanged.
				return "UPDATE OR ABORT `playlists` SET `id` = ?,`name` = ?,`url` = ?,`is_vod` = ?,`is_enabled` = ?,`auto_update` = ?,`include_vod` = ?,`is_expanded` = ?,`channel_count` = ?,`tvg_urls` = ?,`tvg_shift` = ?,`server_timezone` = ?,`catchup_type` = ?,`catchup_days` = ?,`catchup_source` = ?,`user_catchup_type` = ?,`user_catchup_days` = ?,`user_catchup_time_offset` = ?,`is_visible_in_all_channels` = ?,`is_visible_in_all_favorites` = ?,`logos_priority` = ?,`prev_groups_sorting` = ?,`groups_sorting` = ?,`main_tvg_source_id` = ?,`additional_tvg_source_id` = ?,`use_default_as_main_tvg_source` = ?,`use_default_as_additional_tvg_source` = ?,`position` = ? WHERE `id` = ?";
			}
			@Override
			public void bind(SupportSQLiteStatement statement, Object value) {
				Playlist entity = (Playlist)value;
				// Placeholders 1 to 28 are bound exactly as in the insert adapter. Only
				// placeholder 29, the WHERE key, is added.
				statement.bindLong(1, entity.id);
				if (entity.name == null) statement.bindNull(2); else statement.bindString(2, entity.name);
				if (entity.url == null) statement.bindNull(3); else statement.bindString(3, entity.url);
				statement.bindLong(4, entity.isVod ? 1L : 0L);
				statement.bindLong(5, entity.isEnabled ? 1L : 0L);
				statement.bindLong(6, entity.autoUpdate ? 1L : 0L);
				statement.bindLong(7, entity.includeVod ? 1L : 0L);
				statement.bindLong(8, entity.isExpanded ? 1L : 0L);
				statement.bindLong(9, entity.channelCount);
				if (entity.tvgUrls == null) statement.bindNull(10); else statement.bindString(10, entity.tvgUrls);
				statement.bindLong(11, entity.tvgShift);
				if (entity.serverTimezone == null) statement.bindNull(12); else statement.bindString(12, entity.serverTimezone);
				Integer _catchupTypeValue = PlaylistDao.this.converters.catchupTypeToInt(entity.catchupType);
				if (_catchupTypeValue == null) statement.bindNull(13); else statement.bindLong(13, _catchupTypeValue);
				if (entity.catchupDays == null) statement.bindNull(14); else statement.bindLong(14, entity.catchupDays);
				if (entity.catchupSource == null) statement.bindNull(15); else statement.bindString(15, entity.catchupSource);
				Integer _userCatchupTypeValue = PlaylistDao.this.converters.catchupTypeToInt(entity.userCatchupType);
				if (_userCatchupTypeValue == null) statement.bindNull(16); else statement.bindLong(16, _userCatchupTypeValue);
				if (entity.userCatchupDays == null) statement.bindNull(17); else statement.bindLong(17, entity.userCatchupDays);
				if (entity.userCatchupTimeOffset == null) statement.bindNull(18); else statement.bindLong(18, entity.userCatchupTimeOffset);
				statement.bindLong(19, entity.isVisibleInAllChannels ? 1L : 0L);
				statement.bindLong(20, entity.isVisibleInAllFavorites ? 1L : 0L);
				statement.bindLong(21, PlaylistDao.this.converters.priorityToInt(entity.logosPriority));
				statement.bindLong(22, PlaylistDao.this.converters.groupSortingToInt(entity.prevGroupsSorting));
				statement.bindLong(23, PlaylistDao.this.converters.groupSortingToInt(entity.groupsSorting));
				if (entity.mainTvgSourceId == null) statement.bindNull(24); else statement.bindLong(24, entity.mainTvgSourceId);
				if (entity.additionalTvgSourceId == null) statement.bindNull(25); else statement.bindLong(25, entity.additionalTvgSourceId);
				statement.bindLong(26, entity.useDefaultAsMainTvgSource ? 1L : 0L);
				statement.bindLong(27, entity.useDefaultAsAdditionalTvgSource ? 1L : 0L);
				if (entity.position == null) statement.bindNull(28); else statement.bindLong(28, entity.position);
				// The 29th placeholder feeds WHERE `id` = ?. Leaving it unbound would make the
				// WHERE compare against NULL and match no row.
				statement.bindLong(29, entity.id);
			}
		};
		// Two placeholders: the is_enabled value first, then the playlist id. setEnabled binds
		// them in that order.
		this.setEnabledStatement = new SessionHolder(database) {
			@Override
			public String createKey() {
				// In SQLite, == compares like =, so exactly the row with that id is targeted.
				return "UPDATE playlists SET is_enabled = ? WHERE id == ?";
			}
		};
		this.setNameStatement = new SessionHolder(database) {
			@Override
			public String createKey() {
				return "UPDATE playlists SET name = ? WHERE id == ?";
			}
		};
		this.setAutoUpdateStatement = new SessionHolder(database) {
			@Override
			public String createKey() {
				return "UPDATE playlists SET auto_update = ? WHERE id == ?";
			}
		};
		this.setExpandedStatement = new SessionHolder(database) {
			@Override
			public String createKey() {
				return "UPDATE playlists SET is_expanded = ? WHERE id == ?";
			}
		};
		this.setPositionStatement = new SessionHolder(database) {
			@Override
			public String createKey() {
				return "UPDATE playlists SET position = ? WHERE id == ?";
			}
		};
		// Changes the main source and its use-default flag together in one statement, so the pair
		// cannot be left half updated.
		this.setMainTvgSourceStatement = new SessionHolder(database) {
			@Override
			public String createKey() {
				// Three placeholders, in order: the source id, the use-default flag, then the
				// playlist id in the WHERE clause.
				return "\n        UPDATE playlists\n        SET main_tvg_source_id = ?, use_default_as_main_tvg_source = ?\n        WHERE id == ?\n        ";
			}
		};
		// Works like the main-source statement above, but for the additional source columns. The
		// same three-placeholder order applies.
		this.setAdditionalTvgSourceStatement = new SessionHolder(database) {
			@Override
			public String createKey() {
				return "\n        UPDATE playlists\n        SET additional_tvg_source_id = ?, use_default_as_additional_tvg_source = ?\n        WHERE id == ?\n        ";
			}
		};
		this.setVisibleInAllChannelsStatement = new SessionHolder(database) {
			@Override
			public String createKey() {
				return "UPDATE playlists SET is_visible_in_all_channels = ? WHERE id == ?";
			}
		};
		this.setVisibleInAllFavoritesStatement = new SessionHolder(database) {
			@Override
			public String createKey() {
				return "UPDATE playlists SET is_visible_in_all_favorites = ? WHERE id == ?";
			}
		};
		// One value for logos_priority, then the playlist id.
		this.setLogosPriorityStatement = new SessionHolder(database) {
			@Override
			public String createKey() {
				return "UPDATE playlists SET logos_priority = ? WHERE id == ?";
			}
		};
		// Sets the previous and the current sorting in one statement: placeholder 1 is
		// prev_groups_sorting, 2 is groups_sorting and 3 is the id.
		this.setGroupsSortingStatement = new SessionHolder(database) {
			@Override
			public String createKey() {
				return "UPDATE playlists SET prev_groups_sorting = ?, groups_sorting = ? WHERE id == ?";
			}
		};
		// The user catchup columns each get their own single-value statement: the value, then the
		// id.
		this.setUserCatchupTypeStatement = new SessionHolder(database) {
			@Override
			public String createKey() {
				return "UPDATE playlists SET user_catchup_type = ? WHERE id == ?";
			}
		};
		this.setUserCatchupDaysStatement = new SessionHolder(database) {
			@Override
			public String createKey() {
				return "UPDATE playlists SET user_catchup_days = ? WHERE id == ?";
			}
		};
		this.setUserCatchupTimeOffsetStatement = new SessionHolder(database) {
			@Override
			public String createKey() {
				return "UPDATE playlists SET user_catchup_time_offset = ? WHERE id == ?";
			}
		};
		// One placeholder, the playlist id. Deleting an id that does not exist affects zero rows
		// and raises no error.
		this.deleteStatement = new SessionHolder(database) {
			@Override
			public String createKey() {
				return "DELETE FROM playlists WHERE id == ?";
			}
		};
	}
	/**
	 * Runs the insert in its own transaction. If insertAndReturnId throws,
	 * setTransactionSuccessful is skipped and endTransaction in the finally block rolls the insert
	 * back before the exception reaches the caller.
	 */
	@Override
	public long insert(final Playlist playlist) {
		// Called before beginTransaction, so a misuse fails before any transaction is opened.
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			// Returns the row id SQLite assigned or used. For an entity id of 0 this is the
			// generated id, not 0.
			long _result = insertAdapter.insertAndReturnId(playlist);
			// Marks the transaction to commit. endTransaction in the finally block performs the
			// commit, so the result is returned only after the change is kept.
			database.setTransactionSuccessful();
			return _result;
		} finally {
			database.endTransaction();
		}
	}
	/**
	 * Returns LiveData rather than running the query now. The SELECT runs on the tracker's
	 * schedule and again whenever playlists or tvg_sources change. It emits null when no playlist
	 * has the given id.
	 */
	@Override
	public LiveData<PlaylistForSettings> getPlaylistForSettings(long playlistId, long defaultTvgSourceId) {
		// The LEFT OUTER JOINs keep the playlist row even when a source id is NULL or names no
		// tvg_sources row; the joined name then reads as NULL. The t3 join ignores the playlist's
		// columns and matches only the bound default id, so the default name is the same for every
		// playlist.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT p.id, p.name, p.url, p.is_vod, p.is_enabled, p.auto_update, p.include_vod, p.logos_priority,\n        p.main_tvg_source_id, p.additional_tvg_source_id, p.use_default_as_main_tvg_source,\n        p.use_default_as_additional_tvg_source, t1.name main_tvg_source_name,\n        t2.name additional_tvg_source_name, t3.name default_tvg_source_name, p.catchup_type, p.user_catchup_type\n        FROM playlists p\n        LEFT OUTER JOIN tvg_sources t1 ON p.main_tvg_source_id == t1.id\n        LEFT OUTER JOIN tvg_sources t2 ON p.additional_tvg_source_id == t2.id\n        LEFT OUTER JOIN tvg_sources t3 ON ? == t3.id\n        WHERE p.id == ?\n        ", 2);
		int _argIndex = 1;
		// Placeholder 1 is the default id, because the t3 join comes before the WHERE in the SQL
		// text. Placeholder 2 is the playlist id. Swapping them would look up the wrong rows.
		_statement.bindLong(_argIndex, defaultTvgSourceId);
		_argIndex = 2;
		_statement.bindLong(_argIndex, playlistId);
		// Both joined tables are watched: renaming a tvg source changes the names here, so it must
		// trigger a re-query too. The false argument means the callable is not run inside a
		// transaction.
		return database.getInvalidationTracker().createLiveData(new String[] {"playlists","tvg_sources"}, false, new Callable<PlaylistForSettings>() {
			@Override
			public PlaylistForSettings call() throws Exception {
				// Runs each time the LiveData is computed and reuses the same bound statement. The
				// cursor is closed after each run, but the statement stays alive for later runs.
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
					final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
					final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
					final int _cursorIndexOfIsVod = CursorUtil.getColumnIndex(_cursor, "is_vod");
					final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndex(_cursor, "is_enabled");
					final int _cursorIndexOfAutoUpdate = CursorUtil.getColumnIndex(_cursor, "auto_update");
					final int _cursorIndexOfIncludeVod = CursorUtil.getColumnIndex(_cursor, "include_vod");
					final int _cursorIndexOfLogosPriority = CursorUtil.getColumnIndex(_cursor, "logos_priority");
					final int _cursorIndexOfMainTvgSourceId = CursorUtil.getColumnIndex(_cursor, "main_tvg_source_id");
					final int _cursorIndexOfAdditionalTvgSourceId = CursorUtil.getColumnIndex(_cursor, "additional_tvg_source_id");
					final int _cursorIndexOfUseDefaultAsMainTvgSource = CursorUtil.getColumnIndex(_cursor, "use_default_as_main_tvg_source");
					final int _cursorIndexOfUseDefaultAsAdditionalTvgSource = CursorUtil.getColumnIndex(_cursor, "use_default_as_additional_tvg_source");
					final int _cursorIndexOfMainTvgSourceName = CursorUtil.getColumnIndex(_cursor, "main_tvg_source_name");
					final int _cursorIndexOfAdditionalTvgSourceName = CursorUtil.getColumnIndex(_cursor, "additional_tvg_source_name");
					final int _cursorIndexOfDefaultTvgSourceName = CursorUtil.getColumnIndex(_cursor, "default_tvg_source_name");
					final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndex(_cursor, "catchup_type");
					final int _cursorIndexOfUserCatchupType = CursorUtil.getColumnIndex(_cursor, "user_catchup_type");
					final PlaylistForSettings _result;
					// At most one playlist matches an id. moveToFirst returning false means no
					// row, and the result is then null.
					if(_cursor.moveToFirst()) {
						final long _tmpId;
						_tmpId = _cursor.getLong(_cursorIndexOfId);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						final String _tmpUrl;
						_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
						final boolean _tmpIsVod;
						final int _rawIsVod;
						_rawIsVod = _cursor.getInt(_cursorIndexOfIsVod);
						// Any non-zero stored value reads as true. For example, 1 gives true and 0
						// gives false.
						_tmpIsVod = _rawIsVod != 0;
						final boolean _tmpIsEnabled;
						final int _rawIsEnabled;
						_rawIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
						_tmpIsEnabled = _rawIsEnabled != 0;
						final boolean _tmpAutoUpdate;
						final int _rawAutoUpdate;
						_rawAutoUpdate = _cursor.getInt(_cursorIndexOfAutoUpdate);
						_tmpAutoUpdate = _rawAutoUpdate != 0;
						final boolean _tmpIncludeVod;
						final int _rawIncludeVod;
						_rawIncludeVod = _cursor.getInt(_cursorIndexOfIncludeVod);
						_tmpIncludeVod = _rawIncludeVod != 0;
						final ContentMode _tmpLogosPriority;
						final int _rawLogosPriority;
						_rawLogosPriority = _cursor.getInt(_cursorIndexOfLogosPriority);
						// logos_priority is read as a plain int with no null check, then mapped
						// through the converter that priorityToInt feeds on writes.
						_tmpLogosPriority = PlaylistDao.this.converters.priorityFromInt(_rawLogosPriority);
						final Long _tmpMainTvgSourceId;
						// isNull is checked first because getInt or getLong cannot tell NULL apart
						// from 0. Without it, an unset source would come back as id 0 instead of
						// null.
						if(_cursor.isNull(_cursorIndexOfMainTvgSourceId)) {
							_tmpMainTvgSourceId = null;
						}	else {
							_tmpMainTvgSourceId = _cursor.getLong(_cursorIndexOfMainTvgSourceId);
						}
						final Long _tmpAdditionalTvgSourceId;
						if(_cursor.isNull(_cursorIndexOfAdditionalTvgSourceId)) {
							_tmpAdditionalTvgSourceId = null;
						}	else {
							_tmpAdditionalTvgSourceId = _cursor.getLong(_cursorIndexOfAdditionalTvgSourceId);
						}
						final boolean _tmpUseDefaultAsMainTvgSource;
						final int _rawUseDefaultAsMainTvgSource;
						_rawUseDefaultAsMainTvgSource = _cursor.getInt(_cursorIndexOfUseDefaultAsMainTvgSource);
						_tmpUseDefaultAsMainTvgSource = _rawUseDefaultAsMainTvgSource != 0;
						final boolean _tmpUseDefaultAsAdditionalTvgSource;
						final int _rawUseDefaultAsAdditionalTvgSource;
						_rawUseDefaultAsAdditionalTvgSource = _cursor.getInt(_cursorIndexOfUseDefaultAsAdditionalTvgSource);
						_tmpUseDefaultAsAdditionalTvgSource = _rawUseDefaultAsAdditionalTvgSource != 0;
						final String _tmpMainTvgSourceName;
						_tmpMainTvgSourceName = _cursor.getString(_cursorIndexOfMainTvgSourceName);
						final String _tmpAdditionalTvgSourceName;
						_tmpAdditionalTvgSourceName = _cursor.getString(_cursorIndexOfAdditionalTvgSourceName);
						final String _tmpDefaultTvgSourceName;
						_tmpDefaultTvgSourceName = _cursor.getString(_cursorIndexOfDefaultTvgSourceName);
						final CatchupType _tmpCatchupType;
						final Integer _rawCatchupType;
						// The null check keeps an unset catchup type distinct from the value 0.
						// catchupTypeFromInt then receives null.
						if(_cursor.isNull(_cursorIndexOfCatchupType)) {
							_rawCatchupType = null;
						}	else {
							_rawCatchupType = _cursor.getInt(_cursorIndexOfCatchupType);
						}
						// Mirrors catchupTypeToInt from the write adapters, so a value written
						// through this DAO maps back through the paired converter.
						_tmpCatchupType = PlaylistDao.this.converters.catchupTypeFromInt(_rawCatchupType);
						final CatchupType _tmpUserCatchupType;
						final Integer _rawUserCatchupType;
						if(_cursor.isNull(_cursorIndexOfUserCatchupType)) {
							_rawUserCatchupType = null;
						}	else {
							_rawUserCatchupType = _cursor.getInt(_cursorIndexOfUserCatchupType);
						}
						_tmpUserCatchupType = PlaylistDao.this.converters.catchupTypeFromInt(_rawUserCatchupType);
						// The constructor arguments are positional, so their order must match
						// PlaylistForSettings' parameter list, not the order of the SELECT
						// columns.
						_result = new PlaylistForSettings(_tmpId,_tmpName,_tmpUrl,_tmpIsVod,_tmpIsEnabled,_tmpAutoUpdate,_tmpIncludeVod,_tmpLogosPriority,_tmpMainTvgSourceId,_tmpAdditionalTvgSourceId,_tmpUseDefaultAsMainTvgSource,_tmpUseDefaultAsAdditionalTvgSource,_tmpMainTvgSourceName,_tmpAdditionalTvgSourceName,_tmpDefaultTvgSourceName,_tmpCatchupType,_tmpUserCatchupType);
					}	else {
						// Reached when the id matches no row. Observers receive null rather than
						// an exception.
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}
			// Releases the pooled query only when the callable is finalized. The statement must
			// outlive every re-query, so it cannot be released inside call.
			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}
	/**
	 * Reads every row synchronously into a new list. An empty table gives an empty list, not null.
	 */
	@Override
	public List<Playlist> getAllPlaylists() {
		// SELECT * returns columns in table order. Each column is then found by name below, so
		// later code does not depend on that order.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM playlists", 0);
		// Unlike getPlaylistForSettings, this runs on the calling thread and is guarded against
		// being called inside a suspending transaction.
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
			final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
			final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
			final int _cursorIndexOfIsVod = CursorUtil.getColumnIndex(_cursor, "is_vod");
			final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndex(_cursor, "is_enabled");
			final int _cursorIndexOfAutoUpdate = CursorUtil.getColumnIndex(_cursor, "auto_update");
			final int _cursorIndexOfIncludeVod = CursorUtil.getColumnIndex(_cursor, "include_vod");
			final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndex(_cursor, "is_expanded");
			final int _cursorIndexOfChannelCount = CursorUtil.getColumnIndex(_cursor, "channel_count");
			final int _cursorIndexOfTvgUrls = CursorUtil.getColumnIndex(_cursor, "tvg_urls");
			final int _cursorIndexOfTvgShift = CursorUtil.getColumnIndex(_cursor, "tvg_shift");
			final int _cursorIndexOfServerTimezone = CursorUtil.getColumnIndex(_cursor, "server_timezone");
			final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndex(_cursor, "catchup_type");
			final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndex(_cursor, "catchup_days");
			final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndex(_cursor, "catchup_source");
			final int _cursorIndexOfUserCatchupType = CursorUtil.getColumnIndex(_cursor, "user_catchup_type");
			final int _cursorIndexOfUserCatchupDays = CursorUtil.getColumnIndex(_cursor, "user_catchup_days");
			final int _cursorIndexOfUserCatchupTimeOffset = CursorUtil.getColumnIndex(_cursor, "user_catchup_time_offset");
			final int _cursorIndexOfIsVisibleInAllChannels = CursorUtil.getColumnIndex(_cursor, "is_visible_in_all_channels");
			final int _cursorIndexOfIsVisibleInAllFavorites = CursorUtil.getColumnIndex(_cursor, "is_visible_in_all_favorites");
			final int _cursorIndexOfLogosPriority = CursorUtil.getColumnIndex(_cursor, "logos_priority");
			final int _cursorIndexOfPrevGroupsSorting = CursorUtil.getColumnIndex(_cursor, "prev_groups_sorting");
			final int _cursorIndexOfGroupsSorting = CursorUtil.getColumnIndex(_cursor, "groups_sorting");
			final int _cursorIndexOfMainTvgSourceId = CursorUtil.getColumnIndex(_cursor, "main_tvg_source_id");
			final int _cursorIndexOfAdditionalTvgSourceId = CursorUtil.getColumnIndex(_cursor, "additional_tvg_source_id");
			final int _cursorIndexOfUseDefaultAsMainTvgSource = CursorUtil.getColumnIndex(_cursor, "use_default_as_main_tvg_source");
			final int _cursorIndexOfUseDefaultAsAdditionalTvgSource = CursorUtil.getColumnIndex(_cursor, "use_default_as_additional_tvg_source");
			final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
			// Pre-sized to the row count so adding items does not grow the list.
			final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
			// moveToNext starts before the first row, so every row is visited once and an empty
			// cursor skips the loop.
			while(_cursor.moveToNext()) {
				final Playlist _item;
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final String _tmpName;
				_tmpName = _cursor.getString(_cursorIndexOfName);
				final String _tmpUrl;
				_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
				final boolean _tmpIsVod;
				final int _rawIsVod;
				_rawIsVod = _cursor.getInt(_cursorIndexOfIsVod);
				_tmpIsVod = _rawIsVod != 0;
				final boolean _tmpIsEnabled;
				final int _rawIsEnabled;
				_rawIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
				_tmpIsEnabled = _rawIsEnabled != 0;
				final boolean _tmpAutoUpdate;
				final int _rawAutoUpdate;
				_rawAutoUpdate = _cursor.getInt(_cursorIndexOfAutoUpdate);
				_tmpAutoUpdate = _rawAutoUpdate != 0;
				final boolean _tmpIncludeVod;
				final int _rawIncludeVod;
				_rawIncludeVod = _cursor.getInt(_cursorIndexOfIncludeVod);
				_tmpIncludeVod = _rawIncludeVod != 0;
				final boolean _tmpIsExpanded;
				final int _rawIsExpanded;
				_rawIsExpanded = _cursor.getInt(_cursorIndexOfIsExpanded);
				_tmpIsExpanded = _rawIsExpanded != 0;
				final int _tmpChannelCount;
				// channel_count and tvg_shift map to primitive ints, so they are read without a
				// null check.
				_tmpChannelCount = _cursor.getInt(_cursorIndexOfChannelCount);
				final String _tmpTvgUrls;
				_tmpTvgUrls = _cursor.getString(_cursorIndexOfTvgUrls);
				final int _tmpTvgShift;
				_tmpTvgShift = _cursor.getInt(_cursorIndexOfTvgShift);
				final String _tmpServerTimezone;
				_tmpServerTimezone = _cursor.getString(_cursorIndexOfServerTimezone);
				final CatchupType _tmpCatchupType;
				final Integer _rawCatchupType;
				if(_cursor.isNull(_cursorIndexOfCatchupType)) {
					_rawCatchupType = null;
				}	else {
					_rawCatchupType = _cursor.getInt(_cursorIndexOfCatchupType);
				}
				_tmpCatchupType = PlaylistDao.this.converters.catchupTypeFromInt(_rawCatchupType);
				final Integer _tmpCatchupDays;
				// catchup_days and the other nullable integer columns below use the same
				// isNull-then-getInt pattern, so NULL becomes a null Integer rather than 0.
				if(_cursor.isNull(_cursorIndexOfCatchupDays)) {
					_tmpCatchupDays = null;
				}	else {
					_tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
				}
				final String _tmpCatchupSource;
				_tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
				final CatchupType _tmpUserCatchupType;
				final Integer _rawUserCatchupType;
				if(_cursor.isNull(_cursorIndexOfUserCatchupType)) {
					_rawUserCatchupType = null;
				}	else {
					_rawUserCatchupType = _cursor.getInt(_cursorIndexOfUserCatchupType);
				}
				_tmpUserCatchupType = PlaylistDao.this.converters.catchupTypeFromInt(_rawUserCatchupType);
				final Integer _tmpUserCatchupDays;
				if(_cursor.isNull(_cursorIndexOfUserCatchupDays)) {
					_tmpUserCatchupDays = null;
				}	else {
					_tmpUserCatchupDays = _cursor.getInt(_cursorIndexOfUserCatchupDays);
				}
				final Integer _tmpUserCatchupTimeOffset;
				if(_cursor.isNull(_cursorIndexOfUserCatchupTimeOffset)) {
					_tmpUserCatchupTimeOffset = null;
				}	else {
					_tmpUserCatchupTimeOffset = _cursor.getInt(_cursorIndexOfUserCatchupTimeOffset);
				}
				final boolean _tmpIsVisibleInAllChannels;
				final int _rawIsVisibleInAllChannels;
				_rawIsVisibleInAllChannels = _cursor.getInt(_cursorIndexOfIsVisibleInAllChannels);
				_tmpIsVisibleInAllChannels = _rawIsVisibleInAllChannels != 0;
				final boolean _tmpIsVisibleInAllFavorites;
				final int _rawIsVisibleInAllFavorites;
				_rawIsVisibleInAllFavorites = _cursor.getInt(_cursorIndexOfIsVisibleInAllFavorites);
				_tmpIsVisibleInAllFavorites = _rawIsVisibleInAllFavorites != 0;
				final ContentMode _tmpLogosPriority;
				final int _rawLogosPriority;
				_rawLogosPriority = _cursor.getInt(_cursorIndexOfLogosPriority);
				_tmpLogosPriority = PlaylistDao.this.converters.priorityFromInt(_rawLogosPriority);
				final GroupSorting _tmpPrevGroupsSorting;
				final int _rawPrevGroupsSorting;
				_rawPrevGroupsSorting = _cursor.getInt(_cursorIndexOfPrevGroupsSorting);
				// Both sorting columns go through sortingFromInt, the read-side partner of
				// groupSortingToInt used when writing.
				_tmpPrevGroupsSorting = PlaylistDao.this.converters.sortingFromInt(_rawPrevGroupsSorting);
				final GroupSorting _tmpGroupsSorting;
				final int _rawGroupsSorting;
				_rawGroupsSorting = _cursor.getInt(_cursorIndexOfGroupsSorting);
				_tmpGroupsSorting = PlaylistDao.this.converters.sortingFromInt(_rawGroupsSorting);
				final Long _tmpMainTvgSourceId;
				if(_cursor.isNull(_cursorIndexOfMainTvgSourceId)) {
					_tmpMainTvgSourceId = null;
				}	else {
					_tmpMainTvgSourceId = _cursor.getLong(_cursorIndexOfMainTvgSourceId);
				}
				final Long _tmpAdditionalTvgSourceId;
				if(_cursor.isNull(_cursorIndexOfAdditionalTvgSourceId)) {
					_tmpAdditionalTvgSourceId = null;
				}	else {
					_tmpAdditionalTvgSourceId = _cursor.getLong(_cursorIndexOfAdditionalTvgSourceId);
				}
				final boolean _tmpUseDefaultAsMainTvgSource;
				final int _rawUseDefaultAsMainTvgSource;
				_rawUseDefaultAsMainTvgSource = _cursor.getInt(_cursorIndexOfUseDefaultAsMainTvgSource);
				_tmpUseDefaultAsMainTvgSource = _rawUseDefaultAsMainTvgSource != 0;
				final boolean _tmpUseDefaultAsAdditionalTvgSource;
				final int _rawUseDefaultAsAdditionalTvgSource;
				_rawUseDefaultAsAdditionalTvgSource = _cursor.getInt(_cursorIndexOfUseDefaultAsAdditionalTvgSource);
				_tmpUseDefaultAsAdditionalTvgSource = _rawUseDefaultAsAdditionalTvgSource != 0;
				final Integer _tmpPosition;
				// position is nullable. A NULL position becomes null here instead of 0.
				if(_cursor.isNull(_cursorIndexOfPosition)) {
					_tmpPosition = null;
				}	else {
					_tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
				}
				// Uses the same 28 arguments, in the same column order, as the insert adapter
				// binds. Adding a column means changing the adapters, these reads and this
				// constructor call together.
				_item = new Playlist(_tmpId,_tmpName,_tmpUrl,_tmpIsVod,_tmpIsEnabled,_tmpAutoUpdate,_tmpIncludeVod,_tmpIsExpanded,_tmpChannelCount,_tmpTvgUrls,_tmpTvgShift,_tmpServerTimezone,_tmpCatchupType,_tmpCatchupDays,_tmpCatchupSource,_tmpUserCatchupType,_tmpUserCatchupDays,_tmpUserCatchupTimeOffset,_tmpIsVisibleInAllChannels,_tmpIsVisibleInAllFavorites,_tmpLogosPriority,_tmpPrevGroupsSorting,_tmpGroupsSorting,_tmpMainTvgSourceId,_tmpAdditionalTvgSourceId,_tmpUseDefaultAsMainTvgSource,_tmpUseDefaultAsAdditionalTvgSource,_tmpPosition);
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor is closed before the statement is released, and both happen even if
			// mapping a row throws.
			_cursor.close();
			// Returns the pooled query once the method is done with it. The LiveData queries
			// instead keep theirs until finalize.
			_statement.release();
		}
	}
	/**
	 * Removes one playlist by id in its own transaction. The number of affected rows is not
	 * returned, so a missing id is silently ignored.
	 */
	public void delete(long playlistId) {
		database.assertNotSuspendingTransaction();
		// Gets a statement from the holder. The finally block compares it with the holder's cached
		// statement to decide whether to clear the inUse flag.
		final SupportSQLiteStatement _stmt = deleteStatement.acquire();
		int _argIndex = 1;
		// The argument is bound before the transaction begins. Binding only sets the parameter;
		// nothing runs until executeUpdateDelete.
		_stmt.bindLong(_argIndex, playlistId);
		database.beginTransaction();
		try {
			// Returns the count of deleted rows, which is ignored here.
			_stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			// Ends the transaction before the statement is handed back. It commits only if
			// setTransactionSuccessful was reached, and rolls back otherwise.
			database.endTransaction();
			// hand the shared statement back so it can be reused
			if (_stmt == deleteStatement.cached) {
				deleteStatement.inUse.set(false);
			}
		}
	}
	/**
	 * Follows the same acquire, bind, transaction and hand-back sequence as delete, but against
	 * the is_enabled statement.
	 */
	@Override
	public void setEnabled(long playlistId, boolean isEnabled) {
		database.assertNotSuspendingTransaction();
		// The value is bound before the id to match the order of the placeholders in the holder's
		// SQL.
		final SupportSQLiteStatement _stmt = setEnabledStatement.acquire();
		int _argIndex = 1;
		// Booleans are written as 1 or 0, the same encoding the insert and update adapters use for
		// this column.
		_stmt.bindLong(_argIndex, isEnabled ? 1L : 0L);
		_argIndex = 2;
		_stmt.bindLong(_argIndex, playlistId);
		database.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			// hand the shared statement back so it can be reused
			if (_stmt == setEnabledStatement.cached) {
				setEnabledStatement.inUse.set(false);
			}
		}
	}
	/**
	 * A synchronous, one-row version of the TV guide query. It returns null when no playlist has
	 * the id.
	 */
	@Override
	public PlaylistForTvGuide getPlaylistTvgInfo(long playlistId, long defaultTvgSourceId) {
		// Selects the source ids, URLs and names for the main, additional and default sources in
		// one pass. Each LEFT OUTER JOIN yields NULL URL and name columns when its source is
		// missing.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT p.id, p.main_tvg_source_id, p.additional_tvg_source_id, t1.url main_tvg_source_url,\n        t2.url additional_tvg_source_url, t3.url default_tvg_source_url, p.use_default_as_main_tvg_source,\n        p.use_default_as_additional_tvg_source, t1.name main_tvg_source_name,\n        t2.name additional_tvg_source_name, t3.name default_tvg_source_name\n        FROM playlists p\n        LEFT OUTER JOIN tvg_sources t1 ON p.main_tvg_source_id == t1.id\n        LEFT OUTER JOIN tvg_sources t2 ON p.additional_tvg_source_id == t2.id\n        LEFT OUTER JOIN tvg_sources t3 ON ? == t3.id\n        WHERE p.id == ?\n        ", 2);
		int _argIndex = 1;
		// As in getPlaylistForSettings, placeholder 1 is the default source id used by the t3 join
		// and placeholder 2 is the playlist id in the WHERE.
		_statement.bindLong(_argIndex, defaultTvgSourceId);
		_argIndex = 2;
		_statement.bindLong(_argIndex, playlistId);
		// Here the assertion comes after binding. Binding touches only the pooled query object,
		// not the database.
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
			final int _cursorIndexOfMainTvgSourceId = CursorUtil.getColumnIndex(_cursor, "main_tvg_source_id");
			final int _cursorIndexOfAdditionalTvgSourceId = CursorUtil.getColumnIndex(_cursor, "additional_tvg_source_id");
			final int _cursorIndexOfMainTvgSourceUrl = CursorUtil.getColumnIndex(_cursor, "main_tvg_source_url");
			final int _cursorIndexOfAdditionalTvgSourceUrl = CursorUtil.getColumnIndex(_cursor, "additional_tvg_source_url");
			final int _cursorIndexOfDefaultTvgSourceUrl = CursorUtil.getColumnIndex(_cursor, "default_tvg_source_url");
			final int _cursorIndexOfUseDefaultAsMainTvgSource = CursorUtil.getColumnIndex(_cursor, "use_default_as_main_tvg_source");
			final int _cursorIndexOfUseDefaultAsAdditionalTvgSource = CursorUtil.getColumnIndex(_cursor, "use_default_as_additional_tvg_source");
			final int _cursorIndexOfMainTvgSourceName = CursorUtil.getColumnIndex(_cursor, "main_tvg_source_name");
			final int _cursorIndexOfAdditionalTvgSourceName = CursorUtil.getColumnIndex(_cursor, "additional_tvg_source_name");
			final int _cursorIndexOfDefaultTvgSourceName = CursorUtil.getColumnIndex(_cursor, "default_tvg_source_name");
			final PlaylistForTvGuide _result;
			// A missing row leaves _result null. The finally block still closes the cursor and
			// releases the statement.
			if(_cursor.moveToFirst()) {
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final Long _tmpMainTvgSourceId;
				if(_cursor.isNull(_cursorIndexOfMainTvgSourceId)) {
					_tmpMainTvgSourceId = null;
				}	else {
					_tmpMainTvgSourceId = _cursor.getLong(_cursorIndexOfMainTvgSourceId);
				}
				final Long _tmpAdditionalTvgSourceId;
				if(_cursor.isNull(_cursorIndexOfAdditionalTvgSourceId)) {
					_tmpAdditionalTvgSourceId = null;
				}	else {
					_tmpAdditionalTvgSourceId = _cursor.getLong(_cursorIndexOfAdditionalTvgSourceId);
				}
				final String _tmpMainTvgSourceUrl;
				_tmpMainTvgSourceUrl = _cursor.getString(_cursorIndexOfMainTvgSourceUrl);
				final String _tmpAdditionalTvgSourceUrl;
				_tmpAdditionalTvgSourceUrl = _cursor.getString(_cursorIndexOfAdditionalTvgSourceUrl);
				final String _tmpDefaultTvgSourceUrl;
				_tmpDefaultTvgSourceUrl = _cursor.getString(_cursorIndexOfDefaultTvgSourceUrl);
				final boolean _tmpUseDefaultAsMainTvgSource;
				final int _rawUseDefaultAsMainTvgSource;
				_rawUseDefaultAsMainTvgSource = _cursor.getInt(_cursorIndexOfUseDefaultAsMainTvgSource);
				_tmpUseDefaultAsMainTvgSource = _rawUseDefaultAsMainTvgSource != 0;
				final boolean _tmpUseDefaultAsAdditionalTvgSource;
				final int _rawUseDefaultAsAdditionalTvgSource;
				_rawUseDefaultAsAdditionalTvgSource = _cursor.getInt(_cursorIndexOfUseDefaultAsAdditionalTvgSource);
				_tmpUseDefaultAsAdditionalTvgSource = _rawUseDefaultAsAdditionalTvgSource != 0;
				final String _tmpMainTvgSourceName;
				_tmpMainTvgSourceName = _cursor.getString(_cursorIndexOfMainTvgSourceName);
				final String _tmpAdditionalTvgSourceName;
				_tmpAdditionalTvgSourceName = _cursor.getString(_cursorIndexOfAdditionalTvgSourceName);
				final String _tmpDefaultTvgSourceName;
				_tmpDefaultTvgSourceName = _cursor.getString(_cursorIndexOfDefaultTvgSourceName);
				_result = new PlaylistForTvGuide(_tmpId,_tmpMainTvgSourceId,_tmpAdditionalTvgSourceId,_tmpMainTvgSourceUrl,_tmpAdditionalTvgSourceUrl,_tmpDefaultTvgSourceUrl,_tmpUseDefaultAsMainTvgSource,_tmpUseDefaultAsAdditionalTvgSource,_tmpMainTvgSourceName,_tmpAdditionalTvgSourceName,_tmpDefaultTvgSourceName);
			}	else {
				// An unknown playlist id gives null, not an exception.
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
	/**
	 * Loads one full Playlist by id on the calling thread. Its row-to-entity mapping matches
	 * getAllPlaylists.
	 */
	public Playlist getPlaylistById(long playlistId) {
		// One placeholder, the playlist id.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM playlists WHERE id == ?", 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, playlistId);
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
			final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
			final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
			final int _cursorIndexOfIsVod = CursorUtil.getColumnIndex(_cursor, "is_vod");
			final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndex(_cursor, "is_enabled");
			final int _cursorIndexOfAutoUpdate = CursorUtil.getColumnIndex(_cursor, "auto_update");
			final int _cursorIndexOfIncludeVod = CursorUtil.getColumnIndex(_cursor, "include_vod");
			final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndex(_cursor, "is_expanded");
			final int _cursorIndexOfChannelCount = CursorUtil.getColumnIndex(_cursor, "channel_count");
			final int _cursorIndexOfTvgUrls = CursorUtil.getColumnIndex(_cursor, "tvg_urls");
			final int _cursorIndexOfTvgShift = CursorUtil.getColumnIndex(_cursor, "tvg_shift");
			final int _cursorIndexOfServerTimezone = CursorUtil.getColumnIndex(_cursor, "server_timezone");
			final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndex(_cursor, "catchup_type");
			final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndex(_cursor, "catchup_days");
			final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndex(_cursor, "catchup_source");
			final int _cursorIndexOfUserCatchupType = CursorUtil.getColumnIndex(_cursor, "user_catchup_type");
			final int _cursorIndexOfUserCatchupDays = CursorUtil.getColumnIndex(_cursor, "user_catchup_days");
			final int _cursorIndexOfUserCatchupTimeOffset = CursorUtil.getColumnIndex(_cursor, "user_catchup_time_offset");
			final int _cursorIndexOfIsVisibleInAllChannels = CursorUtil.getColumnIndex(_cursor, "is_visible_in_all_channels");
			final int _cursorIndexOfIsVisibleInAllFavorites = CursorUtil.getColumnIndex(_cursor, "is_visible_in_all_favorites");
			final int _cursorIndexOfLogosPriority = CursorUtil.getColumnIndex(_cursor, "logos_priority");
			final int _cursorIndexOfPrevGroupsSorting = CursorUtil.getColumnIndex(_cursor, "prev_groups_sorting");
			final int _cursorIndexOfGroupsSorting = CursorUtil.getColumnIndex(_cursor, "groups_sorting");
			final int _cursorIndexOfMainTvgSourceId = CursorUtil.getColumnIndex(_cursor, "main_tvg_source_id");
			final int _cursorIndexOfAdditionalTvgSourceId = CursorUtil.getColumnIndex(_cursor, "additional_tvg_source_id");
			final int _cursorIndexOfUseDefaultAsMainTvgSource = CursorUtil.getColumnIndex(_cursor, "use_default_as_main_tvg_source");
			final int _cursorIndexOfUseDefaultAsAdditionalTvgSource = CursorUtil.getColumnIndex(_cursor, "use_default_as_additional_tvg_source");
			final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
			final Playlist _result;
			// At most one row can match the id, so only the first row is read.
			if(_cursor.moveToFirst()) {
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final String _tmpName;
				_tmpName = _cursor.getString(_cursorIndexOfName);
				final String _tmpUrl;
				_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
				final boolean _tmpIsVod;
				final int _rawIsVod;
				_rawIsVod = _cursor.getInt(_cursorIndexOfIsVod);
				_tmpIsVod = _rawIsVod != 0;
				final boolean _tmpIsEnabled;
				final int _rawIsEnabled;
				_rawIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
				_tmpIsEnabled = _rawIsEnabled != 0;
				final boolean _tmpAutoUpdate;
				final int _rawAutoUpdate;
				_rawAutoUpdate = _cursor.getInt(_cursorIndexOfAutoUpdate);
				_tmpAutoUpdate = _rawAutoUpdate != 0;
				final boolean _tmpIncludeVod;
				final int _rawIncludeVod;
				_rawIncludeVod = _cursor.getInt(_cursorIndexOfIncludeVod);
				_tmpIncludeVod = _rawIncludeVod != 0;
				final boolean _tmpIsExpanded;
				final int _rawIsExpanded;
				_rawIsExpanded = _cursor.getInt(_cursorIndexOfIsExpanded);
				_tmpIsExpanded = _rawIsExpanded != 0;
				final int _tmpChannelCount;
				_tmpChannelCount = _cursor.getInt(_cursorIndexOfChannelCount);
				final String _tmpTvgUrls;
				_tmpTvgUrls = _cursor.getString(_cursorIndexOfTvgUrls);
				final int _tmpTvgShift;
				_tmpTvgShift = _cursor.getInt(_cursorIndexOfTvgShift);
				final String _tmpServerTimezone;
				_tmpServerTimezone = _cursor.getString(_cursorIndexOfServerTimezone);
				final CatchupType _tmpCatchupType;
				final Integer _rawCatchupType;
				if(_cursor.isNull(_cursorIndexOfCatchupType)) {
					_rawCatchupType = null;
				}	else {
					_rawCatchupType = _cursor.getInt(_cursorIndexOfCatchupType);
				}
				_tmpCatchupType = PlaylistDao.this.converters.catchupTypeFromInt(_rawCatchupType);
				final Integer _tmpCatchupDays;
				if(_cursor.isNull(_cursorIndexOfCatchupDays)) {
					_tmpCatchupDays = null;
				}	else {
					_tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
				}
				final String _tmpCatchupSource;
				_tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
				final CatchupType _tmpUserCatchupType;
				final Integer _rawUserCatchupType;
				if(_cursor.isNull(_cursorIndexOfUserCatchupType)) {
					_rawUserCatchupType = null;
				}	else {
					_rawUserCatchupType = _cursor.getInt(_cursorIndexOfUserCatchupType);
				}
				_tmpUserCatchupType = PlaylistDao.this.converters.catchupTypeFromInt(_rawUserCatchupType);
				final Integer _tmpUserCatchupDays;
				if(_cursor.isNull(_cursorIndexOfUserCatchupDays)) {
					_tmpUserCatchupDays = null;
				}	else {
					_tmpUserCatchupDays = _cursor.getInt(_cursorIndexOfUserCatchupDays);
				}
				final Integer _tmpUserCatchupTimeOffset;
				if(_cursor.isNull(_cursorIndexOfUserCatchupTimeOffset)) {
					_tmpUserCatchupTimeOffset = null;
				}	else {
					_tmpUserCatchupTimeOffset = _cursor.getInt(_cursorIndexOfUserCatchupTimeOffset);
				}
				final boolean _tmpIsVisibleInAllChannels;
				final int _rawIsVisibleInAllChannels;
				_rawIsVisibleInAllChannels = _cursor.getInt(_cursorIndexOfIsVisibleInAllChannels);
				_tmpIsVisibleInAllChannels = _rawIsVisibleInAllChannels != 0;
				final boolean _tmpIsVisibleInAllFavorites;
				final int _rawIsVisibleInAllFavorites;
				_rawIsVisibleInAllFavorites = _cursor.getInt(_cursorIndexOfIsVisibleInAllFavorites);
				_tmpIsVisibleInAllFavorites = _rawIsVisibleInAllFavorites != 0;
				final ContentMode _tmpLogosPriority;
				final int _rawLogosPriority;
				_rawLogosPriority = _cursor.getInt(_cursorIndexOfLogosPriority);
				_tmpLogosPriority = PlaylistDao.this.converters.priorityFromInt(_rawLogosPriority);
				final GroupSorting _tmpPrevGroupsSorting;
				final int _rawPrevGroupsSorting;
				_rawPrevGroupsSorting = _cursor.getInt(_cursorIndexOfPrevGroupsSorting);
				_tmpPrevGroupsSorting = PlaylistDao.this.converters.sortingFromInt(_rawPrevGroupsSorting);
				final GroupSorting _tmpGroupsSorting;
				final int _rawGroupsSorting;
				_rawGroupsSorting = _cursor.getInt(_cursorIndexOfGroupsSorting);
				_tmpGroupsSorting = PlaylistDao.this.converters.sortingFromInt(_rawGroupsSorting);
				final Long _tmpMainTvgSourceId;
				if(_cursor.isNull(_cursorIndexOfMainTvgSourceId)) {
					_tmpMainTvgSourceId = null;
				}	else {
					_tmpMainTvgSourceId = _cursor.getLong(_cursorIndexOfMainTvgSourceId);
				}
				final Long _tmpAdditionalTvgSourceId;
				if(_cursor.isNull(_cursorIndexOfAdditionalTvgSourceId)) {
					_tmpAdditionalTvgSourceId = null;
				}	else {
					_tmpAdditionalTvgSourceId = _cursor.getLong(_cursorIndexOfAdditionalTvgSourceId);
				}
				final boolean _tmpUseDefaultAsMainTvgSource;
				final int _rawUseDefaultAsMainTvgSource;
				_rawUseDefaultAsMainTvgSource = _cursor.getInt(_cursorIndexOfUseDefaultAsMainTvgSource);
				_tmpUseDefaultAsMainTvgSource = _rawUseDefaultAsMainTvgSource != 0;
				final boolean _tmpUseDefaultAsAdditionalTvgSource;
				final int _rawUseDefaultAsAdditionalTvgSource;
				_rawUseDefaultAsAdditionalTvgSource = _cursor.getInt(_cursorIndexOfUseDefaultAsAdditionalTvgSource);
				_tmpUseDefaultAsAdditionalTvgSource = _rawUseDefaultAsAdditionalTvgSource != 0;
				final Integer _tmpPosition;
				if(_cursor.isNull(_cursorIndexOfPosition)) {
					_tmpPosition = null;
				}	else {
					_tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
				}
				_result = new Playlist(_tmpId,_tmpName,_tmpUrl,_tmpIsVod,_tmpIsEnabled,_tmpAutoUpdate,_tmpIncludeVod,_tmpIsExpanded,_tmpChannelCount,_tmpTvgUrls,_tmpTvgShift,_tmpServerTimezone,_tmpCatchupType,_tmpCatchupDays,_tmpCatchupSource,_tmpUserCatchupType,_tmpUserCatchupDays,_tmpUserCatchupTimeOffset,_tmpIsVisibleInAllChannels,_tmpIsVisibleInAllFavorites,_tmpLogosPriority,_tmpPrevGroupsSorting,_tmpGroupsSorting,_tmpMainTvgSourceId,_tmpAdditionalTvgSourceId,_tmpUseDefaultAsMainTvgSource,_tmpUseDefaultAsAdditionalTvgSource,_tmpPosition);
			}	else {
				// An id with no row gives null.
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
	/**
	 * Writes every column of the matching row in one transaction. An entity with an unknown id
	 * changes nothing and raises no error.
	 */
	public void update(final Playlist playlist) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			// handle binds all 29 placeholders from the entity and runs the UPDATE. The
			// affected-row count it reports is not passed on to the caller.
			updateAdapter.handle(playlist);
			database.setTransactionSuccessful();
		} finally {
			// Commits if setTransactionSuccessful ran, and rolls back if handle threw.
			database.endTransaction();
		}
	}
	/**
	 * Returns TV guide source details for every enabled playlist that is not VOD. With no such
	 * playlists it returns an empty list.
	 */
	@Override
	public List<PlaylistForTvGuide> getEnabledPlaylistsTvgInfo(long defaultTvgSourceId) {
		// Rows written through this DAO store booleans as 1 or 0, so these equality tests match
		// enabled, non-VOD playlists. The default-source columns are the same in every row because
		// t3 joins only on the bound id.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT p.id, p.main_tvg_source_id, p.additional_tvg_source_id, t1.url main_tvg_source_url,\n        t2.url additional_tvg_source_url, t3.url default_tvg_source_url, p.use_default_as_main_tvg_source,\n        p.use_default_as_additional_tvg_source, t1.name main_tvg_source_name,\n        t2.name additional_tvg_source_name, t3.name default_tvg_source_name\n        FROM playlists p\n        LEFT OUTER JOIN tvg_sources t1 ON p.main_tvg_source_id == t1.id\n        LEFT OUTER JOIN tvg_sources t2 ON p.additional_tvg_source_id == t2.id\n        LEFT OUTER JOIN tvg_sources t3 ON ? == t3.id\n        WHERE p.is_enabled == 1 AND p.is_vod == 0\n        ", 1);
		int _argIndex = 1;
		// Only one placeholder exists here, the default source id for the t3 join. There is no
		// playlist id because rows are chosen by the WHERE flags.
		_statement.bindLong(_argIndex, defaultTvgSourceId);
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
			final int _cursorIndexOfMainTvgSourceId = CursorUtil.getColumnIndex(_cursor, "main_tvg_source_id");
			final int _cursorIndexOfAdditionalTvgSourceId = CursorUtil.getColumnIndex(_cursor, "additional_tvg_source_id");
			final int _cursorIndexOfMainTvgSourceUrl = CursorUtil.getColumnIndex(_cursor, "main_tvg_source_url");
			final int _cursorIndexOfAdditionalTvgSourceUrl = CursorUtil.getColumnIndex(_cursor, "additional_tvg_source_url");
			final int _cursorIndexOfDefaultTvgSourceUrl = CursorUtil.getColumnIndex(_cursor, "default_tvg_source_url");
			final int _cursorIndexOfUseDefaultAsMainTvgSource = CursorUtil.getColumnIndex(_cursor, "use_default_as_main_tvg_source");
			final int _cursorIndexOfUseDefaultAsAdditionalTvgSource = CursorUtil.getColumnIndex(_cursor, "use_default_as_additional_tvg_source");
			final int _cursorIndexOfMainTvgSourceName = CursorUtil.getColumnIndex(_cursor, "main_tvg_source_name");
			final int _cursorIndexOfAdditionalTvgSourceName = CursorUtil.getColumnIndex(_cursor, "additional_tvg_source_name");
			final int _cursorIndexOfDefaultTvgSourceName = CursorUtil.getColumnIndex(_cursor, "default_tvg_source_name");
			// Pre-sized to the cursor's row count. Each matching playlist becomes one item, in the
			// order the query returns them.
			final List<PlaylistForTvGuide> _result = new ArrayList<PlaylistForTvGuide>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final PlaylistForTvGuide _item;
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final Long _tmpMainTvgSourceId;
				if(_cursor.isNull(_cursorIndexOfMainTvgSourceId)) {
					_tmpMainTvgSourceId = null;
				}	else {
					_tmpMainTvgSourceId = _cursor.getLong(_cursorIndexOfMainTvgSourceId);
				}
				final Long _tmpAdditionalTvgSourceId;
				if(_cursor.isNull(_cursorIndexOfAdditionalTvgSourceId)) {
					_tmpAdditionalTvgSourceId = null;
				}	else {
					_tmpAdditionalTvgSourceId = _cursor.getLong(_cursorIndexOfAdditionalTvgSourceId);
				}
				final String _tmpMainTvgSourceUrl;
				_tmpMainTvgSourceUrl = _cursor.getString(_cursorIndexOfMainTvgSourceUrl);
				final String _tmpAdditionalTvgSourceUrl;
				_tmpAdditionalTvgSourceUrl = _cursor.getString(_cursorIndexOfAdditionalTvgSourceUrl);
				final String _tmpDefaultTvgSourceUrl;
				_tmpDefaultTvgSourceUrl = _cursor.getString(_cursorIndexOfDefaultTvgSourceUrl);
				final boolean _tmpUseDefaultAsMainTvgSource;
				final int _rawUseDefaultAsMainTvgSource;
				_rawUseDefaultAsMainTvgSource = _cursor.getInt(_cursorIndexOfUseDefaultAsMainTvgSource);
				_tmpUseDefaultAsMainTvgSource = _rawUseDefaultAsMainTvgSource != 0;
				final boolean _tmpUseDefaultAsAdditionalTvgSource;
				final int _rawUseDefaultAsAdditionalTvgSource;
				_rawUseDefaultAsAdditionalTvgSource = _cursor.getInt(_cursorIndexOfUseDefaultAsAdditionalTvgSource);
				_tmpUseDefaultAsAdditionalTvgSource = _rawUseDefaultAsAdditionalTvgSource != 0;
				final String _tmpMainTvgSourceName;
				_tmpMainTvgSourceName = _cursor.getString(_cursorIndexOfMainTvgSourceName);
				final String _tmpAdditionalTvgSourceName;
				_tmpAdditionalTvgSourceName = _cursor.getString(_cursorIndexOfAdditionalTvgSourceName);
				final String _tmpDefaultTvgSourceName;
				_tmpDefaultTvgSourceName = _cursor.getString(_cursorIndexOfDefaultTvgSourceName);
				_item = new PlaylistForTvGuide(_tmpId,_tmpMainTvgSourceId,_tmpAdditionalTvgSourceId,_tmpMainTvgSourceUrl,_tmpAdditionalTvgSourceUrl,_tmpDefaultTvgSourceUrl,_tmpUseDefaultAsMainTvgSource,_tmpUseDefaultAsAdditionalTvgSource,_tmpMainTvgSourceName,_tmpAdditionalTvgSourceName,_tmpDefaultTvgSourceName);
				_result.add(_item);
			}
			// Returned after the loop finishes. The finally block then closes the cursor and
			// releases the statement.
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/** The number of playlists, as live data that follows the playlists table. */
	public LiveData<Integer> getPlaylistCount() {
		// With no placeholders, the same statement can be re-run each time the playlists table
		// changes.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM playlists", 0);
		// Only playlists is watched, since the count depends on no other table. The false argument
		// means the query is not wrapped in a transaction.
		return database.getInvalidationTracker().createLiveData(new String[] {"playlists"}, false, () -> {
			final Cursor _cursor = DBUtil.query(database, _statement, false, null);
			try {
				// COUNT(*) yields one row even for an empty table, so an empty table emits 0 from
				// getInt(0). The ternary's 0 covers a cursor with no rows.
				return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
			} finally {
				_cursor.close();
			}
		});
	}
}
