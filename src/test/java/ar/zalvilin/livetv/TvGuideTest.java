/*
 * Checks the TV guide of the live TV app under Robolectric on a 960×540 television configuration,
 * each test starting from two freshly built Room databases that setUp fills with one playlist, two
 * channels (News and Music), one guide source and three programmes placed around the current half
 * hour. The tests drive the real activities and fragments by clicks and read results back both
 * from views and from raw SQL on the same database the app uses. The app loads data on other
 * threads, so each step waits with idleUntil, which sleeps and drains the main looper in turns
 * until a condition holds or ten seconds pass. tearDown closes and clears both static database
 * instances, so the next test's setUp builds new ones.
 */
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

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
import ar.zalvilin.livetv.commons.ui.ProgramInfoFragment;
import ar.zalvilin.livetv.commons.ui.view.CustomVerticalGridView;
import ar.zalvilin.livetv.settings.ui.channeloptions.ChannelOptionsActivity;
import ar.zalvilin.livetv.settings.ui.tvguide.TvGuideSourceSettingsFragment;
import ar.zalvilin.livetv.tvguide.ui.TvGuideFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.AddTvgSourceCoroutineKt;
import unnamed.LiveTvNavigatorImpl;
import unnamed.ProgramCache;
import unnamed.ProgramEntry;
import unnamed.SourceRepository;

/**
 * The TV guide behind the checks (BehindChecks): its sources page, from a channel's options (add,
 * rename, time offset, delete, the playlist's additional source), and the guide screen from the
 * home screen's TV guide button: the channels beside their programmes on the time line, shifted by
 * the TV guide offsets, a programme's info, and the groups section of the overlay mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", shadows = BehindChecks.Shadow.class)
public class TvGuideTest {
    /** The start of the guide's time line, as TvGuideFragment takes it. */
    private final long windowStart = System.currentTimeMillis() / 1000 / 1800 * 1800;
    /**
     * Writable handle on the app's own database, used for the raw inserts in setUp and the tests
     * and for the reads in sources().
     */
    private SupportSQLiteDatabase db;

    @Before
    public void setUp() {
        BehindChecks.enter();
        // The app reads TvPlayerDatabase.instance, so assigning a new build here gives each test
        // an empty database under the same file name, opened through the Requery SQLite factory.
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
        // Raw SQL through the open helper does not pass Room's main-thread check, which is why
        // this database needs no allowMainThreadQueries.
        db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        // The playlist's tvg-shift is 1 hour, the source's offset 30 minutes: the programmes show 90 minutes later.
        db.execSQL("INSERT INTO playlists (id, name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (7, 'Home', 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 2, '', 1, 1, 1, 2, 1, 1, 1, 1)");
        // Shared column list for both channel rows; position_in_playlist is 0 for News and 1 for
        // Music, the row order the tests assert, and last_turn_on_time is 0 for both until the
        // last test raises Music's.
        String columns = "INSERT INTO channels (id, playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES ";
        // News carries tvg_id news.tv, the same text as the guide channel's xmltv_channel_id
        // inserted below.
        db.execSQL(columns + "(71, 7, 'News', 'http://127.0.0.1/71.ts', '', 'News', 'news.tv', '', 0, -1, '', '', 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, '', '')");
        // Music has an empty tvg_id and is never bound, so its guide row stays without programmes.
        db.execSQL(columns + "(72, 7, 'Music', 'http://127.0.0.1/72.ts', '', 'Music', '', '', 0, -1, '', '', 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, '', '')");
        db.execSQL("INSERT INTO tvg_sources (id, name, url, time_offset) VALUES (1, 'Guide A', 'http://127.0.0.1/a.xml', 30)");
        // Guide channel 1 of source 1; News is bound to it only by the insert in the guide test,
        // so the other tests leave News without programmes.
        db.execSQL("INSERT INTO tvg_channels (id, xmltv_channel_id, icon_url, tvg_source_id) VALUES (1, 'news.tv', '', 1)");
        // allowMainThreadQueries lets the insertPrograms call below run directly on the test
        // thread.
        TvgProgramsDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvgProgramsDatabase.class, "TvgPrograms.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory()).allowMainThreadQueries().build();
        // 5400 s is the 3600 s playlist shift plus the 30-minute source offset; every start and
        // end is stored that much earlier, so once shifted Evening news covers windowStart to
        // windowStart + 3600 and Late film the hour after.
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
        // Clearing the static instances makes the next setUp build fresh databases instead of
        // reaching closed ones.
        TvPlayerDatabase.instance = null;
        TvgProgramsDatabase.instance.close();
        TvgProgramsDatabase.instance = null;
    }

    /**
     * Polls done every 20 ms, running the main looper's due tasks between checks, for at most ten
     * seconds; on timeout it returns quietly, so the assertion after it is what reports a
     * condition that never held.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The home screen's TV guide button opens the guide; it waits until its rows show. */
    private static TvGuideFragment openGuide(MainActivity activity, int rows) throws InterruptedException {
        // The home list shows one child per channel, so two children mean both channels have
        // loaded before the button is pressed.
        RecyclerView home = activity.findViewById(R.id.vgvChannels);
        idleUntil(() -> home.getChildCount() == 2);
        activity.findViewById(R.id.btnTvGuide).performClick();
        TvGuideFragment guide = activity.getTvGuideFragment();
        RecyclerView list = guide.requireView().findViewById(R.id.layoutChannelsAndPrograms);
        // Waits on both the drawn rows and the fragment's channels list; the guide test passes 2,
        // one row per channel.
        idleUntil(() -> list.getChildCount() == rows && guide.channels.size() == 2);
        return guide;
    }

    /**
     * Joins the row's channel name and the text of each attached programme view with " | ", e.g.
     * "News | 10:30 Evening news | 11:30 Late film"; a row with no programme views gives just the
     * name.
     */
    private static String programs(View row) {
        StringBuilder text = new StringBuilder(((TextView) row.findViewById(R.id.tvChannel)).getText());
        RecyclerView programs = row.findViewById(R.id.rvPrograms);
        for (int i = 0; i < programs.getChildCount(); i++) {
            text.append(" | ").append(((TextView) programs.getChildAt(i)).getText());
        }
        return text.toString();
    }

    /**
     * Formats Unix seconds as HH:mm in the default time zone; DateFormat.format takes
     * milliseconds, hence the factor 1000, so for a windowStart shown as 10:30, at(windowStart +
     * 1800) gives 11:00.
     */
    private String at(long seconds) {
        return DateFormat.format("HH:mm", seconds * 1000).toString();
    }

    /**
     * Dumps tvg_sources as id|name|url|time_offset; per row in id order; a NULL name would print
     * as null, so the 2||url|0; expected later means an empty string is stored.
     */
    private static String sources(SupportSQLiteDatabase db) {
        StringBuilder text = new StringBuilder();
        try (Cursor cursor = db.query("SELECT id, name, url, time_offset FROM tvg_sources ORDER BY id")) {
            while (cursor.moveToNext()) {
                text.append(cursor.getLong(0)).append('|').append(cursor.getString(1)).append('|')
                        .append(cursor.getString(2)).append('|').append(cursor.getInt(3)).append(';');
            }
        }
        return text.toString();
    }

    /** The channel options of News, from its long click on the home screen, and their TV guide source page. */
    private static ViewGroup openSourcesPage(ChannelOptionsActivity[] options) throws InterruptedException {
        // The one-element array carries the activity between calls: the first call builds it from
        // News's long click, a later call reopens the page in that same activity.
        if (options[0] == null) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.vgvChannels);
            idleUntil(() -> list.getChildCount() == 2);
            list.getChildAt(0).requestFocus();
            list.getChildAt(0).performLongClick();
            // Robolectric records the intent started by the long click instead of launching it, so
            // it is fetched here and ChannelOptionsActivity is built from it by hand.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            options[0] = Robolectric.buildActivity(ChannelOptionsActivity.class, intent).setup().get();
        }
        options[0].findViewById(R.id.btnTvGuideSource).performClick();
        // The fragment appears only after the main looper runs, so the container is polled until
        // it holds the settings fragment.
        idleUntil(() -> options[0].getSupportFragmentManager().findFragmentById(R.id.container) instanceof TvGuideSourceSettingsFragment);
        return (ViewGroup) options[0].getSupportFragmentManager().findFragmentById(R.id.container).requireView();
    }

    /**
     * The sources page: a URL added, renamed (an empty name too), shifted and deleted; a click on a
     * name makes it the playlist's additional source.
     */
    @Test
    public void tvGuideSourcesPageAddsRenamesShiftsAndDeletesSources() throws Exception {
        ChannelOptionsActivity[] options = new ChannelOptionsActivity[1];
        ViewGroup page = openSourcesPage(options);
        String url = "http://127.0.0.1/b.xml";
        ((EditText) page.findViewById(R.id.etTvgSourceUrl)).setText(url);
        // The page's Add runs addTvgSourceCoroutine, whose integrity checks (the app's classes.dex,
        // signature and context class) stand inline with no switch: it stops there, and the test
        // begins at its store of the URL after them.
        assertTrue(PlaylistGroupsTest.thrownBy(PlaylistGroupsTest.failureOf(page.findViewById(R.id.btnAddTvgSource)::performClick),
                AddTvgSourceCoroutineKt.class));
        // The call runs on an executor thread and get() blocks until it ends, rethrowing any
        // failure wrapped in an ExecutionException; the assertion below shows its result as source
        // 2.
        Executors.newSingleThreadExecutor().submit(() -> SourceRepository.ensureSourceId(url, false, true)).get();
        // The list, child 2 of the page, holds six views per source, so twelve children mean both
        // rows are drawn; the second source's name is at 6, its name field and button at 7 and 8,
        // its offset field and button at 9 and 10.
        idleUntil(() -> page.findViewById(R.id.btnDeleteTvgSource) != null && ((ViewGroup) page.getChildAt(2)).getChildCount() == 12);
        // The added source takes id 2, its URL as its name, and offset 0.
        assertEquals("1|Guide A|http://127.0.0.1/a.xml|30;2|" + url + "|" + url + "|0;", sources(db));

        // The second source's rename and time offset, each with its button; an empty name is stored as it is.
        ViewGroup list = (ViewGroup) page.getChildAt(2);
        ((EditText) list.getChildAt(7)).setText(" ");
        list.getChildAt(8).performClick();
        // The field got one space, yet the row's name goes empty and the table stores an empty
        // name, so the space is not kept.
        idleUntil(() -> ((TextView) list.getChildAt(6)).getText().length() == 0);
        assertEquals("1|Guide A|http://127.0.0.1/a.xml|30;2||" + url + "|0;", sources(db));
        ((EditText) list.getChildAt(7)).setText("Guide B");
        list.getChildAt(8).performClick();
        ((EditText) list.getChildAt(9)).setText("-60");
        list.getChildAt(10).performClick();
        // The rename and the offset change are each saved without blocking, so one wait covers the
        // later of the two; a negative offset such as -60 is stored as given.
        idleUntil(() -> sources(db).contains("2|Guide B|" + url + "|-60;"));
        assertEquals("1|Guide A|http://127.0.0.1/a.xml|30;2|Guide B|" + url + "|-60;", sources(db));

        // A click on its name makes it the playlist's additional source and closes the page.
        idleUntil(() -> "Guide B".contentEquals(((TextView) ((ViewGroup) page.getChildAt(2)).getChildAt(6)).getText()));
        ((ViewGroup) page.getChildAt(2)).getChildAt(6).performClick();
        // AddPlaylistTest.rows gives each result row followed by a newline; the one playlist, 7,
        // now names source 2.
        idleUntil(() -> AddPlaylistTest.rows("SELECT additional_tvg_source_id FROM playlists").equals("2\n"));
        assertEquals("2\n", AddPlaylistTest.rows("SELECT additional_tvg_source_id FROM playlists"));
        // After the choice the settings fragment is removed, leaving the container empty.
        idleUntil(() -> options[0].getSupportFragmentManager().findFragmentById(R.id.container) == null);
        assertNull(options[0].getSupportFragmentManager().findFragmentById(R.id.container));

        // Delete, on the page opened again: the first source goes.
        ViewGroup again = openSourcesPage(options);
        // findViewById returns the first delete button in the page's tree, the first source's, so
        // Guide A is removed while source 2 stays.
        idleUntil(() -> again.findViewById(R.id.btnDeleteTvgSource) != null);
        again.findViewById(R.id.btnDeleteTvgSource).performClick();
        idleUntil(() -> !sources(db).contains("Guide A"));
        assertEquals("2|Guide B|" + url + "|-60;", sources(db));
    }

    /**
     * The guide: the time line's marks every half hour from the last half hour; News beside its
     * programmes shifted by 90 minutes, each as wide as its time, and cached (tvGuideCacheCoroutine);
     * Music, with no guide channel, without programmes. A click on a programme shows its info, their
     * button focused. The overlay mode (the navigator's openTvGuideInOverlayMode with its groups
     * flag) shows the groups section, its first entry focused; a group shows only its channels.
     */
    @Test
    public void guideShowsTheChannelsProgrammesTheirInfoAndTheOverlaysGroups() throws Exception {
        // Binding News to guide channel 1 is what gives it programmes in this test; Music stays
        // unbound.
        db.execSQL("INSERT INTO channel_tvg_bindings (channel_id, tvg_channel_id, is_tvg_updated) VALUES (71, 1, 0)");
        // ProgramCache.INSTANCE is a static object that outlives a test, so it is emptied first
        // and the non-empty wait below can only be met by this test's load.
        ProgramCache.INSTANCE.getProgramsCache().clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TvGuideFragment guide = openGuide(activity, 2);
        ViewGroup marks = guide.requireView().findViewById(R.id.rvTimeMarks);
        assertEquals(6, marks.getChildCount());
        assertEquals(at(windowStart), ((TextView) marks.getChildAt(0)).getText().toString());
        assertEquals(at(windowStart + 1800), ((TextView) marks.getChildAt(1)).getText().toString());

        RecyclerView list = guide.requireView().findViewById(R.id.layoutChannelsAndPrograms);
        // Two programme views are expected, Evening news and Late film; Early show ends at
        // windowStart once shifted and gets none.
        idleUntil(() -> ((RecyclerView) list.getChildAt(0).findViewById(R.id.rvPrograms)).getChildCount() == 2);
        assertEquals("News | " + at(windowStart) + " Evening news | " + at(windowStart + 3600) + " Late film",
                programs(list.getChildAt(0)));
        assertEquals("Music", programs(list.getChildAt(1)));
        View evening = ((RecyclerView) list.getChildAt(0).findViewById(R.id.rvPrograms)).getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // Width is 4 dp per minute: Evening news runs 3600 s, 60 minutes, so 240 dp, e.g. 360 px
        // at density 1.5.
        assertEquals(Math.round(60 * 4 * density), evening.getLayoutParams().width);
        idleUntil(() -> !ProgramCache.INSTANCE.getProgramsCache().isEmpty());
        // The cached list keeps all three programmes of the guide channel, Early show included,
        // although only two are drawn.
        assertEquals(3, ProgramCache.INSTANCE.getProgramsCache().values().iterator().next().size());

        // Clicking the drawn Evening news view opens the programme info in the guide's own child
        // fragment manager.
        evening.performClick();
        idleUntil(() -> guide.getChildFragmentManager().findFragmentById(R.id.containerProgramInfo) != null);
        ProgramInfoFragment info = (ProgramInfoFragment) guide.getChildFragmentManager().findFragmentById(R.id.containerProgramInfo);
        TextView title = info.requireView().findViewById(R.id.tvProgramTitle);
        idleUntil(() -> "Evening news".contentEquals(title.getText()));
        // 71 is News, the channel whose row held the clicked programme.
        assertEquals(71L, info.getChannelInfo().channelId);
        assertEquals("Evening news", title.getText().toString());
        View button = info.requireView().findViewById(R.id.btnProgramDescription);
        idleUntil(button::isFocused);
        assertTrue(button.isFocused());
        // popBackStackImmediate removes the info fragment at once, before the groups section is
        // tested.
        guide.getChildFragmentManager().popBackStackImmediate();

        ViewGroup groups = guide.requireView().findViewById(R.id.containerTvGuideChannelGroups);
        // Three entries, All channels and one per distinct group value, are laid out while the
        // section is still hidden.
        idleUntil(() -> groups.getChildCount() == 3);
        assertEquals(View.GONE, groups.getVisibility());
        // No idling follows this call: the section switch, visibility and focus asserted next must
        // all be done inside it.
        LiveTvNavigatorImpl.INSTANCE.openTvGuideInOverlayMode(activity, true, false);
        assertEquals(TvGuideFragment.Section.GROUPS, guide.section);
        assertEquals(View.VISIBLE, groups.getVisibility());
        assertTrue(groups.getChildAt(0).isFocused());
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < groups.getChildCount(); i++) {
            names.append(((TextView) groups.getChildAt(i)).getText()).append(';');
        }
        assertEquals("All channels;News;Music;", names.toString());
        // Entry 2 is the Music group; only the Music channel remains in both the fragment's list
        // and the drawn rows.
        groups.getChildAt(2).performClick();
        idleUntil(() -> guide.channels.size() == 1 && list.getChildCount() == 1);
        assertEquals("Music", programs(list.getChildAt(0)));
    }

    /**
     * The home screen, 250 ms after it shows its channels (SelectLastChannelContinuation), selects
     * the last channel turned on: Music, the second row.
     */
    @Test
    public void homeScreenSelectsTheLastChannelTurnedOn() throws Exception {
        // Music gets a later last_turn_on_time than News's 0, which makes it the last channel
        // turned on.
        db.execSQL("UPDATE channels SET last_turn_on_time = 1000 WHERE id = 72");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CustomVerticalGridView home = activity.findViewById(R.id.vgvChannels);
        idleUntil(() -> home.getChildCount() == 2);
        // Until the delay passes, the first row, News, stays selected.
        assertEquals(0, home.getSelectedPosition());
        // idleFor moves the main looper's clock forward 250 ms and runs what comes due; the idle()
        // in idleUntil only runs tasks already due, so the delayed selection would never fire
        // without this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        idleUntil(() -> home.getSelectedPosition() == 1);
        assertEquals(1, home.getSelectedPosition());
    }
}
