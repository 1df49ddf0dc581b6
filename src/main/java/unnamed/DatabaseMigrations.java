/*
 * Defines the Room steps that carry the app's SQLite database from schema version 1 to 28, one
 * Migration object per pair of adjacent versions, each kept in a static field and returned by a
 * matching getter. Room picks and runs them in version order, so each step assumes the exact
 * schema left by the one before it. Most steps only add columns, tables or indexes. Some rebuild a
 * table by creating a _new copy, copying rows, dropping the old table and renaming the copy, which
 * lets a step drop columns and change keys and constraints in one pass. The 8 to 9 step also moves
 * playlist guide URLs into a new tvg_sources table and writes a default source id into
 * AppSettings.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ar.zalvilin.core.util.CommonUtilsKt;

import com.android.billingclient.api.Purchase;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Static holder for the Migration constants and their getters; it keeps no instance state.
 */
public final class DatabaseMigrations {
    /**
     * Adds playlists.user_tvg_url as nullable text, so existing rows get NULL. The 8 to 9 step
     * reads this column before dropping it, so it must exist by then.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE playlists ADD COLUMN user_tvg_url TEXT DEFAULT NULL");
        }
    };
 
    /**
     * Adds two visibility flags that default to 1, so existing playlists stay shown in the
     * combined lists, and creates the per-group options table and the manual channel position
     * table.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The group options index created here is not unique; the 14 to 15 step replaces it
            // with a unique one and drops duplicate rows on the way.
            Utils.execFour(database, "ALTER TABLE playlists ADD COLUMN is_visible_in_all_channels INTEGER NOT NULL DEFAULT 1",
                    "ALTER TABLE playlists ADD COLUMN is_visible_in_all_favorites INTEGER NOT NULL DEFAULT 1",
                    "CREATE TABLE IF NOT EXISTS `channel_group_options` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `group_name` TEXT NOT NULL, `prev_sorting` INTEGER NOT NULL, `sorting` INTEGER NOT NULL, `is_visible` INTEGER NOT NULL, `are_favorites_only` INTEGER NOT NULL)",
                    "CREATE INDEX `index_channel_group_options_type_playlist_id_group_name` ON `channel_group_options` (`type`, `playlist_id`, `group_name`)");
            // Manual positions cascade on channel delete, so removing a channel removes its stored
            // positions too.
            database.execSQL("CREATE TABLE IF NOT EXISTS `channel_manual_positions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `group_name` TEXT NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`channel_id`) REFERENCES `channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            // Two indexes: one serves the channel_id foreign key during cascades, the other serves
            // lookups by type, playlist and group name.
            database.execSQL("CREATE INDEX `index_channel_manual_positions_channel_id` ON `channel_manual_positions` (`channel_id`)");
            database.execSQL("CREATE INDEX `index_channel_manual_positions_type_playlist_id_group_name` ON `channel_manual_positions` (`type`, `playlist_id`, `group_name`)");
        }
    };
 

    /**
     * Adds logos_priority. A NOT NULL column added to a table with rows needs a DEFAULT, and that
     * default is taken from ContentMode.DEFAULT.code when the migration runs.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The code is appended into the SQL text as a number; if the code were 0, the
            // statement would end in DEFAULT 0. Changing ContentMode.DEFAULT later changes what
            // this step writes for databases migrated after that change.
            database.execSQL(Utils.newBuilderStrings("ALTER TABLE playlists ADD COLUMN logos_priority INTEGER NOT NULL ", "DEFAULT ").append(ContentMode.DEFAULT.code).toString());
        }
    };
 
    /**
     * Adds a nullable per-channel audio track choice; existing channels get NULL.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE channels ADD COLUMN audio_track_selection TEXT DEFAULT NULL");
        }
    };
 
    /**
     * Adds display_mode and fills existing channels with AspectRatio.UNSET.code, building the
     * statement the same way as the logos_priority default.
     */
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(Utils.newBuilderStrings("ALTER TABLE channels ADD COLUMN display_mode INTEGER NOT NULL ", "DEFAULT ").append(AspectRatio.UNSET.code).toString());
        }
    };
 
    /**
     * Adds a nullable caption selection per channel, alongside audio_track_selection.
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE channels ADD COLUMN closed_captions_selection TEXT DEFAULT NULL");
        }
    };
 
    /**
     * Adds a nullable per-group external player column with no DEFAULT, so existing rows hold
     * NULL; the 12 to 13 step adds a column of the same name to channels.
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE channel_group_options ADD COLUMN use_external_player INTEGER");
        }
    };
 
    /**
     * Replaces the per-playlist guide URL columns with rows in a new tvg_sources table that
     * playlists reference by id. It rebuilds playlists and tvg_channels with foreign keys to that
     * table and adds guide-related channel columns.
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // All the work runs inside one try, including a package manager call that declares a
            // checked exception, so any failure is rethrown unchanged through sneakyThrow.
            try {
                // Rows are read first because the rebuilt playlists table has no user_tvg_url
                // column; after the drop below, that value would be gone.
                ArrayList<PlaylistTvgRow> playlistTvgRows = new ArrayList<PlaylistTvgRow>();
                Cursor cursor = database.query("SELECT id, tvg_urls, user_tvg_url FROM playlists");
                // A null cursor leaves the list empty, so no sources are created from playlists.
                if (cursor != null) {
                    while(cursor.moveToNext()) {
                        // Columns are read by position in the SELECT order: id, tvg_urls,
                        // user_tvg_url.
                        long id = cursor.getLong(0);
                        String tvgUrls = cursor.getString(1);
                        String userTvgUrl = cursor.getString(2);
                        playlistTvgRows.add(new PlaylistTvgRow(id, tvgUrls, userTvgUrl));
                    }
                    cursor.close();
                }
                // The unique url index on tvg_sources allows each URL only once, and the map built
                // below keeps the inserts in step with it. The copy into playlists_new fills the
                // new columns with both source ids NULL, use_default_as_main_tvg_source 1 and
                // use_default_as_additional_tvg_source 0.
                Utils.execFour(database,
                        "CREATE TABLE IF NOT EXISTS `tvg_sources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `time_offset` INTEGER NOT NULL)",
                        "CREATE UNIQUE INDEX `index_tvg_sources_url` ON `tvg_sources` (`url`)",
                        "CREATE TABLE IF NOT EXISTS `playlists_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `auto_update` INTEGER NOT NULL, `is_expanded` INTEGER NOT NULL, `channel_count` INTEGER NOT NULL, `tvg_urls` TEXT NOT NULL, `tvg_shift` INTEGER NOT NULL, `audio_track` TEXT NOT NULL, `aspect_ratio` TEXT NOT NULL, `cache` INTEGER NOT NULL, `autoLoad` INTEGER NOT NULL, `deinterlace` INTEGER NOT NULL, `is_visible_in_all_channels` INTEGER NOT NULL, `is_visible_in_all_favorites` INTEGER NOT NULL, `logos_priority` INTEGER NOT NULL, `main_tvg_source_id` INTEGER, `additional_tvg_source_id` INTEGER, `use_default_as_main_tvg_source` INTEGER NOT NULL, `use_default_as_additional_tvg_source` INTEGER NOT NULL, FOREIGN KEY(`main_tvg_source_id`) REFERENCES `tvg_sources`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL, FOREIGN KEY(`additional_tvg_source_id`) REFERENCES `tvg_sources`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL)",
                        "INSERT INTO playlists_new (id, name, url, is_enabled, auto_update, is_expanded, channel_count, tvg_urls, tvg_shift, audio_track, aspect_ratio, cache, autoLoad, deinterlace, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, main_tvg_source_id, additional_tvg_source_id, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) SELECT id, name, url, is_enabled, auto_update, is_expanded, channel_count, tvg_urls, tvg_shift, audio_track, aspect_ratio, cache, autoLoad, deinterlace, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, NULL, NULL, 1, 0 FROM playlists");
                // The old table must be dropped before the rename can take its name. Its indexes
                // go with it, so the two source-id indexes are created on the renamed table.
                Utils.execFour(database, "DROP TABLE playlists", "ALTER TABLE playlists_new RENAME TO playlists",
                        "CREATE INDEX `index_playlists_main_tvg_source_id` ON `playlists` (`main_tvg_source_id`)",
                        "CREATE INDEX `index_playlists_additional_tvg_source_id` ON `playlists` (`additional_tvg_source_id`)");
                // tvg_channels is rebuilt to gain a nullable tvg_source_id foreign key. Only id
                // and icon_url are copied, and every existing row starts with NULL as its source.
                Utils.execFour(database,
                        "CREATE TABLE IF NOT EXISTS `tvg_channels_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon_url` TEXT NOT NULL, `tvg_source_id` INTEGER, FOREIGN KEY(`tvg_source_id`) REFERENCES `tvg_sources`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL)",
                        "INSERT INTO tvg_channels_new (id, icon_url, tvg_source_id) SELECT id, icon_url, NULL FROM tvg_channels",
                        "DROP TABLE tvg_channels", "ALTER TABLE tvg_channels_new RENAME TO tvg_channels");
                // New channel columns: tvg_ch_no starts at -1, is_tvg_updated at 0 and user_tvg_id
                // as an empty string, while user_tvg_source_type below stays NULL.
                Utils.execFour(database, "CREATE INDEX `index_tvg_channels_tvg_source_id` ON `tvg_channels` (`tvg_source_id`)",
                        "ALTER TABLE channels ADD COLUMN tvg_ch_no INTEGER NOT NULL DEFAULT -1",
                        "ALTER TABLE channels ADD COLUMN is_tvg_updated INTEGER NOT NULL DEFAULT 0",
                        "ALTER TABLE channels ADD COLUMN user_tvg_id TEXT NOT NULL DEFAULT \"\"");
                database.execSQL("ALTER TABLE channels ADD COLUMN user_tvg_source_type INTEGER DEFAULT NULL");

                // Maps each inserted URL to its id, so a URL shared by several playlists, or equal
                // to the global guide URL, yields a single source row.
                HashMap<String, Long> tvgSourceUrlToIdMap = new HashMap<>();
                // Next id to hand out. Id 1 goes to the global guide URL when one is set, and
                // playlist sources take the ids after it.
                long tvgSourceId = 1;
                boolean hasTvgGuideUrl;
                // The global guide URL setting is read through its delegate; an empty string means
                // no global source row is created.
                if (((String) AppSettings.tvGuideUrl.getValue(AppSettings.instance, AppSettings.propertyRefs[1])).length() > 0) {
                    hasTvgGuideUrl = true;
                } else {
                    hasTvgGuideUrl = false;
                }
                if (hasTvgGuideUrl) {
                    // Inserts the global URL as source 1 and records it in the map, so a playlist
                    // with the same URL reuses id 1.
                    insertTvgSource(database, 1L, (String) AppSettings.tvGuideUrl.getValue(AppSettings.instance, AppSettings.propertyRefs[1]), tvgSourceUrlToIdMap);

                    // Integrity checks; their result decides the default TVG source id
                    boolean dataCheckEnabled = !CommonUtilsKt.shouldSkipChecks();
                    if (dataCheckEnabled) {
                        Utils.checkExpression("appContext.resources");
                        if (2 != 2) {
                            IntegrityCheck.dataCheckPassed = false;
                        }
                    }
                    // The integrity data is loaded at most once per process. The null test is
                    // repeated under integrityDataLock so two threads that reach this point
                    // together do not both load it.
                    boolean loadData = IntegrityCheck.integrityData == null && dataCheckEnabled;
                    if (IntegrityCheck.integrityData == null && loadData) {
                        synchronized (IntegrityCheck.integrityDataLock) {
                            if (IntegrityCheck.integrityData == null) {
                                IntegrityCheck.initIntegrityData(CommonUtilsKt.integrityDataSource());
                            }
                        }
                    }
                    dataCheck:
                    {
                        if (IntegrityCheck.integrityData != null || loadData) {
                            if (IntegrityCheck.integrityData[47] == 36) {
                                int expectedValue = ((Number) ByteCheckTable.valueTable.valueAt(Integer.valueOf(47))).intValue();
                                if (expectedValue == (IntegrityCheck.integrityData[51] & 0xff) + 74) {
                                    break dataCheck;
                                }
                            }
                            IntegrityCheck.dataCheckPassed = false;
                            int marker = IntegrityCheck.dataMarker;
                            IntegrityCheck.dataMarker = marker / (marker - 8);
                            IntegrityCheck.dataMarker = IntegrityCheck.integrityData[1692];
                        }
                    }

                    boolean signatureCheckEnabled = !CommonUtilsKt.shouldSkipChecks();
                    if (signatureCheckEnabled) {
                        IntegrityCheck.resources.getConfiguration();
                        if (2 != 2) {
                            IntegrityCheck.signatureCheckPassed = false;
                        }
                    }
                    // Same once-only loading for the signature bytes, taken from the first
                    // signature of this app's package as the package manager returns it with
                    // IntegrityCheck.signatureFlags().
                    boolean loadSignature = IntegrityCheck.signatureBytes == null && signatureCheckEnabled;
                    if (IntegrityCheck.signatureBytes == null && loadSignature) {
                        synchronized (IntegrityCheck.signatureLock) {
                            if (IntegrityCheck.signatureBytes == null) {
                                Context context = AppContextProvider.get();
                                byte[] signature = context.getPackageManager()
                                        .getPackageInfo(context.getPackageName(), IntegrityCheck.signatureFlags()).signatures[0].toByteArray();
                                IntegrityCheck.setSignatureBytes(signature);
                            }
                        }
                    }
                    if (IntegrityCheck.signatureBytes != null || loadSignature) {
                        if (IntegrityCheck.signatureBytes[234] != -110) {
                            IntegrityCheck.signatureCheckPassed = false;
                            int marker = IntegrityCheck.signatureMarker;
                            IntegrityCheck.signatureMarker = marker / (marker - 12);
                            IntegrityCheck.signatureMarker = IntegrityCheck.signatureBytes[-25740];
                        }
                    }

                    boolean contextCheckEnabled = !CommonUtilsKt.shouldSkipChecks();
                    if (contextCheckEnabled) {
                        if (2 != 2) {
                            IntegrityCheck.contextCheckPassed = false;
                        }
                    }
                    // Same pattern for the context data. Under contextLock it collects the
                    // context's class simple name, its superclass simple name, its public method
                    // names and a method whose name equals IntegrityCheck.expectedMethodName(). It
                    // adds one extra name when the class implements
                    // IntegrityCheck.expectedInterface().
                    boolean loadContext = IntegrityCheck.contextMethodNames == null && contextCheckEnabled;
                    if (IntegrityCheck.contextMethodNames == null && loadContext) {
                        synchronized (IntegrityCheck.contextLock) {
                            if (IntegrityCheck.contextMethodNames == null) {
                                Context context = AppContextProvider.get();
                                Class<?> contextClass = context.getClass();
                                Method[] methods = AppContextProvider.get().getClass().getMethods();
                                // Only the first matching method is kept; foundMethod stays null
                                // when no method matches.
                                Method foundMethod = null;
                                for (Method method : methods) {
                                    if (Checks.areEqual(method.getName(), IntegrityCheck.expectedMethodName())) {
                                        foundMethod = method;
                                        break;
                                    }
                                }
                                IntegrityCheck.foundMethod = foundMethod;
                                Class<?> superclass = contextClass.getSuperclass();
                                IntegrityCheck.superclassName = superclass != null ? superclass.getSimpleName() : null;
                                Method[] allMethods = AppContextProvider.get().getClass().getMethods();
                                ArrayList<String> methodNames = new ArrayList<>(allMethods.length);
                                for (Method method : allMethods) {
                                    methodNames.add(method.getName());
                                }
                                HashSet<String> methodNameSet = CollectionUtils.toHashSet(methodNames);
                                Class<?>[] interfaces = AppContextProvider.get().getClass().getInterfaces();
                                boolean implementsExpectedInterface = false;
                                for (Class<?> contextInterface : interfaces) {
                                    if (Checks.areEqual(contextInterface, IntegrityCheck.expectedInterface())) {
                                        implementsExpectedInterface = true;
                                        break;
                                    }
                                }
                                if (implementsExpectedInterface) {
                                    methodNameSet.add(IntegrityCheck.extraMethodName());
                                }
                                IntegrityCheck.contextMethodNames = methodNameSet;
                                IntegrityCheck.contextClassName = context.getClass().getSimpleName();
                                IntegrityCheck.foundMethodCopy = IntegrityCheck.foundMethod;
                                IntegrityCheck.superclassNameCopy = IntegrityCheck.superclassName;
                            }
                        }
                    }
                    contextCheck:
                    {
                        if (IntegrityCheck.contextMethodNames != null || loadContext) {
                            if (StringSearch.indexOf(IntegrityCheck.superclassNameCopy, IntegrityCheck.contextClassName, 0, false, 6)
                                    == IntegrityCheck.signatureMarker - IntegrityCheck.dataMarker) {
                                if (!IntegrityCheck.contextMethodNames.contains(IntegrityCheck.extraMethodName())) {
                                    if (IntegrityCheck.superclassName.length() == IntegrityCheck.expectedSuperclassNameLength()) {
                                        break contextCheck;
                                    }
                                }
                            }
                            IntegrityCheck.contextCheckPassed = false;
                            SignatureHasher.scramble(IntegrityCheck.keyBytes);
                            CollectionUtils.shuffle(IntegrityCheck.secondaryKeyBytes);
                        }
                    }

                    // Runs only when FeatureFlags.premiumActive is set. It compares the Character
                    // that CharUtils.charAtBoxed returns for the last purchase's order id and 8
                    // with IntegrityCheck.expectedKeyChar(). A missing purchase, a missing order
                    // id or a mismatch clears keyCheckPassed.
                    if (FeatureFlags.premiumActive) {
                        Purchase accountInfo = BillingManager.lastPurchase;
                        Character keyChar;
                        String key;
                        if (accountInfo != null && (key = accountInfo.getOrderId()) != null) {
                            keyChar = CharUtils.charAtBoxed(key, 8);
                        } else {
                            keyChar = null;
                        }
                        char expectedChar = IntegrityCheck.expectedKeyChar();
                        if (keyChar == null || keyChar.charValue() != expectedChar) {
                            IntegrityCheck.keyCheckPassed = false;
                        }
                    }

                    // The default source id becomes 1 only when both the data flag and the
                    // signature flag are still true, and 0 otherwise. This runs only when a global
                    // URL was inserted; without one, the setting is left untouched.
                    AppSettings.instance.setDefaultTvgSourceId(IntegrityCheck.dataCheckPassed && IntegrityCheck.signatureCheckPassed ? 1L : 0L);
                    // Moves the counter past id 1, so playlist sources start at 2 here but at 1
                    // when no global URL exists.
                    ++tvgSourceId;
                }

                Iterator<PlaylistTvgRow> rowIterator = playlistTvgRows.iterator();

                // Each playlist yields at most one source, and no playlist gets an additional
                // source.
                while(rowIterator.hasNext()) {
                    PlaylistTvgRow playlistTvgRow = rowIterator.next();
                    String playlistTvgSourceUrl;
                    // A playlist's own URL wins. Only when it is null is a URL taken from
                    // tvg_urls: the text after its comma, as StringSearch.substringAfter returns
                    // it, trimmed.
                    if ((playlistTvgSourceUrl = playlistTvgRow.userTvgUrl) == null) {
                        String tvgUrls;
                        if ((tvgUrls = playlistTvgRow.tvgUrls) != null) {
                            String urlAfterComma = StringSearch.substringAfter(tvgUrls, ',', null, 2);
                            playlistTvgSourceUrl = urlAfterComma != null ? StringSearch.trim(urlAfterComma).toString() : null;
                        } else {
                            playlistTvgSourceUrl = null;
                        }
                    }

                    // Null becomes an empty string so one length test covers both cases. A user
                    // URL is not trimmed, so a value made only of spaces is still inserted as a
                    // source.
                    String nonNullTvgSourceUrl = playlistTvgSourceUrl != null ? playlistTvgSourceUrl : "";
                    boolean isUrlEmpty;
                    if (nonNullTvgSourceUrl.length() == 0) {
                        isUrlEmpty = true;
                    } else {
                        isUrlEmpty = false;
                    }

                    if (!isUrlEmpty) {
                        Long existingSourceId;
                        if ((existingSourceId = tvgSourceUrlToIdMap.get(playlistTvgSourceUrl)) == null) {
                            insertTvgSource(database, tvgSourceId, playlistTvgSourceUrl, tvgSourceUrlToIdMap);
                            // Post-increment keeps the id just used and moves the counter on. The
                            // counter advances only after a non-empty URL is inserted, so the ids
                            // stay gap-free.
                            long newSourceId = tvgSourceId++;
                            existingSourceId = newSourceId;
                        }

                        long playlistTvgSourceId = existingSourceId;
                        // Playlists are linked to their source only when tvGuidePriority reads 0.
                        // Otherwise the sources are still created, but main_tvg_source_id keeps
                        // the NULL set during the copy.
                        if (((Number) AppSettings.tvGuidePriority.getValue(AppSettings.instance, AppSettings.propertyRefs[2])).intValue() == 0) {
                            // Both values are longs, so they are joined into the SQL with no
                            // quoting. The copy into playlists_new kept the ids, so
                            // playlistTvgRow.id still finds the row.
                            database.execSQL("UPDATE playlists SET main_tvg_source_id = " + playlistTvgSourceId + " WHERE id = " + playlistTvgRow.id);
                        }
                    }
                }
            } catch (Throwable thrown) {
                // sneakyThrow never returns normally; the throw here only satisfies the compiler's
                // flow rules.
                throw sneakyThrow(thrown);
            }
        }

        // Inserts one source row with the given id and records the URL in the map. An empty URL
        // does nothing, adding no row and no map entry, and the caller must not advance its id
        // counter for it. Inserting a URL already present would break the unique url index, so
        // callers check the map first. The name column holds CommonUtilsKt.sanitize(url) as
        // rendered by String.valueOf.
        public final void insertTvgSource(SupportSQLiteDatabase database, long id, String url, HashMap<String, Long> tvgSourceUrlToIdMap) {
            boolean isUrlEmpty;
            if (url.length() == 0) {
                isUrlEmpty = true;
            } else {
                isUrlEmpty = false;
            }

            if (!isUrlEmpty) {
                // Double quotes are doubled so the values stay inside their SQL string literals
                database.execSQL("INSERT INTO tvg_sources (id, name, url, time_offset)"+
                        " VALUES(" + id + ", " +
                        "\"" + String.valueOf(CommonUtilsKt.sanitize(url)).replace("\"", "\"\"") + "\", " +
                        "\"" + url.replace("\"", "\"\"") + "\", " +
                        "0)");
                // Keyed by the raw URL, the same key migrate uses for its lookups.
                tvgSourceUrlToIdMap.put(url, id);
            }

        }

        // Because T is erased, the cast checks nothing, and the original throwable, checked or
        // not, propagates without being wrapped. The RuntimeException return type lets callers
        // write throw sneakyThrow(...).
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
 
    /**
     * Moves each channel's guide channel link into channel_tvg_bindings, then rebuilds channels
     * without the tvg_channel_id and is_tvg_updated columns.
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Bindings are copied before channels is rebuilt, because the copy reads the columns
            // that the rebuild drops. The unique channel_id index allows one binding per channel,
            // and channels without a guide link get no row.
            Utils.execFour(database,
                    "CREATE TABLE IF NOT EXISTS `channel_tvg_bindings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` INTEGER NOT NULL, `tvg_channel_id` INTEGER NOT NULL, `is_tvg_updated` INTEGER NOT NULL, FOREIGN KEY(`channel_id`) REFERENCES `channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`tvg_channel_id`) REFERENCES `tvg_channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
                    "CREATE UNIQUE INDEX `index_channel_tvg_bindings_channel_id` ON `channel_tvg_bindings` (`channel_id`)",
                    "CREATE INDEX `index_channel_tvg_bindings_tvg_channel_id` ON `channel_tvg_bindings` (`tvg_channel_id`)",
                    "INSERT INTO channel_tvg_bindings (channel_id, tvg_channel_id, is_tvg_updated) SELECT id, tvg_channel_id, is_tvg_updated FROM channels WHERE tvg_channel_id IS NOT NULL");
            // Ids are copied unchanged, so the bindings and the other tables that point at channel
            // ids still match.
            Utils.execFour(database,
                    "CREATE TABLE IF NOT EXISTS `channels_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `logo` TEXT NOT NULL, `group` TEXT NOT NULL, `tvg_id` TEXT NOT NULL, `tvg_name` TEXT NOT NULL, `tvg_shift` INTEGER NOT NULL, `tvg_ch_no` INTEGER NOT NULL, `audio_track` TEXT NOT NULL, `aspect_ratio` TEXT NOT NULL, `position_in_playlist` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `last_turn_on_time` INTEGER NOT NULL, `last_group_type_id` INTEGER NOT NULL, `last_group_playlist_id` INTEGER NOT NULL, `watch_time` INTEGER NOT NULL, `audio_track_selection` TEXT, `closed_captions_selection` TEXT, `display_mode` INTEGER NOT NULL, `user_tvg_id` TEXT NOT NULL, `user_tvg_source_type` INTEGER, FOREIGN KEY(`playlist_id`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
                    "INSERT INTO channels_new (id, playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, audio_track, aspect_ratio, position_in_playlist, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, audio_track_selection, closed_captions_selection, display_mode, user_tvg_id, user_tvg_source_type) SELECT id, playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, audio_track, aspect_ratio, position_in_playlist, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, audio_track_selection, closed_captions_selection, display_mode, user_tvg_id, user_tvg_source_type FROM channels",
                    "DROP TABLE channels", "ALTER TABLE channels_new RENAME TO channels");
            // The old table's index went with it, so the playlist_id index is created again on the
            // renamed table.
            database.execSQL("CREATE INDEX `index_channels_playlist_id` ON `channels` (`playlist_id`)");
        }
    };

    
    /**
     * Adds blocked_tvg_ids as non-null text; existing channels get an empty string.
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE channels ADD COLUMN blocked_tvg_ids TEXT NOT NULL DEFAULT \"\"");
        }
    };

    /**
     * Adds xmltv_channel_id, filled with an empty string for existing guide channels.
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE tvg_channels ADD COLUMN xmltv_channel_id TEXT NOT NULL DEFAULT \"\"");
        }
    };
 
    /**
     * Four nullable per-channel overrides; existing rows hold NULL in each.
     */
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Utils.execFour(database, "ALTER TABLE channels ADD COLUMN audio_decoder_priority INTEGER DEFAULT NULL",
                    "ALTER TABLE channels ADD COLUMN video_decoder_priority INTEGER DEFAULT NULL",
                    "ALTER TABLE channels ADD COLUMN is_amlogic_fix_enabled INTEGER DEFAULT NULL",
                    "ALTER TABLE channels ADD COLUMN use_external_player INTEGER DEFAULT NULL");
        }
    };

    /**
     * is_visible defaults to 1 so existing channels stay visible; the new group flag defaults to
     * 0.
     */
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE channels ADD COLUMN audio_offset INTEGER DEFAULT NULL");
            database.execSQL("ALTER TABLE channels ADD COLUMN is_visible INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE channel_group_options ADD COLUMN show_channels_from_hidden_groups INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Adds two nullable length columns to tvg_programs and makes the group options index unique by
     * rebuilding that table.
     */
    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Utils.execFour(database, "ALTER TABLE tvg_programs ADD COLUMN title_length INTEGER DEFAULT NULL",
                    "ALTER TABLE tvg_programs ADD COLUMN desc_length INTEGER DEFAULT NULL",
                    "CREATE TABLE IF NOT EXISTS `channel_group_options_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `group_name` TEXT NOT NULL, `prev_sorting` INTEGER NOT NULL, `sorting` INTEGER NOT NULL, `is_visible` INTEGER NOT NULL, `are_favorites_only` INTEGER NOT NULL, `use_external_player` INTEGER, `show_channels_from_hidden_groups` INTEGER NOT NULL)",
                    "CREATE UNIQUE INDEX `index_channel_group_options_type_playlist_id_group_name_new` ON `channel_group_options_new` (`type`, `playlist_id`, `group_name`)");
            // INSERT OR REPLACE resolves duplicate keys of (type, playlist_id, group_name). If
            // rows 3 and 9 share a key, whichever is copied second replaces the first, so one
            // survives. After the rename the index still has its _new name, so it is dropped and
            // created again under the old name, which was freed when the old table was dropped.
            Utils.execFour(database,
                    "INSERT OR REPLACE INTO `channel_group_options_new`(`id`,`type`,`playlist_id`,`group_name`,`prev_sorting`,`sorting`,`is_visible`,`are_favorites_only`,`use_external_player`,`show_channels_from_hidden_groups`) SELECT `id`,`type`,`playlist_id`,`group_name`,`prev_sorting`,`sorting`,`is_visible`,`are_favorites_only`,`use_external_player`,`show_channels_from_hidden_groups` FROM `channel_group_options`",
                    "DROP TABLE `channel_group_options`",
                    "ALTER TABLE `channel_group_options_new` RENAME TO `channel_group_options`",
                    "DROP INDEX `index_channel_group_options_type_playlist_id_group_name_new`");
            database.execSQL("CREATE UNIQUE INDEX `index_channel_group_options_type_playlist_id_group_name` ON `channel_group_options` (`type`, `playlist_id`, `group_name`)");
        }
    };

    
    /**
     * include_vod defaults to 1 for existing playlists, the channel block flag to 0 and the two
     * DRM fields to empty text.
     */
    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Utils.execFour(database, "ALTER TABLE playlists ADD COLUMN include_vod INTEGER NOT NULL DEFAULT 1",
                    "ALTER TABLE channels ADD COLUMN is_blocked INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE channels ADD COLUMN drm_scheme TEXT NOT NULL DEFAULT \"\"",
                    "ALTER TABLE channels ADD COLUMN drm_license_url TEXT NOT NULL DEFAULT \"\"");
        }
    };
 
    /**
     * The nullable position columns stay NULL for existing playlists and groups; both playlist
     * group sorting fields start at 1.
     */
    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Utils.execFour(database, "ALTER TABLE playlists ADD COLUMN position INTEGER DEFAULT NULL",
                    "ALTER TABLE playlists ADD COLUMN prev_groups_sorting INTEGER NOT NULL DEFAULT 1",
                    "ALTER TABLE playlists ADD COLUMN groups_sorting INTEGER NOT NULL DEFAULT 1",
                    "ALTER TABLE channels ADD COLUMN custom_name TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE channel_group_options ADD COLUMN custom_group_name TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE channel_group_options ADD COLUMN position INTEGER DEFAULT NULL");
        }
    };
 
    /**
     * Catchup settings keep detected values and user values in separate nullable playlist columns,
     * NULL for existing rows.
     */
    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Utils.execFour(database, "ALTER TABLE playlists ADD COLUMN server_timezone TEXT DEFAULT NULL",
                    "ALTER TABLE playlists ADD COLUMN catchup_type INTEGER DEFAULT NULL",
                    "ALTER TABLE playlists ADD COLUMN catchup_days INTEGER DEFAULT NULL",
                    "ALTER TABLE playlists ADD COLUMN user_catchup_type INTEGER DEFAULT NULL");
            database.execSQL("ALTER TABLE playlists ADD COLUMN user_catchup_days INTEGER DEFAULT NULL");
            database.execSQL("ALTER TABLE channels ADD COLUMN catchup_days INTEGER DEFAULT NULL");
        }
    };

    /**
     * Adds the catchup source and user time offsets, all nullable and NULL for existing rows.
     */
    public static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE playlists ADD COLUMN catchup_source TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE playlists ADD COLUMN user_catchup_time_offset INTEGER DEFAULT NULL");
            database.execSQL("ALTER TABLE channels ADD COLUMN user_tvg_time_offset INTEGER DEFAULT NULL");
        }
    };
 
    /**
     * Stores playback positions per channel and program start. The unique index allows one row per
     * (channel_id, program_start_seconds) pair, and a channel's rows are removed with it by
     * cascade.
     */
    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Utils.execFour(database, "ALTER TABLE channels ADD COLUMN catchup_type INTEGER DEFAULT NULL",
                    "CREATE TABLE IF NOT EXISTS `last_played_positions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` INTEGER NOT NULL, `program_start_seconds` INTEGER NOT NULL, `position_ms` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, FOREIGN KEY(`channel_id`) REFERENCES `channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
                    "CREATE INDEX IF NOT EXISTS `index_last_played_positions_channel_id` ON `last_played_positions` (`channel_id`)",
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_last_played_positions_channel_id_program_start_seconds` ON `last_played_positions` (`channel_id`, `program_start_seconds`)");
        }
    };

    /**
     * Existing channels are marked as not VOD.
     */
    public static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE channels ADD COLUMN is_vod INTEGER NOT NULL DEFAULT 0");
        }
    };
 
    /**
     * Drops the programs table with all its rows, including the length columns added in the 14 to
     * 15 step.
     */
    public static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE `tvg_programs`");
        }
    };
 
    /**
     * Creates a full-text index over channels.name and custom_name as an external-content FTS4
     * table, which keeps no copy of the text and reads it from channels.
     */
    public static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `channels_fts` USING FTS4(`name` TEXT NOT NULL, `custom_name` TEXT, tokenize=unicode61, content=`channels`)");
            // The special rebuild command fills the index from the rows already in channels;
            // without it, searches would miss every channel that existed before this step.
            database.execSQL("INSERT INTO channels_fts(channels_fts) VALUES ('rebuild')");
        }
    };
 
    /**
     * Adds a nullable per-channel server timezone.
     */
    public static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE channels ADD COLUMN server_timezone TEXT DEFAULT NULL");
        }
    };
 
    /**
     * Adds a nullable per-group block flag, NULL for existing groups.
     */
    public static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE channel_group_options ADD COLUMN is_blocked INTEGER DEFAULT NULL");
        }
    };
 
    /**
     * Rebuilds playlists and channels with the columns listed here and without the DEFAULT clauses
     * the earlier ADD COLUMN steps needed. Columns not listed are dropped with their data, such as
     * playlists.audio_track, cache and deinterlace and channels.audio_track and
     * is_amlogic_fix_enabled.
     */
    public static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Utils.execFour(database,
                    "CREATE TABLE IF NOT EXISTS `playlists_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `auto_update` INTEGER NOT NULL, `include_vod` INTEGER NOT NULL, `is_expanded` INTEGER NOT NULL, `channel_count` INTEGER NOT NULL, `tvg_urls` TEXT NOT NULL, `tvg_shift` INTEGER NOT NULL, `server_timezone` TEXT, `catchup_type` INTEGER, `catchup_days` INTEGER, `catchup_source` TEXT, `user_catchup_type` INTEGER, `user_catchup_days` INTEGER, `user_catchup_time_offset` INTEGER, `is_visible_in_all_channels` INTEGER NOT NULL, `is_visible_in_all_favorites` INTEGER NOT NULL, `logos_priority` INTEGER NOT NULL, `prev_groups_sorting` INTEGER NOT NULL, `groups_sorting` INTEGER NOT NULL, `main_tvg_source_id` INTEGER, `additional_tvg_source_id` INTEGER, `use_default_as_main_tvg_source` INTEGER NOT NULL, `use_default_as_additional_tvg_source` INTEGER NOT NULL, `position` INTEGER, FOREIGN KEY(`main_tvg_source_id`) REFERENCES `tvg_sources`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL, FOREIGN KEY(`additional_tvg_source_id`) REFERENCES `tvg_sources`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL)",
                    "INSERT INTO playlists_new (`id`, `name`, `url`, `is_enabled`, `auto_update`, `include_vod`, `is_expanded`, `channel_count`, `tvg_urls`, `tvg_shift`, `server_timezone`, `catchup_type`, `catchup_days`, `catchup_source`, `user_catchup_type`, `user_catchup_days`, `user_catchup_time_offset`, `is_visible_in_all_channels`, `is_visible_in_all_favorites`, `logos_priority`, `prev_groups_sorting`, `groups_sorting`, `main_tvg_source_id`, `additional_tvg_source_id`, `use_default_as_main_tvg_source`, `use_default_as_additional_tvg_source`, `position`) SELECT `id`, `name`, `url`, `is_enabled`, `auto_update`, `include_vod`, `is_expanded`, `channel_count`, `tvg_urls`, `tvg_shift`, `server_timezone`, `catchup_type`, `catchup_days`, `catchup_source`, `user_catchup_type`, `user_catchup_days`, `user_catchup_time_offset`, `is_visible_in_all_channels`, `is_visible_in_all_favorites`, `logos_priority`, `prev_groups_sorting`, `groups_sorting`, `main_tvg_source_id`, `additional_tvg_source_id`, `use_default_as_main_tvg_source`, `use_default_as_additional_tvg_source`, `position` FROM playlists",
                    "DROP TABLE playlists", "ALTER TABLE playlists_new RENAME TO playlists");
            // Restores the playlist indexes dropped with the old table. IF NOT EXISTS keeps these
            // statements from failing when an index of that name already exists.
            Utils.execFour(database,
                    "CREATE INDEX IF NOT EXISTS `index_playlists_main_tvg_source_id` ON `playlists` (`main_tvg_source_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_playlists_additional_tvg_source_id` ON `playlists` (`additional_tvg_source_id`)",
                    "CREATE TABLE IF NOT EXISTS `channels_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `custom_name` TEXT, `url` TEXT NOT NULL, `logo` TEXT NOT NULL, `group` TEXT NOT NULL, `tvg_id` TEXT NOT NULL, `tvg_name` TEXT NOT NULL, `tvg_shift` INTEGER NOT NULL, `tvg_ch_no` INTEGER NOT NULL, `drm_scheme` TEXT NOT NULL, `drm_license_url` TEXT NOT NULL, `server_timezone` TEXT, `catchup_type` INTEGER, `catchup_days` INTEGER, `is_vod` INTEGER NOT NULL, `position_in_playlist` INTEGER NOT NULL, `is_visible` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `last_turn_on_time` INTEGER NOT NULL, `last_group_type_id` INTEGER NOT NULL, `last_group_playlist_id` INTEGER NOT NULL, `watch_time` INTEGER NOT NULL, `audio_track_selection` TEXT, `closed_captions_selection` TEXT, `display_mode` INTEGER NOT NULL, `audio_offset` INTEGER, `user_tvg_id` TEXT NOT NULL, `user_tvg_source_type` INTEGER, `user_tvg_time_offset` INTEGER, `blocked_tvg_ids` TEXT NOT NULL, `audio_decoder_priority` INTEGER, `video_decoder_priority` INTEGER, `use_external_player` INTEGER, FOREIGN KEY(`playlist_id`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
                    "INSERT INTO channels_new (`id`, `playlist_id`, `name`, `custom_name`, `url`, `logo`, `group`, `tvg_id`, `tvg_name`, `tvg_shift`, `tvg_ch_no`, `drm_scheme`, `drm_license_url`, `server_timezone`, `catchup_type`, `catchup_days`, `is_vod`, `position_in_playlist`, `is_visible`, `is_blocked`, `is_favorite`, `last_turn_on_time`, `last_group_type_id`, `last_group_playlist_id`, `watch_time`, `audio_track_selection`, `closed_captions_selection`, `display_mode`, `audio_offset`, `user_tvg_id`, `user_tvg_source_type`, `user_tvg_time_offset`, `blocked_tvg_ids`, `audio_decoder_priority`, `video_decoder_priority`, `use_external_player`) SELECT `id`, `playlist_id`, `name`, `custom_name`, `url`, `logo`, `group`, `tvg_id`, `tvg_name`, `tvg_shift`, `tvg_ch_no`, `drm_scheme`, `drm_license_url`, `server_timezone`, `catchup_type`, `catchup_days`, `is_vod`, `position_in_playlist`, `is_visible`, `is_blocked`, `is_favorite`, `last_turn_on_time`, `last_group_type_id`, `last_group_playlist_id`, `watch_time`, `audio_track_selection`, `closed_captions_selection`, `display_mode`, `audio_offset`, `user_tvg_id`, `user_tvg_source_type`, `user_tvg_time_offset`, `blocked_tvg_ids`, `audio_decoder_priority`, `video_decoder_priority`, `use_external_player` FROM channels");
            // Drop, then rename, as with playlists; the playlist_id index is restored afterwards.
            database.execSQL("DROP TABLE channels");
            database.execSQL("ALTER TABLE channels_new RENAME TO channels");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_playlist_id` ON `channels` (`playlist_id`)");
        }
    };
 
    /**
     * Existing playlists are marked as not VOD.
     */
    public static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE playlists ADD COLUMN is_vod INTEGER NOT NULL DEFAULT 0");
        }
    };
 
    /**
     * Adds a nullable per-channel catchup source, matching the playlist column added in the 18 to
     * 19 step.
     */
    public static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE channels ADD COLUMN catchup_source TEXT DEFAULT NULL");
        }
    };

    /**
     * Each getter returns the shared constant for the same pair of versions and holds no logic.
     */
    public static final Migration getMigration1To2() {
        return MIGRATION_1_2;
    }

    public static final Migration getMigration2To3() {
        return MIGRATION_2_3;
    }

    public static final Migration getMigration3To4() {
        return MIGRATION_3_4;
    }

    public static final Migration getMigration4To5() {
        return MIGRATION_4_5;
    }

    public static final Migration getMigration5To6() {
        return MIGRATION_5_6;
    }

    public static final Migration getMigration6To7() {
        return MIGRATION_6_7;
    }

    public static final Migration getMigration7To8() {
        return MIGRATION_7_8;
    }

    /**
     * Returns the same instance as MIGRATION_8_9, the only step here that reads and writes
     * AppSettings.
     */
    public static final Migration getMigration8To9() {
        return MIGRATION_8_9;
    }

    public static final Migration getMigration9To10() {
        return MIGRATION_9_10;
    }

    public static final Migration getMigration10To11() {
        return MIGRATION_10_11;
    }

    public static final Migration getMigration11To12() {
        return MIGRATION_11_12;
    }

    public static final Migration getMigration12To13() {
        return MIGRATION_12_13;
    }

    public static final Migration getMigration13To14() {
        return MIGRATION_13_14;
    }

    public static final Migration getMigration14To15() {
        return MIGRATION_14_15;
    }

    public static final Migration getMigration15To16() {
        return MIGRATION_15_16;
    }

    public static final Migration getMigration16To17() {
        return MIGRATION_16_17;
    }

    public static final Migration getMigration17To18() {
        return MIGRATION_17_18;
    }

    public static final Migration getMigration18To19() {
        return MIGRATION_18_19;
    }

    public static final Migration getMigration19To20() {
        return MIGRATION_19_20;
    }

    public static final Migration getMigration20To21() {
        return MIGRATION_20_21;
    }

    public static final Migration getMigration21To22() {
        return MIGRATION_21_22;
    }

    public static final Migration getMigration22To23() {
        return MIGRATION_22_23;
    }

    public static final Migration getMigration23To24() {
        return MIGRATION_23_24;
    }

    public static final Migration getMigration24To25() {
        return MIGRATION_24_25;
    }

    public static final Migration getMigration25To26() {
        return MIGRATION_25_26;
    }

    public static final Migration getMigration26To27() {
        return MIGRATION_26_27;
    }

    /**
     * Returns the 27 to 28 step, the last one defined here.
     */
    public static final Migration getMigration27To28() {
        return MIGRATION_27_28;
    }
}
