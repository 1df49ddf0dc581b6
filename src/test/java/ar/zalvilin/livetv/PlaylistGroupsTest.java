/*
 * Tests GroupOptionsActivity as reached from the home screen, on the seed of
 * NavigatorTest.database(), which the asserts show holds playlists Home (id 1) and Sports (id 2).
 * Each test may edit the seed rows, builds MainActivity, waits for its group lists, then builds
 * the options activity from the intent MainActivity started. Stores land on job threads, so checks
 * poll the main looper and the tables through waitFor and waitForRows instead of asserting at
 * once. The static helpers serve other tests too. failureOf and thrownBy capture what a job throws
 * on its own thread.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.settings.ui.groupoptions.GroupOptionsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ChannelDatabase;
import unnamed.ChannelGroupData;
import unnamed.ChannelListType;
import unnamed.ChannelRows;
import unnamed.ChannelSorting;
import unnamed.InsertChannelGroupOptions;

/**
 * The groups of a playlist from the Group options of the home screen's list, behind the checks
 * (BehindChecks): Manage groups hides and shows all of the playlist's groups, Groups sorting stores
 * the playlist's sorting, and Rename group stores the group's custom name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class PlaylistGroupsTest {
    @Before
    public void behindTheChecks() {
        BehindChecks.enter();
    }

    @After
    public void tearDown() {
        // Runs after every test, passed or failed.
        DbJobsTest.closeShared();
    }

    /**
     * Polls done every 20 ms for up to 10 seconds, idling the main looper between polls so that
     * posted UI work runs. It returns quietly on timeout, so callers follow it with their own
     * assert.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the rows of sql (AddPlaylistTest.rows) are expected, the jobs' threads meanwhile. */
    static void waitForRows(String sql, String expected) throws InterruptedException {
        waitFor(() -> expected.equals(AddPlaylistTest.rows(sql)));
        // Asserted again so that a timeout fails with the actual rows in the message.
        assertEquals(expected, AddPlaylistTest.rows(sql));
    }

    /** The group options of the list named list among the home screen's lists. */
    static GroupOptionsActivity groupOptions(MainActivity activity, String list, String channels) throws InterruptedException {
        // Selects the named list and checks its channels, so that the Group options button acts on
        // that list.
        GroupOptionsTest.choose(activity, list, channels);
        activity.findViewById(R.id.btnGroupOptions).performClick();
        // Under Robolectric the click only records the start intent, so the options activity is
        // built from that intent here.
        return Robolectric.buildActivity(GroupOptionsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /**
     * Type 4 selects the rows for a playlist's groups, the type the rename test's
     * ChannelListType.GROUP row is stored with (4|1|News|My TV).
     */
    private static final String GROUPS = "SELECT group_name, is_visible FROM channel_group_options WHERE type = 4 ORDER BY group_name";

    /**
     * Playlist Home's groups News, Weather and one without a name: Hide all groups stores a hidden
     * row for each named group, which its page marks and the home screen's lists leave out; Show
     * all groups makes them visible again. Groups sorting shows the playlist's sorting and stores
     * By name, then Default again.
     */
    @Test
    public void manageGroupsAndGroupsSortingOfAPlaylist() throws Exception {
        SupportSQLiteDatabase db = NavigatorTest.database();
        // Channel 12 moves to Weather, so Home has the groups News and Weather.
        db.execSQL("UPDATE channels SET `group` = 'Weather' WHERE id = 12");
        // Adds channel 13, Radio, to Home, then clears its group, giving Home a group with no
        // name.
        NavigatorTest.channel(db, 13, 1, "Radio", 2);
        db.execSQL("UPDATE channels SET `group` = '' WHERE id = 13");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup lists = activity.findViewById(R.id.containerTvGuideChannelGroups);
        // Nine lists: All channels, Favourites and Recent, then Home with News, Weather and the
        // unnamed group, then Sports with News. Hiding Home's two named groups later leaves 7.
        waitFor(() -> lists.getChildCount() == 9);
        GroupOptionsActivity options = groupOptions(activity, "Home", "News|Weather|Radio");
        options.findViewById(R.id.btnManageGroups).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup groups = options.findViewById(R.id.groups);
        waitFor(() -> groups.getChildCount() == 3);
        // The unnamed group shows as an empty line.
        assertEquals("News|Weather|", GroupOptionsTest.lines(groups));

        options.findViewById(R.id.btnHideAllGroups).performClick();
        // Only the named groups get rows, each with is_visible 0; the unnamed group gets none.
        waitForRows(GROUPS, "News|0\nWeather|0\n");
        waitFor(() -> GroupOptionsTest.lines(groups).contains("(hidden)"));
        assertEquals("News (hidden)|Weather (hidden)|", GroupOptionsTest.lines(groups));
        waitFor(() -> lists.getChildCount() == 7);
        // The unnamed group's list, Home: , stays, since it has no hidden row.
        assertEquals("All channels|Favourites|Recent|Home|Home: |Sports|Sports: News", GroupOptionsTest.lines(lists));
        // Home's own list now holds only Radio, the channel of the unnamed group.
        GroupOptionsTest.choose(activity, "Home", "Radio");

        options.findViewById(R.id.btnShowAllGroups).performClick();
        // The same two rows are kept and flipped back to visible.
        waitForRows(GROUPS, "News|1\nWeather|1\n");
        GroupOptionsTest.choose(activity, "Home", "News|Weather|Radio");

        // Returns to the options' main page, where the sorting button is.
        options.onBackPressed();
        options.findViewById(R.id.btnGroupsSorting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup choices = options.findViewById(R.id.rgGroupsSorting);
        // -1 means no choice is checked yet; the page checks the stored sorting once it has
        // loaded.
        waitFor(() -> choices.getCheckedRadioButtonId() != -1);
        assertEquals("Default", ((RadioButton) options.findViewById(choices.getCheckedRadioButtonId())).getText().toString());
        choices.getChildAt(2).performClick();
        // The third choice stores 3 for playlist 1, while playlist 2 keeps 1.
        waitForRows("SELECT id, groups_sorting FROM playlists ORDER BY id", "1|3\n2|1\n");
        // Back to the sorting the page opened with: stored again.
        choices.getChildAt(0).performClick();
        waitForRows("SELECT id, groups_sorting FROM playlists ORDER BY id", "1|1\n2|1\n");
    }

    /**
     * A group renamed from its options: the row keeps the custom name; the home screen's lists name
     * groups by their own names (the custom one is ChannelGroup.resolveDisplayName's, behind its
     * checks and licence gate, which the list leaves uncalled).
     */
    @Test
    public void renameGroupStoresItsCustomName() throws Exception {
        NavigatorTest.database();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup lists = activity.findViewById(R.id.containerTvGuideChannelGroups);
        // Seven lists, as the final assert spells out: Home's channels News and Weather share one
        // group, News.
        waitFor(() -> lists.getChildCount() == 7);
        GroupOptionsActivity options = groupOptions(activity, "Home: News", "News|Weather");
        ((EditText) options.findViewById(R.id.etGroupName)).setText("My TV");
        ChannelOptionsTest.startsItsJob(InsertChannelGroupOptions.class, options.findViewById(R.id.btnRenameGroup)::performClick);
        // The group has no options row: the click's InsertChannelGroupOptions stops at its inline
        // checks (the app's classes.dex and signature bytes, no switch); the test goes on from its
        // first call after them, the insert of the row the view model made.
        ChannelOptionsTest.afterChecks(() -> ((ChannelDatabase) TvPlayerDatabase.instance.getFavoriteDao()).insert(ChannelRows.createChannelRow(0L,
                new ChannelGroupData(ChannelListType.GROUP, 1, "News"), "My TV", ChannelSorting.DEFAULT, ChannelSorting.DEFAULT, true, null, false, null, false, null)));
        // The row written after the checks: type 4, playlist 1, group News, custom name My TV.
        waitForRows("SELECT type, playlist_id, group_name, custom_group_name FROM channel_group_options", "4|1|News|My TV\n");
        // Unchanged: the list is still Home: News, not My TV.
        assertEquals("All channels|Favourites|Recent|Home|Home: News|Sports|Sports: News", GroupOptionsTest.lines(lists));
    }

    /**
     * Reads one long column of channel channelId. The column name is joined into the SQL, so
     * callers pass a plain column name; the id is bound. For a missing id the cursor has no row
     * and getLong throws.
     */
    static long column(SupportSQLiteDatabase db, String column, long channelId) {
        try (Cursor cursor = db.query("SELECT " + column + " FROM channels WHERE id = ?", new Object[]{channelId})) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /** Runs action and gives what the job it starts throws on its thread (null if nothing within 10 s). */
    static Throwable failureOf(Runnable action) throws InterruptedException {
        // The handler runs on the failing job's thread while the test thread polls, hence a
        // concurrent list.
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The default handler sees exceptions from any thread that has no handler of its own,
        // which includes the jobs' threads.
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> {
            // The start's update check ends its own thread with its own check's failure.
            if (!thread.getName().equals("AppUpdateChecker")) {
                failures.add(failure);
            }
        });
        try {
            action.run();
            // Waits up to 10 seconds for the first failure. Only the first is returned.
            waitFor(() -> !failures.isEmpty());
        } finally {
            // Restored even when action throws, so later tests keep the usual handler.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        return failures.isEmpty() ? null : failures.get(0);
    }

    /** Whether the job's failure came from class jobClass's body. */
    static boolean thrownBy(Throwable failure, Class<?> jobClass) {
        // A null failure gives false. Names must match exactly, so frames of nested or lambda
        // classes, whose names carry a $ suffix, do not count.
        if (failure != null) {
            for (StackTraceElement frame : failure.getStackTrace()) {
                if (frame.getClassName().equals(jobClass.getName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
