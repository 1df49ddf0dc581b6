package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import ar.zalvilin.livetv.commons.ui.ProgramInfoFragment;
import unnamed.ProgramFetchCoroutineKt;
import ar.zalvilin.livetv.commons.ui.view.CustomVerticalGridView;
import ar.zalvilin.livetv.settings.ui.channeloptions.ChannelOptionsActivity;
import ar.zalvilin.livetv.tvguide.ui.TvGuideFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ChannelForPlayerLoader;
import unnamed.LiveTvNavigatorImpl;
import unnamed.ProgramCache;
import unnamed.ProgramEntry;
import unnamed.TvGuideCacheCoroutineKt;

/**
 * The TV guide from the home screen: its sources page (from a channel's options), the guide screen
 * with the channels beside their programmes on the time line, shifted by the TV guide offsets, its
 * groups section (the overlay mode) and the assignment of guide channels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Guide7Test {
    /** The start of the guide's time line, as TvGuideFragment takes it. */
    private final long windowStart = System.currentTimeMillis() / 1000 / 1800 * 1800;
    private SupportSQLiteDatabase db;

    @Before
    public void setUp() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
        db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        // The playlist's tvg-shift is 1 hour, the source's offset 30 minutes: the programmes show 90 minutes later.
        db.execSQL("INSERT INTO playlists (id, name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (7, 'Home', 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 2, '', 1, 1, 1, 2, 1, 1, 1, 1)");
        String columns = "INSERT INTO channels (id, playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES ";
        db.execSQL(columns + "(71, 7, 'News', 'http://127.0.0.1/71.ts', '', 'News', 'news.tv', '', 0, -1, '', '', 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, '', '')");
        db.execSQL(columns + "(72, 7, 'Music', 'http://127.0.0.1/72.ts', '', 'Music', '', '', 0, -1, '', '', 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, '', '')");
        db.execSQL("INSERT INTO tvg_sources (id, name, url, time_offset) VALUES (1, 'Guide A', 'http://127.0.0.1/a.xml', 30)");
        db.execSQL("INSERT INTO tvg_channels (id, xmltv_channel_id, icon_url, tvg_source_id) VALUES (1, 'news.tv', '', 1)");
        TvgProgramsDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvgProgramsDatabase.class, "TvgPrograms.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory()).allowMainThreadQueries().build();
        long shift = 5400;
        TvgProgramsDatabase.instance.programDao().insertPrograms(List.of(
                // Shown before the time line: it ends where the line starts.
                new ProgramEntry(0L, 1L, windowStart - 3600 - shift, windowStart - shift, "Early show", "", 10, 0),
                new ProgramEntry(0L, 1L, windowStart - shift, windowStart + 3600 - shift, "Evening news", "Today", 12, 5),
                new ProgramEntry(0L, 1L, windowStart + 3600 - shift, windowStart + 7200 - shift, "Late film", "", 9, 0)));
    }

    @After
    public void tearDown() {
        TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        TvPlayerDatabase.instance.close();
        TvPlayerDatabase.instance = null;
        TvgProgramsDatabase.instance.close();
        TvgProgramsDatabase.instance = null;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The home screen's TV guide button opens the guide; it waits until its rows show. */
    private static TvGuideFragment openGuide(MainActivity activity, int rows) throws InterruptedException {
        RecyclerView home = activity.findViewById(R.id.vgvChannels);
        idleUntil(() -> home.getChildCount() == 2);
        activity.findViewById(R.id.btnTvGuide).performClick();
        TvGuideFragment guide = activity.getTvGuideFragment();
        RecyclerView list = guide.requireView().findViewById(R.id.layoutChannelsAndPrograms);
        idleUntil(() -> list.getChildCount() == rows && guide.channels.size() == 2);
        return guide;
    }

    private static String programs(View row) {
        StringBuilder text = new StringBuilder(((TextView) row.findViewById(R.id.tvChannel)).getText());
        RecyclerView programs = row.findViewById(R.id.rvPrograms);
        for (int i = 0; i < programs.getChildCount(); i++) {
            text.append(" | ").append(((TextView) programs.getChildAt(i)).getText());
        }
        return text.toString();
    }

    private String at(long seconds) {
        return DateFormat.format("HH:mm", seconds * 1000).toString();
    }

    /**
     * The channel options' TV guide source button reads the channel's playlist through
     * ChannelForPlayerLoader, whose integrity read (the app's classes.dex, which Robolectric's apk
     * lacks) ends Room's query thread before the page for that playlist opens.
     */
    @Test
    public void tvGuideSourcesPageStopsAtTheChannelsRead() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        idleUntil(() -> list.getChildCount() == 2);
        View news = list.getChildAt(0);
        news.requestFocus();
        news.performLongClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ChannelOptionsActivity options = Channels8Test.open(intent);

        assertTrue(Channels5Test.thrownBy(Player7Test.loaderStop(options.findViewById(R.id.btnTvGuideSource)::performClick,
                ChannelOptionsActivity.class.getName()), ChannelForPlayerLoader.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(options.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    /**
     * The guide: the time line's marks every half hour from the last half hour; News beside its
     * programmes shifted by 90 minutes, each as wide as its time; Music, with no guide channel,
     * without programmes. A click on a programme shows its details, their button focused.
     */
    @Test
    public void guideShowsChannelsBesideTheirShiftedProgrammesOnTheTimeLine() throws Exception {
        db.execSQL("INSERT INTO channel_tvg_bindings (channel_id, tvg_channel_id, is_tvg_updated) VALUES (71, 1, 0)");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TvGuideFragment guide = openGuide(activity, 2);
        ViewGroup marks = guide.requireView().findViewById(R.id.rvTimeMarks);
        assertEquals(6, marks.getChildCount());
        assertEquals(at(windowStart), ((TextView) marks.getChildAt(0)).getText().toString());
        assertEquals(at(windowStart + 1800), ((TextView) marks.getChildAt(1)).getText().toString());

        RecyclerView list = guide.requireView().findViewById(R.id.layoutChannelsAndPrograms);
        idleUntil(() -> ((RecyclerView) list.getChildAt(0).findViewById(R.id.rvPrograms)).getChildCount() == 2);
        assertEquals("News | " + at(windowStart) + " Evening news | " + at(windowStart + 3600) + " Late film",
                programs(list.getChildAt(0)));
        assertEquals("Music", programs(list.getChildAt(1)));
        View evening = ((RecyclerView) list.getChildAt(0).findViewById(R.id.rvPrograms)).getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(60 * 4 * density), evening.getLayoutParams().width);

        // The details read the programme by its id through the first commit's programFetch, whose
        // first integrity read stops it: they open for the channel, without the programme.
        assertTrue(Channels5Test.thrownBy(Channels5Test.failureOf(evening::performClick), ProgramFetchCoroutineKt.class));
        ProgramInfoFragment info = (ProgramInfoFragment) guide.getChildFragmentManager().findFragmentById(R.id.containerProgramInfo);
        assertEquals(71L, info.getChannelInfo().channelId);
        assertEquals("", ((TextView) info.requireView().findViewById(R.id.tvProgramTitle)).getText().toString());
        View button = info.requireView().findViewById(R.id.btnProgramDescription);
        idleUntil(button::isFocused);
        assertTrue(button.isFocused());
    }

    /**
     * The overlay mode (the navigator's openTvGuideInOverlayMode with its groups flag, which no
     * screen of this tree passes yet) shows the groups section beside the channels, its first entry
     * focused; a group shows only its channels.
     */
    @Test
    public void overlayModeShowsTheGroupsAndAGroupShowsItsChannels() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TvGuideFragment guide = openGuide(activity, 2);
        ViewGroup groups = guide.requireView().findViewById(R.id.containerTvGuideChannelGroups);
        idleUntil(() -> groups.getChildCount() == 3);
        assertEquals(View.GONE, groups.getVisibility());

        LiveTvNavigatorImpl.INSTANCE.openTvGuideInOverlayMode(activity, true, false);
        assertEquals(TvGuideFragment.Section.GROUPS, guide.section);
        assertEquals(View.VISIBLE, groups.getVisibility());
        assertTrue(groups.getChildAt(0).isFocused());
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < groups.getChildCount(); i++) {
            names.append(((TextView) groups.getChildAt(i)).getText()).append(';');
        }
        assertEquals("All channels;News;Music;", names.toString());

        groups.getChildAt(2).performClick();
        RecyclerView list = guide.requireView().findViewById(R.id.layoutChannelsAndPrograms);
        idleUntil(() -> guide.channels.size() == 1 && list.getChildCount() == 1);
        assertEquals("Music", programs(list.getChildAt(0)));
    }

    /**
     * Assigning guide channels from the guide: its button opens AssignTvgChannelsFragment, whose
     * button binds News to the guide channel of its tvg-id; the guide's News row then shows its
     * programmes. Closing the page empties its assign_epg folder.
     */
    @Test
    public void guideAssignsGuideChannelsAndShowsTheBoundChannelsProgrammes() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TvGuideFragment guide = openGuide(activity, 2);
        RecyclerView list = guide.requireView().findViewById(R.id.layoutChannelsAndPrograms);
        assertEquals("News", programs(list.getChildAt(0)));

        guide.requireView().findViewById(R.id.btnOpenAssignTvgChannels).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        guide.requireView().findViewById(R.id.btnAssignTvGuideChannels).performClick();
        idleUntil(() -> list.getChildCount() == 2
                && ((RecyclerView) list.getChildAt(0).findViewById(R.id.rvPrograms)).getChildCount() == 2);
        assertEquals("News | " + at(windowStart) + " Evening news | " + at(windowStart + 3600) + " Late film",
                programs(list.getChildAt(0)));

        File assignEpg = new File(activity.getFilesDir(), "assign_epg");
        assertTrue(assignEpg.mkdirs() || assignEpg.isDirectory());
        File download = new File(assignEpg, "guide.xml");
        assertTrue(download.createNewFile());
        guide.getChildFragmentManager().popBackStack();
        idleUntil(() -> !download.exists());
        assertEquals(0, assignEpg.list().length);
    }

    /**
     * The home screen, 250 ms after it shows its channels (SelectLastChannelContinuation), selects
     * the last channel turned on: Music, the second row.
     */
    @Test
    public void homeScreenSelectsTheLastChannelTurnedOn() throws Exception {
        db.execSQL("UPDATE channels SET last_turn_on_time = 1000 WHERE id = 72");
        // The start plays channel 72, which stops at ChannelForPlayerLoader's integrity read (PlayerTest).
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class);
        PlayerTest.playStop(start::setup);
        MainActivity activity = start.get();
        CustomVerticalGridView home = activity.findViewById(R.id.vgvChannels);
        idleUntil(() -> home.getChildCount() == 2);
        assertEquals(0, home.getSelectedPosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        idleUntil(() -> home.getSelectedPosition() == 1);
        assertEquals(1, home.getSelectedPosition());
    }

    /**
     * When the guide shows its channels it starts its cache of their programmes
     * (tvGuideCacheCoroutine); under Robolectric the cache's first integrity read stops it before
     * it caches anything, and the guide still shows the programmes it reads itself.
     */
    @Test
    public void guideCacheStopsAtItsIntegrityRead() throws Exception {
        db.execSQL("INSERT INTO channel_tvg_bindings (channel_id, tvg_channel_id, is_tvg_updated) VALUES (71, 1, 0)");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = activity.findViewById(R.id.vgvChannels);
        idleUntil(() -> home.getChildCount() == 2);
        Throwable failure = Channels5Test.failureOf(() -> {
            try {
                openGuide(activity, 2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals("entry", failure.getMessage());
        assertTrue(Channels5Test.thrownBy(failure, TvGuideCacheCoroutineKt.class));
        assertTrue(ProgramCache.INSTANCE.getProgramsCache().isEmpty());
    }
}
