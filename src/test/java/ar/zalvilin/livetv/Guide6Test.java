package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ar.zalvilin.livetv.Channels5Test.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkManagerImpl;

import java.io.File;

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

/**
 * Assigning guide channels from the TV guide's Assign button, behind the checks (BehindChecks): the
 * page lists the channels' guide ids (the playlists' guide info, PlaylistRepository.getPlaylistForTvGuide)
 * and loads the playlists' guide sources' channels (LoadXmltvChannelsWorker); its button binds each
 * channel to the guide channel of its user tvg id, else its tvg id, unless that id is blocked for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", shadows = BehindChecks.Shadow.class)
public class Guide6Test {

    @Before
    public void setUp() {
        BehindChecks.enter();
    }

    @After
    public void tearDown() {
        WorkManagerImpl.setDelegate(null);
        DbJobsTest.closeShared();
        if (TvgProgramsDatabase.instance != null) {
            TvgProgramsDatabase.instance.close();
            TvgProgramsDatabase.instance = null;
        }
    }

    private static String bindings(SupportSQLiteDatabase db) {
        StringBuilder text = new StringBuilder();
        try (Cursor cursor = db.query("SELECT channel_id, tvg_channel_id FROM channel_tvg_bindings ORDER BY channel_id")) {
            while (cursor.moveToNext()) {
                text.append(cursor.getLong(0)).append("->").append(cursor.getLong(1)).append(' ');
            }
        }
        return text.toString().trim();
    }

    /**
     * News has a tvg-id, Sport a user tvg-id over its tvg-id, Movies a tvg-id and Music none; the
     * guide has channels of all three ids.
     */
    private static SupportSQLiteDatabase database() {
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO playlists (id, name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (7, 'Home', 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 4, '', 0, 1, 1, 2, 1, 1, 1, 1)");
        String columns = "INSERT INTO channels (id, playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES ";
        db.execSQL(columns + "(71, 7, 'News', 'http://127.0.0.1/71.ts', '', 'News', 'news.tv', '', 0, -1, '', '', 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, '', '')");
        db.execSQL(columns + "(72, 7, 'Sport', 'http://127.0.0.1/72.ts', '', 'Sport', 'sport.tv', '', 0, -1, '', '', 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 'sport2.tv', '')");
        db.execSQL(columns + "(73, 7, 'Movies', 'http://127.0.0.1/73.ts', '', 'Movies', 'movies.tv', '', 0, -1, '', '', 0, 2, 1, 0, 0, 0, 0, 0, 0, 1, '', '')");
        db.execSQL(columns + "(74, 7, 'Music', 'http://127.0.0.1/74.ts', '', 'Music', '', '', 0, -1, '', '', 0, 3, 1, 0, 0, 0, 0, 0, 0, 1, '', '')");
        db.execSQL("INSERT INTO tvg_channels (id, xmltv_channel_id, icon_url, tvg_source_id) VALUES (1, 'news.tv', '', NULL), (2, 'sport.tv', '', NULL), (3, 'sport2.tv', '', NULL), (4, 'movies.tv', '', NULL)");
        return db;
    }

    /** The TV guide of the app's start, its assign button at hand. */
    private static TvGuideFragment openGuide() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnTvGuide).performClick();
        TvGuideFragment guide = activity.getTvGuideFragment();
        shadowOf(Looper.getMainLooper()).idle();
        return guide;
    }

    /** The assign page, opened by its button on the TV guide. */
    private static void openAssignPage(TvGuideFragment guide) {
        guide.requireView().findViewById(R.id.btnOpenAssignTvgChannels).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The page lists the guide ids and loads the playlist's main source; Movies' id is blocked for
     * it by its button; Assign binds News by its tvg id and Sport by its user tvg id, Movies' and
     * Music's (none) not. Closing the page empties its assign_epg folder.
     */
    @Test
    public void assignButtonBindsChannelsToGuideChannelsByTheirTvgIds() throws Exception {
        TvGuideLoadTest.startWorkManager(RuntimeEnvironment.getApplication());
        SupportSQLiteDatabase db = database();
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(TvGuideLoadTest.XMLTV));
            server.start();
            db.execSQL("INSERT INTO tvg_sources (id, name, url, time_offset) VALUES (5, 'Guide', ?, 0)", new Object[]{server.url("/guide.xml").toString()});
            db.execSQL("UPDATE playlists SET main_tvg_source_id = 5, use_default_as_main_tvg_source = 0 WHERE id = 7");
            TvGuideFragment guide = openGuide();
            openAssignPage(guide);
            LinearLayout ids = guide.requireView().findViewById(R.id.containerChannelTvgIds);
            waitFor(() -> ids.getChildCount() == 6 && guideChannels(db).length() > 0);
            StringBuilder listed = new StringBuilder();
            for (int i = 0; i < ids.getChildCount(); i += 2) {
                listed.append(((TextView) ids.getChildAt(i)).getText()).append(';');
            }
            assertEquals("News: news.tv;Sport: sport2.tv;Movies: movies.tv;", listed.toString());
            assertEquals("one.tv;two.tv;quiet.tv;", guideChannels(db));
            assertEquals(1, server.getRequestCount());

            // Movies' id blocked for it by its button.
            ids.getChildAt(5).performClick();
            waitFor(() -> Playlists5Test.rows("SELECT blocked_tvg_ids FROM channels WHERE id = 73").contains("movies.tv"));
            assertEquals("movies.tv\n", Playlists5Test.rows("SELECT blocked_tvg_ids FROM channels WHERE id = 73"));
            guide.requireView().findViewById(R.id.btnAssignTvGuideChannels).performClick();
            waitFor(() -> !bindings(db).isEmpty());
            assertEquals("71->1 72->3", bindings(db));

            File assignEpg = new File(RuntimeEnvironment.getApplication().getFilesDir(), "assign_epg");
            assertTrue(assignEpg.mkdirs() || assignEpg.isDirectory());
            File download = new File(assignEpg, "guide.xml");
            assertTrue(download.exists() || download.createNewFile());
            guide.getChildFragmentManager().popBackStack();
            waitFor(() -> assignEpg.list().length == 0);
            assertEquals(0, assignEpg.list().length);
        }
    }

    private static String guideChannels(SupportSQLiteDatabase db) {
        StringBuilder text = new StringBuilder();
        try (Cursor cursor = db.query("SELECT xmltv_channel_id FROM tvg_channels WHERE tvg_source_id = 5 ORDER BY id")) {
            while (cursor.moveToNext()) {
                text.append(cursor.getString(0)).append(';');
            }
        }
        return text.toString();
    }
}
