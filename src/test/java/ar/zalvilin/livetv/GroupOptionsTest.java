/*
 * Drives the Group options screen of Home's News from the home screen and checks both the rows it
 * stores and what the home screen's lists then show. The database helper builds on NavigatorTest's
 * data, reshaping channels and adding options rows before any activity opens. Each test starts
 * MainActivity, waits for the group lists, opens the options page through PlaylistGroupsTest,
 * clicks its controls and polls the database with waitForRows until the expected rows appear. The
 * positions test also runs SaveChannelManualPositions' work directly on Room's query executor.
 * After each test the shared database is closed so the next test opens a new one.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static ar.zalvilin.livetv.PlaylistGroupsTest.waitFor;
import static ar.zalvilin.livetv.PlaylistGroupsTest.waitForRows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.settings.ui.groupoptions.GroupOptionsActivity;
import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ChannelsListViewModel;
import unnamed.ChannelGroupData;
import unnamed.ChannelListType;
import unnamed.ChannelManualPosition;
import unnamed.SaveChannelManualPositions;

/**
 * The Group options of the list the home screen shows (Home's News), behind the checks
 * (BehindChecks): its boxes, Hide group and the channel sorting store the group's options row, and
 * the home screen's lists follow it; the pages of group and channel positions store the new order,
 * and Reset channel positions drops the list's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class GroupOptionsTest {
    @Before
    public void setUp() {
        // Every test runs with BehindChecks entered; the screens below are reached only in that
        // state.
        BehindChecks.enter();
    }

    @After
    public void tearDown() {
        // The activities open the shared TvPlayerDatabase instance, which must be closed here or
        // the next test would reuse it.
        DbJobsTest.closeShared();
    }

    /**
     * Playlists Home (News, Weather, Radio without a group, Hidden in a hidden group; Weather a
     * favourite) and Sports (Football, a favourite, in News), with an options row for Home's News.
     */
    static SupportSQLiteDatabase database() {
        // Starts from NavigatorTest's database and changes it with raw SQL; channel ids 12, 13, 14
        // and 21 refer to channels in that data.
        SupportSQLiteDatabase db = NavigatorTest.database();
        db.execSQL("UPDATE channels SET `group` = 'Weather', is_favorite = 1 WHERE id = 12");
        db.execSQL("UPDATE channels SET is_favorite = 1 WHERE id = 21");
        NavigatorTest.channel(db, 13, 1, "Radio", 2);
        // An empty group name is what lists show as "Home: " with nothing after the colon.
        db.execSQL("UPDATE channels SET `group` = '' WHERE id = 13");
        NavigatorTest.channel(db, 14, 1, "Hidden", 3);
        db.execSQL("UPDATE channels SET `group` = 'Secret' WHERE id = 14");
        // Secret's row has is_visible 0, which hides that group and so the channel Hidden placed
        // in it.
        db.execSQL("INSERT INTO channel_group_options (type, playlist_id, group_name, custom_group_name, prev_sorting, sorting, is_visible, are_favorites_only, show_channels_from_hidden_groups) VALUES (4, 1, 'Secret', NULL, 1, 1, 0, 0, 0)");
        db.execSQL("INSERT INTO channel_group_options (type, playlist_id, group_name, custom_group_name, prev_sorting, sorting, is_visible, are_favorites_only, show_channels_from_hidden_groups) VALUES (4, 1, 'News', NULL, 1, 1, 1, 0, 0)");
        return db;
    }

    /**
     * Joins the texts of a layout's children with "|"; an empty text still gets its separator,
     * which is why a group named "" shows as "||".
     */
    static String lines(ViewGroup lines) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < lines.getChildCount(); i++) {
            text.append(i == 0 ? "" : "|").append(((TextView) lines.getChildAt(i)).getText());
        }
        return text.toString();
    }

    /** The channel names the home list shows (its adapter's, which a layout pass binds to its rows). */
    static String channels(MainActivity activity) {
        // Reads the adapter's items rather than the row views, so the result does not wait on
        // views being laid out.
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        StringBuilder text = new StringBuilder();
        for (ChannelsListViewModel.Item channel : ((TvGuideChannelsListFragment.ChannelsAdapter) list.getAdapter()).channels()) {
            text.append(text.length() == 0 ? "" : "|").append(channel.name);
        }
        return text.toString();
    }

    /** Clicks the list named name among the home screen's lists and waits until expected shows. */
    static void choose(MainActivity activity, String name, String expected) throws InterruptedException {
        // Every child whose text equals name is clicked; if none matches, nothing is clicked and
        // the wait below runs until expected shows anyway.
        ViewGroup groups = activity.findViewById(R.id.containerTvGuideChannelGroups);
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (((TextView) groups.getChildAt(i)).getText().toString().equals(name)) {
                groups.getChildAt(i).performClick();
            }
        }
        shows(activity, expected);
    }

    /** Waits until the home list shows expected. */
    static void shows(MainActivity activity, String expected) throws InterruptedException {
        // The list updates off the main thread, so its text is polled for before the assertion.
        waitFor(() -> channels(activity).equals(expected));
        assertEquals(expected, channels(activity));
    }

    /**
     * Rows come back in group name order, so News is always before Secret; the expected strings
     * show null columns as "null" and rows ending in a newline.
     */
    private static final String OPTIONS = "SELECT group_name, is_visible, is_blocked, are_favorites_only, use_external_player, "
            + "show_channels_from_hidden_groups, prev_sorting, sorting FROM channel_group_options WHERE type = 4 ORDER BY group_name";

    /**
     * Home's News (News and Football, a favourite): Favourites only leaves News out of the group's
     * list; the external player, the channels of hidden groups, Blocked and By name are stored in the
     * group's row; Hide group takes the group out of the home screen's lists and its channels out of
     * the playlist's list. A blocked group's channels stay in the lists, as their queries say.
     */
    @Test
    public void groupOptionsBoxesStoreTheGroupsRow() throws Exception {
        // Moving Football (id 21) into playlist 1 puts it in Home's News, next to the channel
        // News.
        database().execSQL("UPDATE channels SET playlist_id = 1 WHERE id = 21");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup lists = activity.findViewById(R.id.containerTvGuideChannelGroups);
        // Seven lists before News is hidden; the six named after hiding plus "Home: News".
        waitFor(() -> lists.getChildCount() == 7);
        GroupOptionsActivity options = PlaylistGroupsTest.groupOptions(activity, "Home: News", "News|Football");
        assertEquals(new ChannelGroupData(ChannelListType.GROUP, 1, "News"), options.optionsDelegate.getValue().groupData);

        options.findViewById(R.id.cbFavoritesOnly).performClick();
        // Only are_favorites_only changes, from 0 to 1, in News' row; Secret's row stays as
        // inserted.
        waitForRows(OPTIONS, "News|1|null|1|null|0|1|1\nSecret|0|null|0|null|0|1|1\n");
        // With favourites only, News' list keeps Football, the favourite, and drops News.
        shows(activity, "Football");
        options.findViewById(R.id.cbUseExternalPlayer).performClick();
        waitForRows(OPTIONS, "News|1|null|1|1|0|1|1\nSecret|0|null|0|null|0|1|1\n");
        options.findViewById(R.id.cbShowChannelsFromHiddenGroups).performClick();
        waitForRows(OPTIONS, "News|1|null|1|1|1|1|1\nSecret|0|null|0|null|0|1|1\n");
        options.findViewById(R.id.cbBlocked).performClick();
        waitForRows(OPTIONS, "News|1|1|1|1|1|1|1\nSecret|0|null|0|null|0|1|1\n");
        RadioGroup sortings = options.findViewById(R.id.rgChannelSorting);
        // The third radio button sets sorting to 3 while prev_sorting stays 1.
        sortings.getChildAt(2).performClick();
        waitForRows(OPTIONS, "News|1|1|1|1|1|1|3\nSecret|0|null|0|null|0|1|1\n");
        // Home's own list still shows News and Football, although the group is blocked and
        // favourites only; Hidden stays out with its hidden group.
        choose(activity, "Home", "News|Football|Weather|Radio");

        options.findViewById(R.id.btnHideGroup).performClick();
        // Hide group sets is_visible to 0 and leaves every other option as it was.
        waitForRows(OPTIONS, "News|0|1|1|1|1|1|3\nSecret|0|null|0|null|0|1|1\n");
        waitFor(() -> lists.getChildCount() == 6);
        assertEquals("All channels|Favourites|Recent|Home|Home: Weather|Home: ", lines(lists));
        // With News hidden, Home's list shows only Weather and Radio.
        choose(activity, "Home", "Weather|Radio");
    }

    /**
     * Group positions lists Home's groups; moving Weather up stores each group's position. Channel
     * positions lists Home's News (Football placed first by hand); moving News up stores the new
     * order; Reset channel positions drops the group's positions.
     */
    @Test
    public void positionsStoreTheNewOrderAndResetDropsIt() throws Exception {
        SupportSQLiteDatabase db = database();
        db.execSQL("UPDATE channels SET playlist_id = 1 WHERE id = 21");
        // Football gets manual position 0 in Home's News, so the channel positions page lists it
        // before News.
        db.execSQL("INSERT INTO channel_manual_positions (channel_id, type, playlist_id, group_name, position) VALUES (21, 4, 1, 'News', 0)");
        // Together with the News and Secret rows from database(), all four of Home's groups have
        // an options row before any move.
        for (String group : new String[]{"Weather", ""}) {
            db.execSQL("INSERT INTO channel_group_options (type, playlist_id, group_name, prev_sorting, sorting, is_visible, are_favorites_only, show_channels_from_hidden_groups) VALUES (4, 1, ?, 1, 1, 1, 0, 0)", new Object[]{group});
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup groups = activity.findViewById(R.id.containerTvGuideChannelGroups);
        waitFor(() -> groups.getChildCount() == 7);
        GroupOptionsActivity options = PlaylistGroupsTest.groupOptions(activity, "Home: News", "News|Football");

        options.findViewById(R.id.btnGroupPositions).performClick();
        // Idling the main looper lets the positions page open before its list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup lines = options.findViewById(R.id.groups);
        waitFor(() -> lines.getChildCount() == 4);
        assertEquals("News|Weather||Secret", lines(lines));
        // Clicking the second line, Weather, moves it up one place, ahead of News.
        lines.getChildAt(1).performClick();
        waitFor(() -> lines(lines).equals("Weather|News||Secret"));
        assertEquals("Weather|News||Secret", lines(lines));
        // Every group gets a position by its new place, 0 to 3, with the empty-named group at 2.
        waitForRows("SELECT group_name, position FROM channel_group_options WHERE type = 4 ORDER BY position",
                "Weather|0\nNews|1\n|2\nSecret|3\n");

        // Going back returns to the options page so that its channel positions button can be
        // clicked.
        options.onBackPressed();
        options.findViewById(R.id.btnChannelPositions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup channelLines = options.findViewById(R.id.groups);
        waitFor(() -> channelLines.getChildCount() == 2);
        assertEquals("Football|News", lines(channelLines));
        ChannelOptionsTest.startsItsJob(SaveChannelManualPositions.class, () -> {
            channelLines.getChildAt(1).performClick();
            // The 150 ms of idle time let the click's move reach the page while the job is caught.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        });
        assertEquals("News|Football", lines(channelLines));
        // SaveChannelManualPositions stops at its inline checks (no switch) before it hands its work
        // to Room's query executor: the test goes on from that call, with the job's new order.
        ChannelGroupData news = new ChannelGroupData(ChannelListType.GROUP, 1, "News");
        // Built with the same new order the page shows: News (11) at 0 and Football (21) at 1.
        SaveChannelManualPositions job = new SaveChannelManualPositions(news, Arrays.asList(new ChannelManualPosition(0L, 11, ChannelListType.GROUP, 1, "News", 0),
                new ChannelManualPosition(0L, 21, ChannelListType.GROUP, 1, "News", 1)), null);
        // The first declared constructor of SaveChannelManualPositions$1 takes the job as its one
        // argument and gives the Runnable that holds the job's database work.
        Constructor<?> work = Class.forName(SaveChannelManualPositions.class.getName() + "$1").getDeclaredConstructors()[0];
        work.setAccessible(true);
        // Running that Runnable on Room's query executor does the work the caught job would have
        // handed over.
        TvPlayerDatabase.instance.getQueryExecutor().execute((Runnable) work.newInstance(job));
        String positions = "SELECT channel_id, type, playlist_id, group_name, position FROM channel_manual_positions ORDER BY position";
        waitForRows(positions, "11|4|1|News|0\n21|4|1|News|1\n");

        options.onBackPressed();
        options.findViewById(R.id.btnResetChannelPositions).performClick();
        // An empty expected string means no positions rows at all remain after the reset.
        waitForRows(positions, "");
    }
}
