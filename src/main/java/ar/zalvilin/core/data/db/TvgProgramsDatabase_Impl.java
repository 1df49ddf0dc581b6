/*
 * Builds and checks TvgPrograms.db the way TvPlayerDatabase_Impl does for TvPlayer.db, for one
 * programme table and its full-text index. The delegate creates CREATE_ALL and FTS_TRIGGERS, drops
 * TABLES on a destructive migration, sets the FTS triggers aside during migrations, and validates
 * through TvPlayerDatabase_Impl.validate. IDENTITY_HASH comes from
 * TvPlayerDatabase_Impl.identityOf, so loading this class also initialises TvPlayerDatabase_Impl.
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.ProgramDao;
import unnamed.TvgProgramDao;

/**
 * Room's implementation of {@link TvgProgramsDatabase}, written in the style of Room's generated
 * code: it creates the programme table and its full-text index (version 2) and keeps the FTS
 * triggers of tvg_programs_fts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TvgProgramsDatabase_Impl extends TvgProgramsDatabase {
  // tvg_programs has no foreign key: tvg_channel_id holds ids of tvg_channels rows, which live in
  // TvPlayer.db, and SQLite cannot enforce a reference across database files. Removing a TV guide
  // channel therefore leaves its programmes here until they are deleted by id. title_length and
  // desc_length are the only nullable columns.
  static final String[] CREATE_ALL = {
      "CREATE TABLE IF NOT EXISTS `tvg_programs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tvg_channel_id` INTEGER NOT NULL, `start_epoch_seconds` INTEGER NOT NULL, `stop_epoch_seconds` INTEGER NOT NULL, `title` TEXT NOT NULL, `desc` TEXT NOT NULL, `title_length` INTEGER, `desc_length` INTEGER)",
      "CREATE VIRTUAL TABLE IF NOT EXISTS `tvg_programs_fts` USING FTS4(`title` TEXT NOT NULL, `desc` TEXT NOT NULL, tokenize=unicode61, content=`tvg_programs`)"};

  /** Keeps the external-content index tvg_programs_fts in step with tvg_programs. */
  static final String[] FTS_TRIGGERS = {
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_tvg_programs_fts_BEFORE_UPDATE BEFORE UPDATE ON `tvg_programs` BEGIN DELETE FROM `tvg_programs_fts` WHERE `docid`=OLD.`rowid`; END",
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_tvg_programs_fts_BEFORE_DELETE BEFORE DELETE ON `tvg_programs` BEGIN DELETE FROM `tvg_programs_fts` WHERE `docid`=OLD.`rowid`; END",
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_tvg_programs_fts_AFTER_UPDATE AFTER UPDATE ON `tvg_programs` BEGIN INSERT INTO `tvg_programs_fts`(`docid`, `title`, `desc`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`desc`); END",
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_tvg_programs_fts_AFTER_INSERT AFTER INSERT ON `tvg_programs` BEGIN INSERT INTO `tvg_programs_fts`(`docid`, `title`, `desc`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`desc`); END"};

  /** The tables, as clearAllTables empties and dropAllTables drops them. */
  static final String[] TABLES = {"tvg_programs_fts", "tvg_programs"};

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(2) is this file's own schema version, counted apart from TvPlayer.db's; the one
    // hash serves as both identity and legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String _sql : CREATE_ALL) {
          db.execSQL(_sql);
        }
        for (String _sql : FTS_TRIGGERS) {
          db.execSQL(_sql);
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 keeps the hash that RoomOpenHelper compares with IDENTITY_HASH on
        // every later open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The FTS table is dropped first; dropping tvg_programs then also drops the sync triggers
        // defined on it.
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
        // With the triggers dropped, migration steps that rewrite tvg_programs leave
        // tvg_programs_fts untouched; onPostMigrate restores them, and only later inserts, updates
        // and deletes reach the index.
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
        // CREATE_ALL[1] is the tvg_programs_fts statement. The check passes when tvg_programs has
        // exactly the eight columns of CREATE_ALL[0], and the FTS table has title and desc with
        // the same options.
        return TvPlayerDatabase_Impl.validate(db, CREATE_ALL, 1, "tvg_programs_fts", "ProgramFts", "title", "desc");
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /** The identity of this schema in room_master_table: the MD5 of the CREATE_ALL statements. */
  static final String IDENTITY_HASH = TvPlayerDatabase_Impl.identityOf(CREATE_ALL);

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // tvg_programs_fts shadows tvg_programs, so a change to programmes also invalidates observed
    // queries on the full-text table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("tvg_programs_fts", "tvg_programs");
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tvg_programs", "tvg_programs_fts");
  }

  @Override
  public void clearAllTables() {
    // Clears the same way as TvPlayerDatabase_Impl: off the main thread, in one transaction, then
    // a full checkpoint and a VACUUM when no outer transaction remains; programme ids keep
    // counting afterwards.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No DAO is listed, so the builder needs no type converter for this database.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  private volatile ProgramDao _programDao;

  @Override
  public ProgramDao programDao() {
    // Built once under the lock and returned by every later call.
    if (_programDao != null) {
      return _programDao;
    } else {
      synchronized(this) {
        if(_programDao == null) {
          _programDao = new TvgProgramDao(this);
        }
        return _programDao;
      }
    }
  }
}
