/*
 * Fills a fresh database with two playlists and three channels, then starts the home screen. A
 * long click on Football must open the channel options with that channel's id. In those options,
 * the TV guide time offset picker must store the offset the user picked. The channel URLs point at
 * a local mock server that serves nothing. The shared database is closed after each test.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.leanback.widget.picker.Picker;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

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
import ar.zalvilin.livetv.settings.ui.channeloptions.ChannelOptionsActivity;
import ar.zalvilin.livetv.settings.ui.channeloptions.TvGuideTimeOffsetFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ChannelListType;

/**
 * A long click on a home list channel opens the channel's options, behind the checks (BehindChecks);
 * their TV guide time offset page takes the offset picked (a click plays the channel: PlayerTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ScreensTest {
    /**
     * Used only to give the channel rows real local URLs; startWithChannels starts it and tearDown
     * shuts it down.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void behindTheChecks() {
        BehindChecks.enter();
    }

    @After
    public void tearDown() throws Exception {
        DbJobsTest.closeShared();
        server.shutdown();
    }

    /**
     * Every other column takes a fixed value: enabled, auto-updated, expanded, shown in all
     * channels and all favourites.
     */
    private static void playlist(SupportSQLiteDatabase db, long id, String name) {
        // Logos by the playlist's own priority (2): the default one (1) reads AppSettings, which keeps
        // the preferences of the first application that reads it, and SettingsTest needs its own.
        db.execSQL("INSERT INTO playlists (id, name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (?, ?, 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 1, '', 0, 1, 1, 2, 1, 1, 1, 0)",
                new Object[]{id, name});
    }

    /**
     * Every channel is visible, not blocked and not a favourite, in group 'News', and its order
     * comes from position.
     */
    private static void channel(SupportSQLiteDatabase db, long id, long playlistId, String name, String url, int position) {
        db.execSQL("INSERT INTO channels (id, playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (?, ?, ?, ?, '', 'News', '', '', 0, -1, '', '', 0, ?, 1, 0, 0, 0, 0, 0, 0, 1, '', '')",
                new Object[]{id, playlistId, name, url, position});
    }

    /** The home screen with two playlists of channels served here; waits until the list shows them. */
    private RecyclerView homeList(MainActivity activity) throws InterruptedException {
        // Polls for up to ten seconds, sleeping 20 ms between tries and running posted main-thread
        // work each time, because the list fills from a background load. After the deadline the
        // assert fails with the count that was reached.
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        long end = System.currentTimeMillis() + 10_000;
        while (list.getChildCount() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, list.getChildCount());
        return list;
    }

    private MainActivity startWithChannels() throws Exception {
        server.start();
        // The database is set as the shared instance before the activity is built, so the home
        // screen reads these rows rather than opening its own.
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        playlist(db, 1, "Home");
        playlist(db, 2, "Sports");
        // Channels 11 and 12 belong to Home and 21 to Sports, each with position 0 or 1 inside its
        // playlist.
        channel(db, 11, 1, "News", server.url("/live/11.ts").toString(), 0);
        channel(db, 12, 1, "Weather", server.url("/live/12.ts").toString(), 1);
        channel(db, 21, 2, "Football", server.url("/live/21.ts").toString(), 0);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void longClickOpensChannelOptionsAndTheOffsetPickerApplies() throws Exception {
        MainActivity activity = startWithChannels();
        RecyclerView list = homeList(activity);

        // The third item is Football, which the channelId 21 assert below confirms.
        View football = list.getChildAt(2);
        football.requestFocus();
        football.performLongClick();
        // The long click only records the intent; it is inspected here and then opened through
        // ChannelOptionsTest.open.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelOptionsActivity.class.getName(), intent.getComponent().getClassName());
        ChannelOptionsActivity.Args args = (ChannelOptionsActivity.Args) intent.getSerializableExtra(ChannelOptionsActivity.ARGS);
        assertEquals(21, args.channelId);
        assertEquals(ChannelListType.ALL_CHANNELS, args.channelGroupData.type);

        ChannelOptionsActivity options = ChannelOptionsTest.open(intent);
        options.findViewById(R.id.btnTvGuideTimeOffset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Picker picker = options.findViewById(R.id.timeOffsetPicker);
        // The page is kept before the click because applying the offset removes it from the
        // container.
        TvGuideTimeOffsetFragment page = (TvGuideTimeOffsetFragment) options.getSupportFragmentManager().findFragmentById(R.id.container);
        // Column 0 takes -2 hours and column 1 takes 30 minutes. The stored offset is -2 × 60 − 30
        // = -150 minutes, so the minutes take the sign of the hours.
        picker.setColumnValue(0, -2, false);
        picker.setColumnValue(1, 30, false);
        picker.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(-150, page.timeOffset);
        // After applying, the page is gone from the container.
        assertEquals(null, options.getSupportFragmentManager().findFragmentById(R.id.container));
    }
}
