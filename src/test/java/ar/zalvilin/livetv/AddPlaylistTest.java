/*
 * Drives the add-playlist screen in a Robolectric television activity against a MockWebServer,
 * then checks the stored playlist and channel rows and the home list. A second add, to a URL that
 * answers 404, must leave the row count at one. The helpers poll the main looper for up to ten
 * seconds, and rows flattens any query into pipe-separated lines that the assertions compare
 * exactly.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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
 * Adding a playlist by URL from the home screen's add button, behind the checks (BehindChecks):
 * the add screen hands the name and URL to PlaylistRepository.addPlaylistSuspend, which loads the
 * served list and stores the playlist and its channels; the home list then shows them. A URL that
 * answers 404 shows the add screen's failure and stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", shadows = BehindChecks.Shadow.class)
public class AddPlaylistTest {

    /**
     * Three entries: all have tvg ids, only One has a logo, and two of them share the News group.
     */
    static final String LIST = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-id=\"one.id\" tvg-logo=\"http://127.0.0.1/one.png\" group-title=\"News\",One\nhttp://127.0.0.1/1.ts\n"
            + "#EXTINF:-1 tvg-id=\"two.id\" group-title=\"News\",Two\nhttp://127.0.0.1/2.ts\n"
            + "#EXTINF:-1 tvg-id=\"three.id\" group-title=\"Sport\",Three\nhttp://127.0.0.1/3.ts\n";

    @Before
    public void behindTheChecks() {
        BehindChecks.enter();
    }

    @After
    public void closeDatabase() {
        // The database opened for this test must not carry over into the next one.
        DbJobsTest.closeShared();
    }

    /**
     * Polls until the view shows the text, idling the main looper between tries so posted UI work
     * runs; after ten seconds it falls through to the assertion, which then fails and shows both
     * texts.
     */
    static void waitForText(TextView view, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!text.contentEquals(view.getText()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, view.getText().toString());
    }

    /**
     * Runs raw SQL on TvPlayer.db and returns one line per row with columns joined by '|';
     * StringBuilder prints a null column as "null", so an empty expected field means an empty
     * string was stored.
     */
    static String rows(String sql) {
        StringBuilder out = new StringBuilder();
        try (Cursor rows = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase().query(sql)) {
            while (rows.moveToNext()) {
                for (int i = 0; i < rows.getColumnCount(); i++) {
                    out.append(i == 0 ? "" : "|").append(rows.getString(i));
                }
                out.append('\n');
            }
        }
        return out.toString();
    }

    /** The home list's channel names, once it shows the given count. */
    static String homeList(MainActivity activity, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        long end = System.currentTimeMillis() + 10_000;
        while (list.getAdapter().getItemCount() != count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle lets the list lay out the items that the last poll delivered.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder shown = new StringBuilder();
        // It waits on the adapter count, but reads only the children that are laid out, so the
        // names come from the rows on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(((TextView) list.getChildAt(i).findViewById(R.id.tvChannel)).getText()).append(' ');
        }
        return shown.toString().trim();
    }

    static Fragment openAdd(MainActivity activity) {
        // The click posts the fragment transaction; idling runs it before the tag lookup.
        activity.findViewById(R.id.btnAddPlaylist).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = activity.getSupportFragmentManager().findFragmentByTag("addPlaylist");
        assertTrue(screen instanceof AddPlaylistFragment);
        return screen;
    }

    @Test
    public void addByUrlStoresThePlaylistAndTheHomeListShowsIt() throws Exception {
        MockWebServer server = new MockWebServer();
        // MockWebServer answers in enqueue order whatever the path, so the first request gets LIST
        // and the second, to /missing.m3u, gets the 404.
        server.enqueue(new MockResponse().setBody(LIST));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        try {
            // The app's database is a file named TvPlayer.db opened through requery's SQLite
            // helper, and it is installed before the activity starts.
            TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                    .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                    .build();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Fragment screen = openAdd(activity);
            ((EditText) screen.requireView().findViewById(R.id.etPlaylistName)).setText("Served");
            ((EditText) screen.requireView().findViewById(R.id.etPlaylistUrl)).setText(server.url("/list.m3u").toString());
            screen.requireView().findViewById(R.id.btnAddPlaylistConfirm).performClick();
            long end = System.currentTimeMillis() + 10_000;
            // A successful add closes the add screen; the loop waits up to ten seconds for its tag
            // to go before reading the rows.
            while (activity.getSupportFragmentManager().findFragmentByTag("addPlaylist") != null && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // is_enabled is 1 and channel_count is 3, one for each #EXTINF entry.
            assertEquals("Served|" + server.url("/list.m3u") + "|1|3\n",
                    rows("SELECT name, url, is_enabled, channel_count FROM playlists"));
            // Two and Three have no tvg-logo, so their logo column holds an empty string, not
            // null.
            assertEquals("One|News|one.id|http://127.0.0.1/one.png\nTwo|News|two.id|\nThree|Sport|three.id|\n",
                    rows("SELECT name, `group`, tvg_id, logo FROM channels ORDER BY position_in_playlist"));
            assertEquals("One Two Three", homeList(activity, 3));

            // A URL that answers 404: the screen says so, and no second row is written.
            screen = openAdd(activity);
            // The new screen's name field is left empty; only the URL is set.
            TextView status = screen.requireView().findViewById(R.id.tvAddPlaylistStatus);
            ((EditText) screen.requireView().findViewById(R.id.etPlaylistUrl)).setText(server.url("/missing.m3u").toString());
            screen.requireView().findViewById(R.id.btnAddPlaylistConfirm).performClick();
            waitForText(status, activity.getString(R.string.add_playlist_failed));
            assertEquals("1\n", rows("SELECT COUNT(*) FROM playlists"));
        } finally {
            // Shuts the server down even when an assertion fails, so its port and thread do not
            // outlive the test.
            server.shutdown();
        }
    }
}
