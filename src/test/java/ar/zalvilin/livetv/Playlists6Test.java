package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.SetVisibleInAllChannelsCoroutine;
import unnamed.SetVisibleInAllFavoritesCoroutine;
import unnamed.SourceRepository;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import ar.zalvilin.livetv.settings.ui.playlists.PlaylistPositionsFragment;
import ar.zalvilin.livetv.settings.ui.playlists.PlaylistTvgUrlFragment;
import ar.zalvilin.livetv.settings.ui.playlists.PlaylistsFragment;
import ar.zalvilin.livetv.ui.MainActivity;

/**
 * The playlist settings screens, from the home screen's settings button: Playlists lists the
 * playlists of TvPlayer.db, enabled or not; a playlist opens its settings page, a button the
 * positions page, and one updates all playlists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Playlists6Test {
    @Before
    public void startedBefore() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
    }

    @After
    public void tearDown() {
        if (TvPlayerDatabase.instance != null) {
            // An open under way on a live data thread ends first: Room deadlocks when close meets it.
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    /** Home and Sports of Screens2Test, and a disabled playlist whose URL answers nothing. */
    private static SupportSQLiteDatabase database() {
        SupportSQLiteDatabase db = Screens2Test.database();
        Screens2Test.playlist(db, 3, "Broken");
        db.execSQL("UPDATE playlists SET is_enabled = 0, url = 'http://127.0.0.1:1/none.m3u' WHERE id = 3");
        return db;
    }

    private static String column(SupportSQLiteDatabase db, String sql) {
        StringBuilder values = new StringBuilder();
        try (Cursor cursor = db.query(sql)) {
            while (cursor.moveToNext()) {
                values.append(values.length() == 0 ? "" : ",").append(cursor.getString(0));
            }
        }
        return values.toString();
    }

    /** Waits until list shows count children (read on Room's query thread). */
    private static LinearLayout waitForChildren(LinearLayout list, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (list.getChildCount() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, list.getChildCount());
        return list;
    }

    private static String texts(LinearLayout list) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.append(i == 0 ? "" : ",").append(((Button) list.getChildAt(i)).getText());
        }
        return texts.toString();
    }

    /** From the app's start: the settings button, then the Playlists preference. */
    private static SettingsActivity openPlaylists() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.findViewById(R.id.btnSettings).performClick());
        Intent started = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat preferences = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        preferences.findPreference("playlists").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof PlaylistsFragment);
        return settings;
    }

    /**
     * The list shows all three playlists; a click on one opens its settings page, whose
     * ActivePlaylistViewModel (PlaylistSettingsViewModelFactory) reads the playlist through
     * PlaylistRepository.getPlaylist, which first reads a key from the app's native library, which
     * this tree lacks: the page stops there. The page's own read of the row still shows its Visible
     * in All channels and All favourites flags; a click on each hands the change to
     * SetVisibleInAllChannelsCoroutine and SetVisibleInAllFavoritesCoroutine, whose integrity checks
     * stop before the update: the row keeps its flags.
     */
    @Test
    public void playlistSettingsPageStopsAtThePlaylistsKeyRead() throws Exception {
        SupportSQLiteDatabase db = database();
        db.execSQL("UPDATE playlists SET is_visible_in_all_favorites = 0 WHERE id = 2");
        SettingsActivity settings = openPlaylists();
        LinearLayout list = waitForChildren(settings.findViewById(R.id.llPlaylists), 3);
        assertEquals("Home,Sports,Broken", texts(list));

        list.getChildAt(1).performClick();
        Throwable stop = null;
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (UnsatisfiedLinkError e) {
            stop = e;
        }
        assertNotNull(stop);
        assertEquals("unnamed.PlaylistRepository", stop.getStackTrace()[1].getClassName());
        assertEquals("getPlaylist", stop.getStackTrace()[1].getMethodName());

        CheckBox channels = settings.findViewById(R.id.cbVisibleInAllChannels);
        CheckBox favorites = settings.findViewById(R.id.cbVisibleInAllFavorites);
        Channels5Test.waitFor(channels::isChecked);
        assertTrue(channels.isChecked());
        assertFalse(favorites.isChecked());
        assertTrue(Channels5Test.thrownBy(Channels5Test.failureOf(channels::performClick), SetVisibleInAllChannelsCoroutine.class));
        assertTrue(Channels5Test.thrownBy(Channels5Test.failureOf(favorites::performClick), SetVisibleInAllFavoritesCoroutine.class));
        assertEquals("1,0", column(db, "SELECT is_visible_in_all_channels || ',' || is_visible_in_all_favorites FROM playlists WHERE id = 2"));
    }

    /**
     * The positions page shows the playlists in their order; a click moves Sports a place up on
     * the page, and SetPlaylistPositionAction stores each position after its integrity checks,
     * which read the app's classes.dex: the test apk has none, so they stop first and the rows keep
     * no position.
     */
    @Test
    public void positionsPageMovesAPlaylistUp() throws Exception {
        SupportSQLiteDatabase db = database();
        SettingsActivity settings = openPlaylists();
        settings.findViewById(R.id.btnPlaylistPositions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof PlaylistPositionsFragment);
        LinearLayout list = waitForChildren(settings.findViewById(R.id.llPlaylistPositions), 3);
        assertEquals("Home,Sports,Broken", texts(list));
        assertEquals(View.GONE, settings.findViewById(R.id.tvNoPlaylists).getVisibility());

        // The coroutines run in GlobalScope: what stops them goes to the uncaught-exception handler.
        List<Throwable> stops = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            // The start's update check ends its own thread with its own check's failure.
            if (!thread.getName().equals("AppUpdateChecker")) {
                stops.add(error);
            }
        });
        try {
            list.getChildAt(1).performClick();
            assertEquals("Sports,Home,Broken", texts(list));
            long end = System.currentTimeMillis() + 10_000;
            while (stops.size() < 3 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(3, stops.size());
        for (Throwable stop : stops) {
            assertEquals("unnamed.SetPlaylistPositionAction", stop.getStackTrace()[5].getClassName());
            assertEquals("appFileBytes", stop.getStackTrace()[2].getMethodName());
        }
        assertEquals("null,null,null", column(db, "SELECT position FROM playlists ORDER BY id"));
    }

    /**
     * Update all playlists: PlaylistRepository.updateAllPlaylists loads each playlist through
     * loadPlaylist, whose integrity checks read the app's classes.dex, which Robolectric lacks; each
     * update fails there, and BooleanEventAction posts the failure to PlaylistsViewModel, which the
     * page shows; the channels stay as they were.
     */
    @Test
    public void updateAllPlaylistsShowsTheFailureOfTheIntegrityChecks() throws Exception {
        SupportSQLiteDatabase db = database();
        String channels = column(db, "SELECT name FROM channels ORDER BY id");
        SettingsActivity settings = openPlaylists();
        waitForChildren(settings.findViewById(R.id.llPlaylists), 3);
        Button update = settings.findViewById(R.id.btnUpdatePlaylists);
        TextView status = settings.findViewById(R.id.tvPlaylistsStatus);
        update.performClick();
        assertEquals(settings.getString(R.string.playlists_updating), status.getText().toString());
        String failed = settings.getString(R.string.playlists_update_failed);
        long end = System.currentTimeMillis() + 10_000;
        while (!failed.equals(status.getText().toString()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(failed, status.getText().toString());
        assertTrue(update.isEnabled());
        assertEquals(channels, column(db, "SELECT name FROM channels ORDER BY id"));
    }

    /**
     * The settings page's TV guide URL button (set before the page stops at getPlaylist) opens the
     * playlist's TV guide URL page; Save hands the URL to PlaylistTvgUrlViewModel, whose
     * SourceRepository.ensureSourceId runs its integrity checks first: they stop under Robolectric,
     * the page says the URL was not saved, and no source is stored for the playlist.
     */
    @Test
    public void tvGuideUrlPageStopsAtTheSourceChecks() throws Exception {
        SupportSQLiteDatabase db = database();
        SettingsActivity settings = openPlaylists();
        LinearLayout list = waitForChildren(settings.findViewById(R.id.llPlaylists), 3);
        list.getChildAt(1).performClick();
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (UnsatisfiedLinkError expected) {
            // The settings page's view model stops here, as playlistSettingsPageStopsAtThePlaylistsKeyRead shows.
        }
        assertTrue(settings.findViewById(R.id.btnPlaylistTvgUrl).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof PlaylistTvgUrlFragment);
        assertEquals(2, PlaylistTvgUrlFragment.getArgs((PlaylistTvgUrlFragment) page).playlist);

        ((EditText) settings.findViewById(R.id.etPlaylistTvgUrl)).setText("http://127.0.0.1:1/guide.xml");
        TextView status = settings.findViewById(R.id.tvPlaylistTvgUrlStatus);
        String failed = settings.getString(R.string.playlist_tvg_url_failed);
        Throwable stop = Channels5Test.failureOf(() -> settings.findViewById(R.id.btnSavePlaylistTvgUrl).performClick());
        assertTrue(Channels5Test.thrownBy(stop, SourceRepository.class));
        Channels5Test.waitFor(() -> failed.equals(status.getText().toString()));
        assertEquals(failed, status.getText().toString());
        assertEquals("null", column(db, "SELECT IFNULL(additional_tvg_source_id, 'null') FROM playlists WHERE id = 2"));
        assertEquals("0", column(db, "SELECT COUNT(*) FROM tvg_sources WHERE url = 'http://127.0.0.1:1/guide.xml'"));
    }
}
