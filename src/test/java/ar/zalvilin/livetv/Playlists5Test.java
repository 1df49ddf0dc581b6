package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.room.Room;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.settings.ui.playlists.AddPlaylistFragment;
import ar.zalvilin.livetv.ui.MainActivity;

/**
 * Adding a playlist by URL from the home screen's add button: the add screen hands the name and URL
 * to PlaylistRepository.addPlaylistSuspend, whose integrity checks read the app's code before it
 * loads anything; under Robolectric the apk holds no code, so the add stops there and the screen
 * shows the failure, for a served playlist and a bad URL alike.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Playlists5Test {

    /** A later start of the app: AppSettings' first start stops at its integrity read (SettingsTest). */
    @Before
    public void startedBefore() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
    }

    @After
    public void closeDatabase() {
        if (TvPlayerDatabase.instance != null) {
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    private static void waitForText(TextView view, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!text.contentEquals(view.getText()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, view.getText().toString());
    }

    @Test
    public void addByUrlStopsAtTheIntegrityChecks() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1/1.ts\n"));
        server.start();
        try {
            TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                    .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                    .build();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.findViewById(R.id.btnAddPlaylist).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment screen = activity.getSupportFragmentManager().findFragmentByTag("addPlaylist");
            assertTrue(screen instanceof AddPlaylistFragment);
            String failed = activity.getString(R.string.add_playlist_failed);
            TextView status = screen.requireView().findViewById(R.id.tvAddPlaylistStatus);

            ((EditText) screen.requireView().findViewById(R.id.etPlaylistName)).setText("Served");
            ((EditText) screen.requireView().findViewById(R.id.etPlaylistUrl)).setText(server.url("/list.m3u").toString());
            screen.requireView().findViewById(R.id.btnAddPlaylistConfirm).performClick();
            waitForText(status, failed);
            // The checks come before the load: the server got no request and no row was written.
            assertEquals(0, server.getRequestCount());

            ((EditText) screen.requireView().findViewById(R.id.etPlaylistUrl)).setText("http://127.0.0.1:1/missing.m3u");
            status.setText("");
            screen.requireView().findViewById(R.id.btnAddPlaylistConfirm).performClick();
            waitForText(status, failed);
            assertTrue("the screen stays for another try", screen.requireView().findViewById(R.id.btnAddPlaylistConfirm).isEnabled());

            try (Cursor rows = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase().query("SELECT COUNT(*) FROM playlists")) {
                rows.moveToFirst();
                assertEquals(0, rows.getInt(0));
            }
        } finally {
            server.shutdown();
        }
    }
}
