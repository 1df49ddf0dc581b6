package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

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
 * The add-playlist screen of the home screen's add button: a playlist file chosen in its file picker
 * (FilePickerViewModel), an Xtream Codes playlist whose panel answers player_api.php. Each job's integrity checks read the app's code
 * before any load; under Robolectric the apk holds none, so each stops there and the screen shows the
 * failure, with no request made and no row changed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Playlists7Test {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
        // An Xtream Codes panel: the playlist of the user and password asked for, and the player API
        // answering the login (server_info) and get_live_streams for them.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String user = request.getRequestUrl().queryParameter("username");
                String password = request.getRequestUrl().queryParameter("password");
                if (!"user".equals(user) || !"pass".equals(password)) {
                    return new MockResponse().setResponseCode(401);
                }
                String base = request.getRequestUrl().newBuilder().encodedPath("/").query(null).build().toString();
                switch (request.getRequestUrl().encodedPath()) {
                    case "/get.php":
                        return new MockResponse().setBody("#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\n" + base + "live/user/pass/101.ts\n"
                                + "#EXTINF:-1,Two\n" + base + "live/user/pass/102.ts\n");
                    case "/player_api.php":
                        if ("get_live_streams".equals(request.getRequestUrl().queryParameter("action"))) {
                            return new MockResponse().setBody("[{\"stream_id\":101,\"tv_archive_duration\":3},{\"stream_id\":102,\"tv_archive_duration\":0}]");
                        }
                        return new MockResponse().setBody("{\"user_info\":{\"username\":\"" + user + "\"},\"server_info\":{\"timezone\":\"Europe/Madrid\"}}");
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
    }

    @After
    public void tearDown() throws Exception {
        TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        TvPlayerDatabase.instance.close();
        TvPlayerDatabase.instance = null;
        server.shutdown();
    }

    private static void waitForText(TextView view, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!text.contentEquals(view.getText()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, view.getText().toString());
    }

    private static void waitForChildren(LinearLayout list, String first) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while ((list.getChildCount() == 0 || !first.contentEquals(((Button) list.getChildAt(0)).getText()))
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(first, ((Button) list.getChildAt(0)).getText().toString());
    }

    private static Fragment openAddScreen(MainActivity activity) {
        activity.findViewById(R.id.btnAddPlaylist).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = activity.getSupportFragmentManager().findFragmentByTag("addPlaylist");
        assertTrue(screen instanceof AddPlaylistFragment);
        return screen;
    }

    private static int count(String sql) {
        try (Cursor rows = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase().query(sql)) {
            rows.moveToFirst();
            return rows.getInt(0);
        }
    }

    @Test
    public void fileChosenInThePickerStopsAtTheIntegrityChecks() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Playlists");
        folder.mkdirs();
        Files.write(new File(folder, "notes.txt").toPath(), new byte[0]);
        File file = new File(folder, "local.m3u");
        Files.write(file.toPath(), "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1/1.ts\n".getBytes(StandardCharsets.UTF_8));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment screen = openAddScreen(activity);
        LinearLayout files = screen.requireView().findViewById(R.id.llFiles);
        screen.requireView().findViewById(R.id.btnChooseFile).performClick();
        waitForChildren(files, "Playlists/");
        files.getChildAt(0).performClick();
        // Folders and the files with a playlist extension only.
        waitForChildren(files, "local.m3u");
        assertEquals(1, files.getChildCount());
        files.getChildAt(0).performClick();
        EditText url = screen.requireView().findViewById(R.id.etPlaylistUrl);
        assertEquals(file.getPath(), url.getText().toString());
        assertEquals(0, files.getChildCount());

        screen.requireView().findViewById(R.id.btnAddPlaylistConfirm).performClick();
        waitForText(screen.requireView().findViewById(R.id.tvAddPlaylistStatus), activity.getString(R.string.add_playlist_failed));
        assertEquals(0, count("SELECT COUNT(*) FROM playlists"));
    }

    @Test
    public void xtreamCodesPlaylistStopsAtTheIntegrityChecks() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment screen = openAddScreen(activity);
        ((EditText) screen.requireView().findViewById(R.id.etPlaylistName)).setText("Panel");
        ((EditText) screen.requireView().findViewById(R.id.etPlaylistUrl))
                .setText(server.url("/get.php?username=user&password=pass&type=m3u_plus&output=ts").toString());
        screen.requireView().findViewById(R.id.btnAddPlaylistConfirm).performClick();
        waitForText(screen.requireView().findViewById(R.id.tvAddPlaylistStatus), activity.getString(R.string.add_playlist_failed));
        // The checks come before the playlist and the player API are asked.
        assertEquals(0, server.getRequestCount());
        assertEquals(0, count("SELECT COUNT(*) FROM playlists"));
        assertTrue(screen.requireView().findViewById(R.id.btnAddPlaylistConfirm).isEnabled());
    }
}
