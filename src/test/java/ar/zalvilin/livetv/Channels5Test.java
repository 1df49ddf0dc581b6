package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.settings.ui.groupoptions.GroupOptionsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ChannelGroupData;
import unnamed.ChannelListType;
import unnamed.LiveTvNavigatorImpl;

/** Group options: the groups of a playlist shown, hidden and sorted through their view models. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Channels5Test {
    @After
    public void tearDown() {
        if (TvPlayerDatabase.instance != null) {
            // An open under way on a live data thread ends first: Room deadlocks when close meets it.
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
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

        options.findViewById(R.id.btnShowAllGroups).performClick();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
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

        ((RadioButton) choices.getChildAt(2)).performClick();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, groupsSorting(db, 2));
    }
}
