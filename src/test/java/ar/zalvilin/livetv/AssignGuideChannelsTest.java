/*
 * Adds a playlist through the add screen, sets a user tvg id and a default guide source directly,
 * opens the TV guide's assign page and checks what it lists and loads. It then blocks one id,
 * presses Assign and checks the bindings written. Both databases are closed after each test. One
 * MockWebServer serves the playlist first and then the guide.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ar.zalvilin.livetv.PlaylistGroupsTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;
import java.util.concurrent.Executors;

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
import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import ar.zalvilin.livetv.tvguide.ui.TvGuideFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.AppSettings;
import unnamed.SourceRepository;

/**
 * Assigning guide channels from the TV guide's Assign button, behind the checks (BehindChecks): the
 * page lists the channels' guide ids (the playlists' guide info, PlaylistRepository.getPlaylistForTvGuide)
 * and loads the playlists' guide sources' channels (LoadXmltvChannelsWorker); its button binds each
 * channel to the guide channel of its user tvg id, else its tvg id, unless that id is blocked for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", shadows = BehindChecks.Shadow.class)
public class AssignGuideChannelsTest {

    @Before
    public void setUp() {
        BehindChecks.enter();
    }

    @After
    public void tearDown() {
        // Closing and clearing both static instances lets the next test open fresh ones; the guide
        // database may never have been opened, which is why it is checked for null.
        DbJobsTest.closeShared();
        if (TvgProgramsDatabase.instance != null) {
            TvgProgramsDatabase.instance.close();
            TvgProgramsDatabase.instance = null;
        }
    }

    /** News has a tvg-id, Sport a tvg-id (and a user tvg-id later), Movies a tvg-id and Music none. */
    private static final String LIST = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-id=\"news.tv\" group-title=\"News\",News\nhttp://localhost/news.ts\n"
            + "#EXTINF:-1 tvg-id=\"sport.tv\" group-title=\"Sport\",Sport\nhttp://localhost/sport.ts\n"
            + "#EXTINF:-1 tvg-id=\"movies.tv\" group-title=\"Movies\",Movies\nhttp://localhost/movies.ts\n"
            + "#EXTINF:-1 group-title=\"Music\",Music\nhttp://localhost/music.ts\n";

    /** The guide has channels of all three ids and Sport's user tvg-id. */
    private static final String GUIDE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n"
            + "<channel id=\"news.tv\"><display-name>News</display-name></channel>\n"
            + "<channel id=\"sport.tv\"><display-name>Sport</display-name></channel>\n"
            + "<channel id=\"sport2.tv\"><display-name>Sport 2</display-name></channel>\n"
            + "<channel id=\"movies.tv\"><display-name>Movies</display-name></channel>\n"
            + "</tv>\n";

    /** The TV guide of the app's start, its assign button at hand. */
    private static TvGuideFragment openGuide(MainActivity activity) {
        activity.findViewById(R.id.btnTvGuide).performClick();
        TvGuideFragment guide = activity.getTvGuideFragment();
        // Idling runs the work the click posted, so the returned fragment's view is ready for the
        // assign button.
        shadowOf(Looper.getMainLooper()).idle();
        return guide;
    }

    /** The assign page, opened by its button on the TV guide. */
    private static void openAssignPage(TvGuideFragment guide) {
        // Idling lets the page's transaction commit before the test looks up its views.
        guide.requireView().findViewById(R.id.btnOpenAssignTvgChannels).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A playlist as the app adds it, whose main guide source is the default one: the page lists
     * the guide ids and loads that source's channels into its assign_epg folder; Movies' id is
     * blocked for it by its button; Assign binds News by its tvg id and Sport by its user tvg id,
     * Movies' and Music's (none) not. Closing the page empties its assign_epg folder.
     */
    @Test
    public void assignButtonBindsChannelsToGuideChannelsByTheirTvgIds() throws Exception {
        // TvPlayer.db is installed before the activity starts, with the same helper that
        // AddPlaylistTest uses.
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        // try-with-resources shuts the server down even when an assertion fails.
        try (MockWebServer server = new MockWebServer()) {
            // Answered in order: the add screen's download gets LIST, and the assign page's guide
            // download gets GUIDE.
            server.enqueue(new MockResponse().setBody(LIST));
            server.enqueue(new MockResponse().setBody(GUIDE));
            server.start();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Fragment add = AddPlaylistTest.openAdd(activity);
            ((EditText) add.requireView().findViewById(R.id.etPlaylistUrl)).setText(server.url("/list.m3u").toString());
            add.requireView().findViewById(R.id.btnAddPlaylistConfirm).performClick();
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("addPlaylist") == null);
            // 1|0|null means the playlist uses the default source as its main guide source, not as
            // an additional one, and has no additional source id; rows prints null as "null".
            assertEquals("1|0|null\n", AddPlaylistTest.rows("SELECT use_default_as_main_tvg_source, use_default_as_additional_tvg_source,"
                    + " additional_tvg_source_id FROM playlists"));
            // Sport's TV guide id, as its channel options store it (ChannelOptionsTest).
            db.execSQL("UPDATE channels SET user_tvg_id = 'sport2.tv' WHERE name = 'Sport'");
            // The guide source as the sources page's Add stores it past addTvgSourceCoroutine's inline
            // checks (TvGuideTest): the first one becomes the default source.
            long sourceId = Executors.newSingleThreadExecutor().submit(() ->
                    SourceRepository.ensureSourceId(server.url("/guide.xml").toString(), false, true)).get();
            // ensureSourceId ran on another thread and get() blocked until it returned, so its
            // work finished off the main thread before the default is read.
            assertEquals(sourceId, AppSettings.instance.getDefaultTvgSourceId());

            TvGuideFragment guide = openGuide(activity);
            openAssignPage(guide);
            LinearLayout ids = guide.requireView().findViewById(R.id.containerChannelTvgIds);
            File assignEpg = new File(RuntimeEnvironment.getApplication().getFilesDir(), "assign_epg");
            // Six children are a label and a block button for each of the three channels that have
            // an id, since Music has none; the wait also needs the source's channels to be loaded.
            waitFor(() -> ids.getChildCount() == 6 && guideChannels(db, sourceId).length() > 0);
            StringBuilder listed = new StringBuilder();
            for (int i = 0; i < ids.getChildCount(); i += 2) {
                listed.append(((TextView) ids.getChildAt(i)).getText()).append(';');
            }
            // Sport is listed by its user tvg id, which replaces sport.tv.
            assertEquals("News: news.tv;Sport: sport2.tv;Movies: movies.tv;", listed.toString());
            // All four guide channels appear in id order, including sport2.tv, which no channel's
            // tvg-id names.
            assertEquals("news.tv;sport.tv;sport2.tv;movies.tv;", guideChannels(db, sourceId));
            // Two requests in all: the playlist, and a single guide download for the page.
            assertEquals(2, server.getRequestCount());
            // The downloaded guide is kept as one file in assign_epg while the page is open.
            assertEquals(1, assignEpg.list().length);

            // Movies' id blocked for it by its button.
            ids.getChildAt(5).performClick();
            waitFor(() -> AddPlaylistTest.rows("SELECT blocked_tvg_ids FROM channels WHERE name = 'Movies'").contains("movies.tv"));
            // blocked_tvg_ids holds exactly that one id.
            assertEquals("movies.tv\n", AddPlaylistTest.rows("SELECT blocked_tvg_ids FROM channels WHERE name = 'Movies'"));
            guide.requireView().findViewById(R.id.btnAssignTvGuideChannels).performClick();
            String bound = "SELECT c.name, t.xmltv_channel_id FROM channel_tvg_bindings b JOIN channels c ON c.id = b.channel_id"
                    + " JOIN tvg_channels t ON t.id = b.tvg_channel_id ORDER BY c.id";
            // News binds by its tvg id and Sport by its user id sport2.tv; Movies' only id is
            // blocked and Music has none, so neither gets a row.
            PlaylistGroupsTest.waitForRows(bound, "News|news.tv\nSport|sport2.tv\n");

            // The assign page is a child fragment of the guide, so popping the guide's child back
            // stack closes it.
            guide.getChildFragmentManager().popBackStack();
            waitFor(() -> assignEpg.list().length == 0);
            assertEquals(0, assignEpg.list().length);
        }
    }

    /**
     * Lists a source's guide channel ids in id order, each followed by ';'; an empty string means
     * none are loaded yet.
     */
    private static String guideChannels(SupportSQLiteDatabase db, long sourceId) {
        StringBuilder text = new StringBuilder();
        try (Cursor cursor = db.query("SELECT xmltv_channel_id FROM tvg_channels WHERE tvg_source_id = ? ORDER BY id", new Object[]{sourceId})) {
            while (cursor.moveToNext()) {
                text.append(cursor.getString(0)).append(';');
            }
        }
        return text.toString();
    }
}
