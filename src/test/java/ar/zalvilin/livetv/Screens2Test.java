package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
import ar.zalvilin.livetv.settings.ui.groupoptions.GroupOptionsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import ar.zalvilin.livetv.unlock.ui.UnlockPremiumActivity;
import unnamed.ChannelListType;
import unnamed.LiveTvNavigatorImpl;
import unnamed.SetChannelFavoriteContinuation;

/**
 * The home list opens channels and the other screens through LiveTvNavigatorImpl.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Screens2Test {
    /** A later start of the app: AppSettings' first start stops at its integrity read (SettingsTest). */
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

    /** A playlist whose rows take their logos from it (2): the app's logos setting stays unread. */
    static void playlist(SupportSQLiteDatabase db, long id, String name) {
        db.execSQL("INSERT INTO playlists (id, name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (?, ?, 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 1, '', 0, 1, 1, 2, 1, 1, 1, 0)",
                new Object[]{id, name});
    }

    static void channel(SupportSQLiteDatabase db, long id, long playlistId, String name, int position) {
        db.execSQL("INSERT INTO channels (id, playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (?, ?, ?, 'http://127.0.0.1:1/live.ts', '', 'News', '', '', 0, -1, '', '', 0, ?, 1, 0, 0, 0, 0, 0, 0, 1, '', '')",
                new Object[]{id, playlistId, name, position});
    }

    /** TvPlayer.db with two playlists of channels. */
    static SupportSQLiteDatabase database() {
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        playlist(db, 1, "Home");
        playlist(db, 2, "Sports");
        channel(db, 11, 1, "News", 0);
        channel(db, 12, 1, "Weather", 1);
        channel(db, 21, 2, "Football", 0);
        return db;
    }

    private static RecyclerView homeList(MainActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        long end = System.currentTimeMillis() + 10_000;
        while (list.getChildCount() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, list.getChildCount());
        return list;
    }

    private static Fragment home(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    @Test
    public void homeListOpensChannelThroughNavigator() throws Exception {
        database();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = homeList(activity);
        LiveTvNavigatorImpl navigator = LiveTvNavigatorImpl.INSTANCE;
        assertEquals(null, navigator.getPlayerChannelId(home(activity)));

        list.getChildAt(1).performClick();
        // Its stream stops at StreamUrlResolver's integrity read (PlayerTest) once the channel is read.
        PlayerTest.runUntil(() -> home(activity) != null && activity.getPlayerFragment().currentUrl != null);

        assertTrue(navigator.isPlayerHostAttached(home(activity)));
        assertTrue(navigator.isPlayerHostActive(home(activity)));
        assertTrue(navigator.isPlayerChannelSet(home(activity)));
        assertEquals(Long.valueOf(12), navigator.getPlayerChannelId(home(activity)));

        navigator.clearPlayerSession(home(activity));
        assertEquals(null, navigator.getPlayerChannelId(home(activity)));
    }

    @Test
    public void homeButtonsOpenScreensThroughNavigator() throws Exception {
        database();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        homeList(activity);
        Fragment home = home(activity);

        activity.findViewById(R.id.btnTvGuide).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getTvGuideFragment());
        assertTrue(LiveTvNavigatorImpl.INSTANCE.isTvGuideLoaded(home));
        assertTrue(LiveTvNavigatorImpl.INSTANCE.isTvGuideShown(home, false));

        activity.findViewById(R.id.btnSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("search"));

        activity.findViewById(R.id.btnGroupOptions).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupOptionsActivity.class.getName(), intent.getComponent().getClassName());
        GroupOptionsActivity.Args args = (GroupOptionsActivity.Args) intent.getSerializableExtra(GroupOptionsActivity.ARGS);
        assertEquals(ChannelListType.ALL_CHANNELS, args.groupData.type);

        activity.findViewById(R.id.btnUnlockPremium).performClick();
        assertEquals(UnlockPremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static long favorite(SupportSQLiteDatabase db, long channelId) {
        try (Cursor cursor = db.query("SELECT is_favorite FROM channels WHERE id = ?", new Object[]{channelId})) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /**
     * A long click opens the channel's options; their Favourite box shows is_favorite of the
     * channel's row in TvPlayer.db. Unchecking it starts SetChannelFavoriteContinuation, whose first
     * integrity check (the app's classes.dex, which the test apk lacks) throws before its database
     * step: under Robolectric the row keeps is_favorite = 1, as the job's failure leaves it.
     */
    @Test
    public void channelOptionFavouriteStartsItsJob() throws Exception {
        SupportSQLiteDatabase db = database();
        db.execSQL("UPDATE channels SET is_favorite = 1 WHERE id = 21");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = homeList(activity);
        View football = list.getChildAt(2);
        football.requestFocus();
        football.performLongClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelOptionsActivity.class.getName(), intent.getComponent().getClassName());

        ChannelOptionsActivity options = Robolectric.buildActivity(ChannelOptionsActivity.class, intent).setup().get();
        CheckBox favorite = options.findViewById(R.id.btnFavorite);
        long end = System.currentTimeMillis() + 10_000;
        while (!favorite.isChecked() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(favorite.isChecked());

        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> {
            // The start's update check ends its own thread with its own check's failure.
            if (!thread.getName().equals("AppUpdateChecker")) {
                failures.add(failure);
            }
        });
        try {
            favorite.performClick();
            end = System.currentTimeMillis() + 10_000;
            while (failures.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(1, failures.size());
        StackTraceElement[] trace = failures.get(0).getStackTrace();
        boolean fromJob = false;
        for (StackTraceElement element : trace) {
            fromJob |= element.getClassName().equals(SetChannelFavoriteContinuation.class.getName());
        }
        assertTrue(fromJob);
        assertEquals(1, favorite(db, 21));
    }
}
