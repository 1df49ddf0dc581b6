/*
 * Drives MainActivity's add-playlist flow under Robolectric, with a MockWebServer acting as an
 * Xtream Codes panel and a Room database opened over the requery SQLite helper. setUp starts the
 * server and installs a new TvPlayerDatabase.instance before any activity is built, so the app
 * reads and writes that database. tearDown closes the database and clears the static. Each test
 * checks its outcome through AddPlaylistTest's helpers: the home screen's list text and the rows
 * of the playlists and channels tables.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.room.Room;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;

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
import ar.zalvilin.core.util.PlaylistsUtilsKt;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.M3uPlaylist;
import unnamed.PlaylistRepository;
import unnamed.ReloadHelper;
import unnamed.XtreamCodesParams;

/**
 * The add-playlist screen of the home screen's add button, behind the checks (BehindChecks): a
 * playlist file chosen in its file picker (FilePickerViewModel) is read and stored with its
 * channels; an Xtream Codes account, whose panel answers get.php.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", shadows = BehindChecks.Shadow.class)
public class PlaylistFileTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own server. Its port is
     * known only after start, so URLs must come from server.url once setUp has run.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        BehindChecks.enter();
        // An Xtream Codes panel: the playlist of the user and password asked for.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String user = request.getRequestUrl().queryParameter("username");
                String password = request.getRequestUrl().queryParameter("password");
                // Any other pair gets 401, including a missing parameter, which reads as null. So
                // only URLs carrying user and pass yield a playlist.
                if (!"user".equals(user) || !"pass".equals(password)) {
                    return new MockResponse().setResponseCode(401);
                }
                String base = request.getRequestUrl().newBuilder().encodedPath("/").query(null).build().toString();
                switch (request.getRequestUrl().encodedPath()) {
                    case "/get.php":
                        // Two channels, only the first with a group-title. Stream paths follow
                        // live/user/pass/id.ts under the server root.
                        return new MockResponse().setBody("#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\n" + base + "live/user/pass/101.ts\n"
                                + "#EXTINF:-1,Two\n" + base + "live/user/pass/102.ts\n");
                    default:
                        // Any path other than get.php is unknown to this panel.
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        // Assigned before MainActivity is built, so the app's code finds this database through the
        // static instead of opening its own.
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
    }

    @After
    public void tearDown() throws Exception {
        TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        TvPlayerDatabase.instance.close();
        // Cleared so that a later test cannot reach a closed database through the static.
        TvPlayerDatabase.instance = null;
        server.shutdown();
    }

    /**
     * Polls for up to 10 seconds, sleeping 20 ms per turn, until the list's first button reads
     * first. The final assertEquals reports the actual text when the wait runs out.
     */
    private static void waitForChildren(LinearLayout list, String first) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while ((list.getChildCount() == 0 || !first.contentEquals(((Button) list.getChildAt(0)).getText()))
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // Robolectric's paused main looper runs posted tasks only when idled, so without this
            // the results of background loads never reach the list.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(first, ((Button) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void fileChosenInThePickerIsStoredWithItsChannels() throws Exception {
        // The picker's first entry is expected to be this folder, shown as Playlists/. It holds an
        // empty notes.txt and local.m3u with one channel in group News.
        File folder = new File(Environment.getExternalStorageDirectory(), "Playlists");
        folder.mkdirs();
        Files.write(new File(folder, "notes.txt").toPath(), new byte[0]);
        File file = new File(folder, "local.m3u");
        Files.write(file.toPath(), "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1/1.ts\n".getBytes(StandardCharsets.UTF_8));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment screen = AddPlaylistTest.openAdd(activity);
        LinearLayout files = screen.requireView().findViewById(R.id.llFiles);
        screen.requireView().findViewById(R.id.btnChooseFile).performClick();
        waitForChildren(files, "Playlists/");
        // Opening the folder replaces the list with the folder's entries.
        files.getChildAt(0).performClick();
        // Folders and the files with a playlist extension only.
        waitForChildren(files, "local.m3u");
        assertEquals(1, files.getChildCount());
        // Choosing the file puts its path in the URL field and empties the file list.
        files.getChildAt(0).performClick();
        EditText url = screen.requireView().findViewById(R.id.etPlaylistUrl);
        assertEquals(file.getPath(), url.getText().toString());
        assertEquals(0, files.getChildCount());

        // Confirming stores the file as a playlist, with no further input.
        screen.requireView().findViewById(R.id.btnAddPlaylistConfirm).performClick();
        assertEquals("One", AddPlaylistTest.homeList(activity, 1));
        // The name column is empty, so the row reads as an empty field, then the path, then a
        // channel count of 1.
        assertEquals("|" + file.getPath() + "|1\n", AddPlaylistTest.rows("SELECT name, url, channel_count FROM playlists"));
        assertEquals("One|News|http://127.0.0.1/1.ts\n", AddPlaylistTest.rows("SELECT name, `group`, url FROM channels"));
    }

    /**
     * An Xtream Codes account: the add screen's URL is the panel's get.php, whose channels are the
     * panel's streams (parseXtreamUrl), so loadPlaylist hands the list to PlaylistWrapper, whose
     * player API lookups (resolveServerTimezone, applyCatchupData) each begin with inline checks
     * with no switch; their results are theirs. The test begins behind them with the list as served
     * and stores the account as addPlaylistSuspend stores it (insertPlaylist in one transaction, then
     * the listeners told).
     */
    @Test
    public void xtreamCodesAccountIsStored() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // type and output are passed through untouched; the dispatcher checks only username and
        // password.
        String url = server.url("/get.php?username=user&password=pass&type=m3u_plus&output=ts").toString();
        M3uPlaylist listed = PlaylistRepository.INSTANCE.loadRemote(url, true, "");
        XtreamCodesParams account = PlaylistsUtilsKt.parseXtreamUrl(listed.getChannels().get(0).getUrl());
        assertEquals(server.url("/").toString(), account.host);
        assertEquals("user", account.username);
        // Room refuses database access on the main thread unless allowed, and under Robolectric
        // the test runs on the main thread. So the transaction runs on a pool thread, and get()
        // waits for it and rethrows any failure.
        CompletableFuture.runAsync(() -> TvPlayerDatabase.instance.runInTransaction(() ->
                PlaylistRepository.INSTANCE.insertPlaylist("Panel", url, false, "", true, listed))).get();
        // Stands in for telling the listeners, so the home screen's lists pick up the new
        // playlist.
        ReloadHelper.instance.reload();

        assertEquals("One Two", AddPlaylistTest.homeList(activity, 2));
        assertEquals("Panel|" + url + "|2\n", AddPlaylistTest.rows("SELECT name, url, channel_count FROM playlists"));
        // Two has no group-title in the served list, yet it is expected in News like One.
        assertEquals("One|News\nTwo|News\n", AddPlaylistTest.rows("SELECT name, `group` FROM channels ORDER BY id"));
    }
}
