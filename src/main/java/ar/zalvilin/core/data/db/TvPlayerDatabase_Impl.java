/*
 * Builds, migrates and checks the SQLite schema of TvPlayer.db for Room. createOpenHelper hands
 * Room a RoomOpenHelper whose delegate runs CREATE_ALL and FTS_TRIGGERS on a new file, drops
 * TABLES on a destructive migration, and removes and restores the FTS triggers around migrations.
 * The delegate also compares an opened file with CREATE_ALL through validate. CREATE_ALL also
 * feeds IDENTITY_HASH, so editing any statement changes the hash that existing files are checked
 * against. DAOs are made lazily, one per database object, and TvgProgramsDatabase_Impl reuses
 * validate and identityOf.
 */
package ar.zalvilin.core.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.ChannelDao;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelDatabase;
import unnamed.ChannelManualPositionDao;
import unnamed.ChannelTvgBindingDao;
import unnamed.ChannelTvgBindingDaoImpl;
import unnamed.LastPlayedPositionDao;
import unnamed.LastPlayedPositionDaoImpl;
import unnamed.PlaylistDao;
import unnamed.FavoriteDao;
import unnamed.TvgChannelDao;
import unnamed.TvgSourceDao;
import unnamed.XmltvChannelDao;

/**
 * Room's implementation of {@link TvPlayerDatabase}, written in the style of Room's generated code:
 * it creates the schema that DatabaseMigrations ends at (version 28), keeps the FTS triggers of
 * channels_fts and hands out the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TvPlayerDatabase_Impl extends TvPlayerDatabase {
  // Every statement is idempotent through IF NOT EXISTS, and each table comes after the tables it
  // references. The statements are also read back by text and position: validate takes each table
  // name from the first backquoted word and the columns through columnsOf, and onValidateSchema
  // expects channels_fts at index 7, so a statement added before it moves that index. The unique
  // indexes allow one tvg_sources row per url, one binding per channel, one group options row per
  // type, playlist and group name, and one last played position per channel and programme start.
  static final String[] CREATE_ALL = {
      "CREATE TABLE IF NOT EXISTS `tvg_sources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `time_offset` INTEGER NOT NULL)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_tvg_sources_url` ON `tvg_sources` (`url`)",
      "CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `is_vod` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `auto_update` INTEGER NOT NULL, `include_vod` INTEGER NOT NULL, `is_expanded` INTEGER NOT NULL, `channel_count` INTEGER NOT NULL, `tvg_urls` TEXT NOT NULL, `tvg_shift` INTEGER NOT NULL, `server_timezone` TEXT, `catchup_type` INTEGER, `catchup_days` INTEGER, `catchup_source` TEXT, `user_catchup_type` INTEGER, `user_catchup_days` INTEGER, `user_catchup_time_offset` INTEGER, `is_visible_in_all_channels` INTEGER NOT NULL, `is_visible_in_all_favorites` INTEGER NOT NULL, `logos_priority` INTEGER NOT NULL, `prev_groups_sorting` INTEGER NOT NULL, `groups_sorting` INTEGER NOT NULL, `main_tvg_source_id` INTEGER, `additional_tvg_source_id` INTEGER, `use_default_as_main_tvg_source` INTEGER NOT NULL, `use_default_as_additional_tvg_source` INTEGER NOT NULL, `position` INTEGER, FOREIGN KEY(`main_tvg_source_id`) REFERENCES `tvg_sources`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`additional_tvg_source_id`) REFERENCES `tvg_sources`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )",
      "CREATE INDEX IF NOT EXISTS `index_playlists_main_tvg_source_id` ON `playlists` (`main_tvg_source_id`)",
      "CREATE INDEX IF NOT EXISTS `index_playlists_additional_tvg_source_id` ON `playlists` (`additional_tvg_source_id`)",
      "CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `custom_name` TEXT, `url` TEXT NOT NULL, `logo` TEXT NOT NULL, `group` TEXT NOT NULL, `tvg_id` TEXT NOT NULL, `tvg_name` TEXT NOT NULL, `tvg_shift` INTEGER NOT NULL, `tvg_ch_no` INTEGER NOT NULL, `drm_scheme` TEXT NOT NULL, `drm_license_url` TEXT NOT NULL, `server_timezone` TEXT, `catchup_type` INTEGER, `catchup_days` INTEGER, `catchup_source` TEXT, `is_vod` INTEGER NOT NULL, `position_in_playlist` INTEGER NOT NULL, `is_visible` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `last_turn_on_time` INTEGER NOT NULL, `last_group_type_id` INTEGER NOT NULL, `last_group_playlist_id` INTEGER NOT NULL, `watch_time` INTEGER NOT NULL, `audio_track_selection` TEXT, `closed_captions_selection` TEXT, `display_mode` INTEGER NOT NULL, `audio_offset` INTEGER, `user_tvg_id` TEXT NOT NULL, `user_tvg_source_type` INTEGER, `user_tvg_time_offset` INTEGER, `blocked_tvg_ids` TEXT NOT NULL, `audio_decoder_priority` INTEGER, `video_decoder_priority` INTEGER, `use_external_player` INTEGER, FOREIGN KEY(`playlist_id`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
      "CREATE INDEX IF NOT EXISTS `index_channels_playlist_id` ON `channels` (`playlist_id`)",
      "CREATE VIRTUAL TABLE IF NOT EXISTS `channels_fts` USING FTS4(`name` TEXT NOT NULL, `custom_name` TEXT, tokenize=unicode61, content=`channels`)",
      "CREATE TABLE IF NOT EXISTS `channel_group_options` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `group_name` TEXT NOT NULL, `custom_group_name` TEXT, `prev_sorting` INTEGER NOT NULL, `sorting` INTEGER NOT NULL, `is_visible` INTEGER NOT NULL, `is_blocked` INTEGER, `are_favorites_only` INTEGER NOT NULL, `use_external_player` INTEGER, `show_channels_from_hidden_groups` INTEGER NOT NULL, `position` INTEGER)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_channel_group_options_type_playlist_id_group_name` ON `channel_group_options` (`type`, `playlist_id`, `group_name`)",
      "CREATE TABLE IF NOT EXISTS `channel_manual_positions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `group_name` TEXT NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`channel_id`) REFERENCES `channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
      "CREATE INDEX IF NOT EXISTS `index_channel_manual_positions_channel_id` ON `channel_manual_positions` (`channel_id`)",
      "CREATE INDEX IF NOT EXISTS `index_channel_manual_positions_type_playlist_id_group_name` ON `channel_manual_positions` (`type`, `playlist_id`, `group_name`)",
      "CREATE TABLE IF NOT EXISTS `tvg_channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xmltv_channel_id` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `tvg_source_id` INTEGER, FOREIGN KEY(`tvg_source_id`) REFERENCES `tvg_sources`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )",
      "CREATE INDEX IF NOT EXISTS `index_tvg_channels_tvg_source_id` ON `tvg_channels` (`tvg_source_id`)",
      "CREATE TABLE IF NOT EXISTS `channel_tvg_bindings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` INTEGER NOT NULL, `tvg_channel_id` INTEGER NOT NULL, `is_tvg_updated` INTEGER NOT NULL, FOREIGN KEY(`channel_id`) REFERENCES `channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tvg_channel_id`) REFERENCES `tvg_channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_channel_tvg_bindings_channel_id` ON `channel_tvg_bindings` (`channel_id`)",
      "CREATE INDEX IF NOT EXISTS `index_channel_tvg_bindings_tvg_channel_id` ON `channel_tvg_bindings` (`tvg_channel_id`)",
      "CREATE TABLE IF NOT EXISTS `last_played_positions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` INTEGER NOT NULL, `program_start_seconds` INTEGER NOT NULL, `position_ms` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, FOREIGN KEY(`channel_id`) REFERENCES `channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
      "CREATE INDEX IF NOT EXISTS `index_last_played_positions_channel_id` ON `last_played_positions` (`channel_id`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_last_played_positions_channel_id_program_start_seconds` ON `last_played_positions` (`channel_id`, `program_start_seconds`)"};

  /** Keeps the external-content index channels_fts in step with channels. */
  static final String[] FTS_TRIGGERS = {
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_channels_fts_BEFORE_UPDATE BEFORE UPDATE ON `channels` BEGIN DELETE FROM `channels_fts` WHERE `docid`=OLD.`rowid`; END",
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_channels_fts_BEFORE_DELETE BEFORE DELETE ON `channels` BEGIN DELETE FROM `channels_fts` WHERE `docid`=OLD.`rowid`; END",
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_channels_fts_AFTER_UPDATE AFTER UPDATE ON `channels` BEGIN INSERT INTO `channels_fts`(`docid`, `name`, `custom_name`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`custom_name`); END",
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_channels_fts_AFTER_INSERT AFTER INSERT ON `channels` BEGIN INSERT INTO `channels_fts`(`docid`, `name`, `custom_name`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`custom_name`); END"};

  /** The tables, children before parents, as clearAllTables empties and dropAllTables drops them. */
  static final String[] TABLES = {"last_played_positions", "channel_tvg_bindings", "tvg_channels",
      "channel_manual_positions", "channel_group_options", "channels_fts", "channels", "playlists", "tvg_sources"};

  // Each DAO field starts null and is set once, under this object's lock, by its accessor below;
  // volatile lets the accessor's unlocked first read see a DAO that another thread finished
  // building.
  private volatile TvgSourceDao _tvgSourceDao;

  private volatile ChannelTvgBindingDao _channelTvgBindingDao;

  private volatile LastPlayedPositionDao _lastPlayedPositionDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile ChannelManualPositionDao _channelManualPositionDao;

  private volatile XmltvChannelDao _tvgChannelDao;

  private volatile ChannelDao _channelDao;

  private volatile PlaylistDao _playlistDao;

  // RoomOpenHelper calls the delegate's hooks as the file opens. A new file gets createAllTables,
  // a schema check and onCreate. A file at a lower version gets the migrations from config between
  // onPreMigrate and onPostMigrate, then the check. A destructive fallback gets dropAllTables and
  // then createAllTables. onOpen runs every time.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(28) is the schema version written to the file; the same IDENTITY_HASH is passed as
    // both identity and legacy hash, so on open RoomOpenHelper accepts only a file whose
    // room_master_table holds exactly this hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(28) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String _sql : CREATE_ALL) {
          db.execSQL(_sql);
        }
        // Triggers are created after their tables. An update of a channel removes the old docid
        // from channels_fts and inserts the new row. While the triggers exist, each channels_fts
        // docid therefore equals a channels rowid, and searches on name or custom_name follow
        // edits.
        for (String _sql : FTS_TRIGGERS) {
          db.execSQL(_sql);
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table is neither in CREATE_ALL nor in TABLES. INSERT OR REPLACE keeps it at
        // a single row with id 42, so recreating the tables after a destructive drop overwrites
        // the hash instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // The app's callbacks run last, so they see foreign keys switched on and table tracking
      // started.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Migrations run with the channels_fts sync triggers removed, so rebuilding or copying
        // channels writes nothing into channels_fts; onPostMigrate creates the triggers again from
        // FTS_TRIGGERS. While they are gone channels_fts does not follow channels, so a migration
        // that changes channel names has to refresh channels_fts itself.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        for (String _sql : FTS_TRIGGERS) {
          db.execSQL(_sql);
        }
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // CREATE_ALL holds tvg_sources at 0, its url index at 1, playlists and its two indexes at
        // 2 to 4, and channels and its index at 5 and 6, which puts channels_fts at 7; its
        // expected columns are name and custom_name.
        return validate(db, CREATE_ALL, 7, "channels_fts", "ChannelFts", "name", "custom_name");
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /** Each table's columns as CREATE_ALL makes them, and the full-text table CREATE_ALL[ftsIndex]. */
  static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String[] createAll, int ftsIndex, String fts, String entity, String... ftsColumns) {
    for (String _sql : createAll) {
      // Index statements and the CREATE VIRTUAL TABLE statement are skipped here; the full-text
      // table is checked below. For ordinary tables only column names are compared, not types,
      // nullability, indexes or foreign keys.
      if (!_sql.startsWith("CREATE TABLE")) {
        continue;
      }
      // The table name is the text between the first two backquotes: for "CREATE TABLE IF NOT
      // EXISTS `tvg_sources` (" it is tvg_sources.
      final String _table = _sql.substring(_sql.indexOf('`') + 1, _sql.indexOf('`', _sql.indexOf('`') + 1));
      final TableInfo _existing = TableInfo.read(db, _table);
      final Set<String> _expected = columnsOf(_sql);
      // Set equality ignores column order. One missing or extra column fails the check, and the
      // first failing table in CREATE_ALL order is the one reported.
      if (!_existing.columns.keySet().equals(_expected)) {
        return new RoomOpenHelper.ValidationResult(false, _table + "\n Expected columns: " + _expected + "\n Found: " + _existing.columns.keySet());
      }
    }
    // FtsTableInfo takes its options, such as tokenize and content, from the statement at
    // ftsIndex; equality then needs the same table name, column set and options as those read from
    // the file.
    final FtsTableInfo _info = new FtsTableInfo(fts, new HashSet<String>(Arrays.asList(ftsColumns)), createAll[ftsIndex]);
    final FtsTableInfo _existingFts = FtsTableInfo.read(db, fts);
    if (!_info.equals(_existingFts)) {
      return new RoomOpenHelper.ValidationResult(false, fts + "(" + entity + ").\n Expected:\n" + _info + "\n Found:\n" + _existingFts);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  /** The identity of this schema in room_master_table: the MD5 of the CREATE_ALL statements. */
  static final String IDENTITY_HASH = identityOf(CREATE_ALL);

  // Joins the statements with "\n", encodes them as UTF-8 and hashes them with MD5. Each digest
  // byte is masked with 0xff before formatting, so a byte of -1 prints as ff rather than a
  // sign-extended value, and the result is 32 lowercase hex digits. IDENTITY_HASH is declared
  // after CREATE_ALL, so static initialisation has filled CREATE_ALL before this reads it. A
  // checked exception is rethrown unchecked, which during that initialisation surfaces as
  // ExceptionInInitializerError.
  static String identityOf(String[] statements) {
    try {
      final byte[] _digest = java.security.MessageDigest.getInstance("MD5").digest(String.join("\n", statements).getBytes("UTF-8"));
      final StringBuilder _hex = new StringBuilder();
      for (byte _b : _digest) {
        _hex.append(String.format("%02x", _b & 0xff));
      }
      return _hex.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** The column names that a CREATE TABLE statement of this schema declares. */
  static Set<String> columnsOf(String createTable) {
    final Set<String> _columns = new HashSet<String>();
    // A column is a backquoted word that follows "(" or "," with at most one space and is itself
    // followed by a space. In the playlists statement "(`id` INTEGER" and ", `name` TEXT" match.
    // "KEY(`main_tvg_source_id`)" and "`tvg_sources`(`id`)" do not match, because a ")" follows
    // the name, so foreign key clauses add no columns.
    final java.util.regex.Matcher _m = java.util.regex.Pattern.compile("[(,] ?`(\\w+)` ").matcher(createTable);
    while (_m.find()) {
      _columns.add(_m.group(1));
    }
    return _columns;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // channels_fts is registered as a shadow of channels, so a change to channels also invalidates
    // observed queries on channels_fts. A table has to be named in this list before queries on it
    // can be observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("channels_fts", "channels");
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tvg_sources", "playlists", "channels", "channels_fts", "channel_group_options", "channel_manual_positions", "tvg_channels", "channel_tvg_bindings", "last_played_positions");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws on the main thread unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // DELETE leaves sqlite_sequence alone, so after a clear AUTOINCREMENT ids keep counting from
      // the highest ever used.
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file before VACUUM rebuilds it.
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Every DAO maps to an empty list, so none of them needs a type converter class from the
    // builder.
    _typeConvertersMap.put(TvgSourceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChannelTvgBindingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LastPlayedPositionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FavoriteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChannelManualPositionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(XmltvChannelDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChannelDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlaylistDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations; every upgrade path comes from the Migration objects given to
    // the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TvgSourceDao tvgSourceDao() {
    // The unlocked read returns the DAO once it is built. The second null check inside the lock
    // keeps two racing first calls from each building one, so every call returns the same object.
    if (_tvgSourceDao != null) {
      return _tvgSourceDao;
    } else {
      synchronized(this) {
        if(_tvgSourceDao == null) {
          _tvgSourceDao = new TvgSourceDao(this);
        }
        return _tvgSourceDao;
      }
    }
  }

  @Override
  public ChannelTvgBindingDao channelTvgBindingDao() {
    if (_channelTvgBindingDao != null) {
      return _channelTvgBindingDao;
    } else {
      synchronized(this) {
        if(_channelTvgBindingDao == null) {
          _channelTvgBindingDao = new ChannelTvgBindingDaoImpl(this);
        }
        return _channelTvgBindingDao;
      }
    }
  }

  @Override
  public LastPlayedPositionDao lastPlayedPositionDao() {
    if (_lastPlayedPositionDao != null) {
      return _lastPlayedPositionDao;
    } else {
      synchronized(this) {
        if(_lastPlayedPositionDao == null) {
          _lastPlayedPositionDao = new LastPlayedPositionDaoImpl(this);
        }
        return _lastPlayedPositionDao;
      }
    }
  }

  @Override
  public FavoriteDao getFavoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new ChannelDatabase(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public ChannelManualPositionDao channelManualPositionDao() {
    if (_channelManualPositionDao != null) {
      return _channelManualPositionDao;
    } else {
      synchronized(this) {
        if(_channelManualPositionDao == null) {
          _channelManualPositionDao = new ChannelManualPositionDao(this);
        }
        return _channelManualPositionDao;
      }
    }
  }

  @Override
  public XmltvChannelDao tvgChannelDao() {
    if (_tvgChannelDao != null) {
      return _tvgChannelDao;
    } else {
      synchronized(this) {
        if(_tvgChannelDao == null) {
          _tvgChannelDao = new TvgChannelDao(this);
        }
        return _tvgChannelDao;
      }
    }
  }

  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDaoImpl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public PlaylistDao playlistDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao(this);
        }
        return _playlistDao;
      }
    }
  }
}
