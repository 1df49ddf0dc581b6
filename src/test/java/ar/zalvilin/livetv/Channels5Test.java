package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.settings.ui.channeloptions.ChannelOptionsActivity;
import ar.zalvilin.livetv.settings.ui.groupoptions.GroupOptionsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ChannelGroupData;
import unnamed.ChannelListType;
import unnamed.DeleteChannelManualPositionsCoroutine;
import unnamed.LiveTvNavigatorImpl;
import unnamed.PlaylistGroupsSortingUpdate;
import unnamed.ResetChannelTurnOnData;
import unnamed.SetChannelGroupsVisibleContinuation;
import unnamed.UpdateChannelTurnOnData;

/**
 * Channels and groups: the groups of a playlist shown, hidden and sorted from the group options, a
 * channel blocked or removed from the recent ones from its options, and the turn-on record of a
 * channel that plays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Channels5Test {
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

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The group options rows (type 4) of a playlist, as "name=is_visible" in name order. */
    private static String groupRows(SupportSQLiteDatabase db, long playlistId) {
        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = db.query("SELECT group_name, is_visible FROM channel_group_options WHERE type = 4 AND playlist_id = ? ORDER BY group_name", new Object[]{playlistId})) {
            while (cursor.moveToNext()) {
                rows.append(rows.length() == 0 ? "" : ",").append(cursor.getString(0)).append('=').append(cursor.getInt(1));
            }
        }
        return rows.toString();
    }

    private static String lines(ViewGroup groups) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < groups.getChildCount(); i++) {
            text.append(i == 0 ? "" : "|").append(((TextView) groups.getChildAt(i)).getText());
        }
        return text.toString();
    }

    /**
     * The navigator opens the group options of playlist 1 (groups News, Weather and an empty one);
     * their Manage groups page lists the groups, and Hide all groups stores a hidden options row for
     * each named group (InsertChannelGroupsCoroutine), which the page then marks. Playlist 2 keeps
     * no rows. Show all groups then starts SetChannelGroupsVisibleContinuation for the existing
     * rows, whose integrity read (a key from the app's native library, which this tree lacks)
     * throws before its update: the rows stay hidden.
     */
    @Test
    public void manageGroupsHidesTheGroupsOfAPlaylist() throws Exception {
        SupportSQLiteDatabase db = Screens2Test.database();
        db.execSQL("UPDATE channels SET `group` = 'Weather' WHERE id = 12");
        Screens2Test.channel(db, 13, 1, "Radio", 2);
        db.execSQL("UPDATE channels SET `group` = '' WHERE id = 13");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);

        LiveTvNavigatorImpl.INSTANCE.openGroupOptions(home, new ChannelGroupData(ChannelListType.PLAYLIST, 1, ""), 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        GroupOptionsActivity options = Robolectric.buildActivity(GroupOptionsActivity.class, intent).setup().get();
        options.findViewById(R.id.btnManageGroups).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup groups = options.findViewById(R.id.groups);
        waitFor(() -> groups.getChildCount() == 3);
        assertEquals("News|Weather|", lines(groups));

        options.findViewById(R.id.btnHideAllGroups).performClick();
        waitFor(() -> lines(groups).contains("(hidden)"));
        assertEquals("News=0,Weather=0", groupRows(db, 1));
        assertEquals("", groupRows(db, 2));
        assertEquals("News (hidden)|Weather (hidden)|", lines(groups));

        assertTrue(thrownBy(failureOf(options.findViewById(R.id.btnShowAllGroups)::performClick), SetChannelGroupsVisibleContinuation.class));
        assertEquals("News=0,Weather=0", groupRows(db, 1));
    }

    private static long groupsSorting(SupportSQLiteDatabase db, long playlistId) {
        try (Cursor cursor = db.query("SELECT groups_sorting FROM playlists WHERE id = ?", new Object[]{playlistId})) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /**
     * The Groups sorting page of playlist 2's group options checks the playlist's sorting (Default,
     * stored as 1). Choosing By name starts PlaylistGroupsSortingUpdate, whose integrity read (the
     * app's classes.dex, which the test apk lacks) throws before its update: the playlist keeps its
     * sorting.
     */
    @Test
    public void groupsSortingShowsThePlaylistsSortingAndStartsItsJob() throws Exception {
        SupportSQLiteDatabase db = Screens2Test.database();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);

        LiveTvNavigatorImpl.INSTANCE.openGroupOptions(home, new ChannelGroupData(ChannelListType.PLAYLIST, 2, ""), 1);
        GroupOptionsActivity options = Robolectric.buildActivity(GroupOptionsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        options.findViewById(R.id.btnGroupsSorting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup choices = options.findViewById(R.id.rgGroupsSorting);
        waitFor(() -> choices.getCheckedRadioButtonId() != -1);
        RadioButton checked = options.findViewById(choices.getCheckedRadioButtonId());
        assertEquals("Default", checked.getText().toString());

        assertTrue(thrownBy(failureOf(choices.getChildAt(2)::performClick), PlaylistGroupsSortingUpdate.class));
        assertEquals(1, groupsSorting(db, 2));
    }

    static long column(SupportSQLiteDatabase db, String column, long channelId) {
        try (Cursor cursor = db.query("SELECT " + column + " FROM channels WHERE id = ?", new Object[]{channelId})) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /** Runs action and gives what the job it starts throws on its thread (null if nothing within 10 s). */
    static Throwable failureOf(Runnable action) throws InterruptedException {
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> {
            // The start's update check ends its own thread with its own check's failure.
            if (!thread.getName().equals("AppUpdateChecker")) {
                failures.add(failure);
            }
        });
        try {
            action.run();
            waitFor(() -> !failures.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        return failures.isEmpty() ? null : failures.get(0);
    }

    /** Whether the job's failure came from class jobClass's body. */
    static boolean thrownBy(Throwable failure, Class<?> jobClass) {
        if (failure != null) {
            for (StackTraceElement frame : failure.getStackTrace()) {
                if (frame.getClassName().equals(jobClass.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static RecyclerView homeList(MainActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        waitFor(() -> list.getChildCount() >= 3);
        assertEquals(3, list.getChildCount());
        return list;
    }

    /**
     * A long click in the home list opens the channel's options (their reads of the channel stop at
     * ChannelForPlayerLoader's integrity read, Channels8Test); Remove from recent channels starts
     * ResetChannelTurnOnData, which stops at its first integrity read under Robolectric (the app's
     * classes.dex or its native library, which the test lacks), so the row keeps its turn-on time.
     */
    @Test
    public void channelOptionsRemoveFromRecentStartsItsJob() throws Exception {
        SupportSQLiteDatabase db = Screens2Test.database();
        db.execSQL("UPDATE channels SET last_turn_on_time = 5 WHERE id = 21");
        // The start plays channel 21, which stops at ChannelForPlayerLoader's integrity read (PlayerTest).
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class);
        PlayerTest.playStop(start::setup);
        MainActivity activity = start.get();
        View football = homeList(activity).getChildAt(2);
        football.requestFocus();
        football.performLongClick();
        ChannelOptionsActivity options = Channels8Test.open(shadowOf(activity).getNextStartedActivity());
        assertTrue(thrownBy(failureOf(options.findViewById(R.id.btnRemoveFromRecent)::performClick), ResetChannelTurnOnData.class));
        assertEquals(5, column(db, "last_turn_on_time", 21));
    }

    /**
     * Playing a channel from the home list starts UpdateChannelTurnOnData, the record of its turn-on
     * time and list for the recent channels; it stops at its first integrity read under Robolectric,
     * so last_turn_on_time stays 0.
     */
    @Test
    public void playingAChannelStartsItsTurnOnRecord() throws Exception {
        SupportSQLiteDatabase db = Screens2Test.database();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View weather = homeList(activity).getChildAt(1);
        // Its channel, read meanwhile, stops at ChannelForPlayerLoader's integrity read (PlayerTest).
        assertTrue(thrownBy(Player7Test.loaderStop(weather::performClick, UpdateChannelTurnOnData.class.getName()), UpdateChannelTurnOnData.class));
        assertEquals(0, column(db, "last_turn_on_time", 12));
    }

    /**
     * Reset channel positions in the group options of all channels (the home screen's Group options
     * button) starts DeleteChannelManualPositionsCoroutine for that list; it stops at its first
     * integrity read under Robolectric, so the manual position stays.
     */
    @Test
    public void resetChannelPositionsStartsItsJob() throws Exception {
        SupportSQLiteDatabase db = Screens2Test.database();
        db.execSQL("INSERT INTO channel_manual_positions (channel_id, type, playlist_id, group_name, position) VALUES (21, 2, 0, '', 0)");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        homeList(activity);
        activity.findViewById(R.id.btnGroupOptions).performClick();
        GroupOptionsActivity options = Robolectric.buildActivity(GroupOptionsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();

        assertTrue(thrownBy(failureOf(options.findViewById(R.id.btnResetChannelPositions)::performClick), DeleteChannelManualPositionsCoroutine.class));
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM channel_manual_positions")) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
        }
    }
}
