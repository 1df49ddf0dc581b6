/*
 * Builds version-1 database files from SQL resources and opens them the way the app does, checking
 * that every migration step runs. The upgraded schema must equal the schema Room creates for a
 * fresh file, compared as a sorted set of text lines, and the old rows must read back through the
 * DAOs. create() writes a file at a chosen version. schema() flattens the tables, keys, indexes
 * and triggers into lines; freshSchema() builds the reference from another file. TvgPrograms.db's
 * own upgrade is checked the same way, and its static instance is closed after each test.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.AppSettings;
import unnamed.AspectRatio;
import unnamed.ChannelDatabase;
import unnamed.ChannelForPlayer;
import unnamed.ChannelListType;
import unnamed.ChannelRow;
import unnamed.ChannelRowCallable;
import unnamed.ChannelSorting;
import unnamed.ContentMode;
import unnamed.DatabaseMigrations;
import unnamed.Playlist;

/**
 * A TvPlayer.db of version 1 (src/test/resources/db/TvPlayer-1.sql) opens through the
 * app's builder (DbJobsTest.open: DatabaseMigrations' steps 1 to 28), every step runs, the result
 * has the schema a fresh file gets, and the rows written at version 1 read back through the DAOs;
 * a group option written at version 3 (the first with channel_group_options) the same; and a
 * TvgPrograms.db of version 1 opens through TvgProgramsDatabase.get(). Step 9 reads AppSettings,
 * which keeps the preferences of the first app that used it in a sandbox, so this test has a
 * sandbox of its own (the instrumented package only makes its sandbox key), as SettingsDialogsTest does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ar.zalvilin.core.data.db")
public class DatabaseMigrationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void prefs() {
        // commit() writes synchronously, so both settings are stored before any activity or
        // migration reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
    }

    @After
    public void closeShared() {
        // TvgProgramsDatabase.Companion.get() keeps its instance in a static field. Closing it and
        // setting the field to null makes the next get() build a new instance on the next test's
        // file.
        if (TvgProgramsDatabase.instance != null) {
            TvgProgramsDatabase.instance.getOpenHelper().getWritableDatabase();
            TvgProgramsDatabase.instance.close();
            TvgProgramsDatabase.instance = null;
        }
    }

    /** Creates the file name from the statements of the resource sql (its comment lines left out) at version. */
    private SQLiteDatabase create(String name, String sql, int version) throws Exception {
        // The file is opened at the context's database path, the same place Room opens a database
        // by name.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        try (InputStream in = getClass().getResourceAsStream("/db/" + sql)) {
            // Lines from -- to the end of the line are removed first, then the text is split at a
            // semicolon that ends a line. Each resource statement must therefore end its line with
            // ;, and no statement may hold -- or ; followed by a newline inside itself.
            for (String statement : new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("--.*\n", "").split(";\n")) {
                db.execSQL(statement);
            }
        }
        // Sets SQLite's user_version, which the open helper compares with its own version to
        // decide which upgrade steps to run.
        db.setVersion(version);
        return db;
    }

    private static List<String> strings(SupportSQLiteDatabase db, String sql) {
        List<String> out = new ArrayList<>();
        try (Cursor cursor = db.query(sql)) {
            while (cursor.moveToNext()) {
                // Only the first column is read, as a string.
                out.add(cursor.getString(0));
            }
        }
        return out;
    }

    /**
     * Each table's columns (name, type, not null, key), foreign keys and indexes, and the triggers:
     * what Room's schema check compares, without the column defaults that ALTER TABLE ADD COLUMN
     * leaves and Room does not check.
     */
    private static Set<String> schema(SupportSQLiteDatabase db) {
        // A TreeSet ignores order and duplicates, so two schemas compare equal whenever they hold
        // the same lines.
        Set<String> out = new TreeSet<>(strings(db, "SELECT 'trigger ' || name FROM sqlite_master WHERE type = 'trigger'"));
        // SQLite's and Room's bookkeeping tables are left out, so only the app's own tables are
        // compared.
        for (String table : strings(db, "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')")) {
            TableInfo info = TableInfo.read(db, table);
            for (TableInfo.Column column : info.columns.values()) {
                // Each column becomes a line of the form table.column TYPE, followed by NOT NULL
                // and KEY where they apply; default values are left out.
                out.add(table + "." + column.name + " " + column.type + (column.notNull ? " NOT NULL" : "") + (column.primaryKeyPosition > 0 ? " KEY" : ""));
            }
            for (TableInfo.ForeignKey key : info.foreignKeys) {
                out.add(table + " " + key);
            }
            for (TableInfo.Index index : info.indices) {
                out.add(table + " " + index);
            }
        }
        return out;
    }

    /** The schema of a fresh TvPlayer.db (created by TvPlayerDatabase_Impl at 28) in another file. */
    private Set<String> freshSchema() {
        // Built under another name so the reference schema never touches the TvPlayer.db being
        // upgraded.
        TvPlayerDatabase fresh = Room.databaseBuilder(context, TvPlayerDatabase.class, "Fresh.db").build();
        Set<String> schema = schema(fresh.getOpenHelper().getWritableDatabase());
        fresh.close();
        return schema;
    }

    /**
     * An installed version-1 file, opened by the app's start: the home screen's shared TvPlayer.db
     * (ChannelsListViewModel.database) runs the steps to 28 and lists the file's two channels.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    public void homeScreenOpensAVersion1File() throws Exception {
        // The file is named TvPlayer.db because that is the file the app opens when it starts.
        SQLiteDatabase v1 = create("TvPlayer.db", "TvPlayer-1.sql", 1);
        v1.execSQL("INSERT INTO playlists (id, name, url, is_enabled, auto_update, is_expanded, channel_count, tvg_urls, tvg_shift, audio_track, aspect_ratio, cache, autoLoad, deinterlace) VALUES (1, 'Home', 'http://127.0.0.1/p.m3u', 1, 0, 1, 2, '', 0, '', '', 0, 0, 0)");
        String channel = "INSERT INTO channels (playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, audio_track, aspect_ratio, position_in_playlist, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time) VALUES (1, ?, 'http://127.0.0.1/1.ts', '', 'Sport', '', '', 0, '', '', ?, 0, 0, 0, 0, 0)";
        v1.execSQL(channel, new Object[]{"Sport One", 0});
        v1.execSQL(channel, new Object[]{"Sport Two", 1});
        v1.close();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        // Two rows can only appear after every step has run on the old file and the two channels
        // have been read back.
        PlaylistGroupsTest.waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        assertEquals(28, TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase().getVersion());
        // The shared instance is closed and its field set to null so the next test opens its own
        // file afresh.
        TvPlayerDatabase.instance.close();
        TvPlayerDatabase.instance = null;
    }

    @Test
    public void opensVersion1ThroughEveryMigration() throws Exception {
        SQLiteDatabase v1 = create("TvPlayer.db", "TvPlayer-1.sql", 1);
        v1.execSQL("INSERT INTO playlists (id, name, url, is_enabled, auto_update, is_expanded, channel_count, tvg_urls, tvg_shift, audio_track, aspect_ratio, cache, autoLoad, deinterlace) VALUES (1, 'Home', 'http://127.0.0.1/p.m3u', 1, 1, 1, 2, 'http://127.0.0.1/guide.xml', 0, '', '', 0, 0, 0)");
        // Guide channel 7 is bound only to Sport One; Sport Two's binding is null.
        v1.execSQL("INSERT INTO tvg_channels (id, icon_url) VALUES (7, 'http://127.0.0.1/one.png')");
        String channel = "INSERT INTO channels (playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, audio_track, aspect_ratio, position_in_playlist, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, tvg_channel_id) VALUES (1, ?, ?, '', 'Sport', ?, '', 0, '', '', ?, ?, 0, 0, 0, 0, ?)";
        v1.execSQL(channel, new Object[]{"Sport One", "http://127.0.0.1/1.ts", "one", 0, 1, 7});
        v1.execSQL(channel, new Object[]{"Sport Two", "http://127.0.0.1/2.ts", "", 1, 0, null});
        v1.execSQL("INSERT INTO tvg_programs (tvg_channel_id, start_epoch_seconds, stop_epoch_seconds, title, `desc`) VALUES (7, 0, 60, 'News', '')");
        v1.close();

        // Opens through DbJobsTest.open, the app's builder, which runs steps 1 to 28 on the
        // version-1 file.
        TvPlayerDatabase db = DbJobsTest.open(context);
        SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
        assertEquals(28, sqlite.getVersion());
        assertEquals(freshSchema(), schema(sqlite));

        // The playlist: the columns later steps added hold their defaults; step 9 made its guide URL
        // source 1 (no global guide URL is set) and, with the guide priority setting at 0, its main source.
        Playlist playlist = db.playlistDao().getPlaylistById(1);
        assertEquals("Home", playlist.name);
        assertEquals(2, playlist.channelCount);
        assertEquals(ContentMode.DEFAULT, playlist.logosPriority);
        assertTrue(playlist.isVisibleInAllChannels && playlist.includeVod && playlist.useDefaultAsMainTvgSource);
        assertFalse(playlist.isVod || playlist.useDefaultAsAdditionalTvgSource);
        assertEquals(Long.valueOf(1), playlist.mainTvgSourceId);
        assertEquals("http://127.0.0.1/guide.xml", db.playlistDao().getPlaylistTvgInfo(1, 0).mainTvgSourceUrl);

        // The channels: step 10 moved the first one's guide channel into channel_tvg_bindings.
        ChannelForPlayer one = db.channelDao().getChannelDetails(1);
        assertEquals("Sport One", one.getName());
        assertEquals("Sport", one.getGroup());
        assertEquals(Long.valueOf(7), one.getTvgChannelId());
        assertTrue(one.isFavorite());
        // The empty aspect_ratio written at version 1 reads back as UNSET.
        assertEquals(AspectRatio.UNSET, one.getDisplayMode());
        assertNull(db.channelDao().getChannelDetails(2).getTvgChannelId());
        // Only Sport One had a guide channel, so step 10 produced one binding.
        assertEquals(1, db.channelTvgBindingDao().count());
        // Both channels are in group Sport of playlist 1.
        assertEquals(2, db.channelDao().getChannelsInGroup(1, "Sport", false).size());
        // Step 23's rebuild indexed the old rows; the triggers Room adds after the steps index new ones.
        assertEquals(2, strings(sqlite, "SELECT name FROM channels_fts WHERE channels_fts MATCH 'sport'").size());
        // Setting a custom name fires the update trigger, which re-indexes the row. A match on
        // arena then finds channel 2, whose name column still reads Sport Two.
        sqlite.execSQL("UPDATE channels SET custom_name = 'Arena' WHERE id = 2");
        assertEquals(List.of("Sport Two"), strings(sqlite, "SELECT name FROM channels WHERE id IN (SELECT docid FROM channels_fts WHERE channels_fts MATCH 'arena')"));
        db.close();
    }

    /**
     * With a global guide URL set, step 9 makes it TV guide source 1, behind the integrity checks
     * that follow (BehindChecks), and the upgrade goes on to the last version.
     */
    @Test
    public void globalGuideUrlBecomesSource1AtStep9() throws Exception {
        BehindChecks.enter();
        SQLiteDatabase v1 = create("TvPlayer.db", "TvPlayer-1.sql", 1);
        v1.execSQL("INSERT INTO playlists (id, name, url, is_enabled, auto_update, is_expanded, channel_count, tvg_urls, tvg_shift, audio_track, aspect_ratio, cache, autoLoad, deinterlace) VALUES (1, 'Home', 'http://127.0.0.1/p.m3u', 1, 1, 1, 0, '', 0, '', '', 0, 0, 0)");
        v1.close();

        // Set through the app's own setting (its preferences outlive one test's application).
        AppSettings.tvGuideUrl.setValue(AppSettings.instance, AppSettings.propertyRefs[1], "http://127.0.0.1/all.xml");
        TvPlayerDatabase db = DbJobsTest.open(context);
        try {
            SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
            assertEquals(28, sqlite.getVersion());
            assertEquals(List.of("1 http://127.0.0.1/all.xml"), strings(sqlite, "SELECT id || ' ' || url FROM tvg_sources"));
            assertEquals(List.of("Home"), strings(sqlite, "SELECT name FROM playlists"));
        } finally {
            // Cleared in finally because the preferences outlive this test and would otherwise
            // reach step 9 in the next one.
            AppSettings.tvGuideUrl.setValue(AppSettings.instance, AppSettings.propertyRefs[1], "");
            db.close();
        }
    }

    @Test
    public void groupOptionOfVersion3ThroughTheMigrations() throws Exception {
        // The file is created at version 1 and closed. The helper below opens it at version 3, so
        // only its onUpgrade runs, and onCreate stays empty.
        create("TvPlayer.db", "TvPlayer-1.sql", 1).close();
        // Version 3, the first with channel_group_options, through the app's own first two steps.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("TvPlayer.db").callback(new SupportSQLiteOpenHelper.Callback(3) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                        // Only the app's first two steps run, leaving the file exactly at version
                        // 3.
                        DatabaseMigrations.MIGRATION_1_2.migrate(db);
                        DatabaseMigrations.MIGRATION_2_3.migrate(db);
                    }
                }).build());
        // Columns that later steps add are left out of the insert, so the later steps must fill
        // them.
        helper.getWritableDatabase().execSQL("INSERT INTO channel_group_options (type, playlist_id, group_name, prev_sorting, sorting, is_visible, are_favorites_only) VALUES (?, 1, 'Sport', ?, ?, 0, 1)",
                new Object[]{ChannelListType.GROUP.value, ChannelSorting.DEFAULT.code, ChannelSorting.NAME.code});
        helper.close();

        TvPlayerDatabase db = DbJobsTest.open(context);
        assertEquals(28, db.getOpenHelper().getWritableDatabase().getVersion());
        // The query is built with three arguments and read through ChannelRowCallable, the same
        // path a DAO read of this table takes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_group_options WHERE type == ? AND playlist_id == ? AND group_name == ?", 3);
        query.bindLong(1, ChannelListType.GROUP.value);
        query.bindLong(2, 1);
        query.bindString(3, "Sport");
        ChannelRow row = (ChannelRow) new ChannelRowCallable((ChannelDatabase) db.getFavoriteDao(), query).call();
        assertEquals(ChannelSorting.NAME, row.sorting);
        assertFalse(row.isVisible);
        assertTrue(row.areFavoritesOnly);
        // The columns added after version 3 read null or false, since the old row never set them.
        assertNull(row.customGroupName);
        assertNull(row.isBlocked);
        assertNull(row.useExternalPlayer);
        assertFalse(row.showChannelsFromHiddenGroups);
        db.close();
    }

    @Test
    public void tvgProgramsOpensVersion1ThroughItsMigration() throws Exception {
        SQLiteDatabase v1 = create("TvgPrograms.db", "TvgPrograms-1.sql", 1);
        v1.execSQL("INSERT INTO tvg_programs (tvg_channel_id, start_epoch_seconds, stop_epoch_seconds, title, `desc`) VALUES (7, 0, 60, 'News at noon', '')");
        v1.close();

        // TvgPrograms.db has a single step, from version 1 to 2.
        SupportSQLiteDatabase sqlite = TvgProgramsDatabase.Companion.get().getOpenHelper().getWritableDatabase();
        assertEquals(2, sqlite.getVersion());
        TvgProgramsDatabase fresh = Room.databaseBuilder(context, TvgProgramsDatabase.class, "FreshPrograms.db").build();
        assertEquals(schema(fresh.getOpenHelper().getWritableDatabase()), schema(sqlite));
        fresh.close();
        // The full-text table finds the row written at version 1, so the upgrade indexed the
        // existing rows.
        assertEquals(List.of("News at noon"), strings(sqlite, "SELECT title FROM tvg_programs_fts WHERE tvg_programs_fts MATCH 'news'"));
        // The app's instance runs no queries on the main thread: the DAO is read from another one.
        String[] title = new String[1];
        Thread reader = new Thread(() -> title[0] = TvgProgramsDatabase.Companion.get().programDao().getTitleById(1));
        reader.start();
        reader.join();
        assertEquals("News at noon", title[0]);
    }
}
