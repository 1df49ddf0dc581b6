package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ar.zalvilin.livetv.Channels5Test.failureOf;
import static ar.zalvilin.livetv.Channels5Test.thrownBy;
import static ar.zalvilin.livetv.Channels5Test.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.time.Duration;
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
import ar.zalvilin.livetv.settings.ui.groupoptions.GroupOptionsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ChannelGroupData;
import unnamed.ChannelGroupOptionsRepositoryKt;
import unnamed.ChannelGroupPositionUpdater;
import unnamed.ChannelListType;
import unnamed.SaveChannelManualPositions;

/**
 * Browsing the home screen's lists (all channels, favourites, recent, a playlist, a group) and the
 * group options of the list shown: favourites only, group positions and channel positions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Channels7Test {
    @Before
    public void setUp() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
    }

    @After
    public void tearDown() {
        if (TvPlayerDatabase.instance != null) {
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    /**
     * Playlists Home (News, Weather, Radio without a group, Hidden in a hidden group; Weather a
     * favourite) and Sports (Football, a favourite, in News), with an options row for Home's News.
     */
    private static SupportSQLiteDatabase database() {
        SupportSQLiteDatabase db = Screens2Test.database();
        db.execSQL("UPDATE channels SET `group` = 'Weather', is_favorite = 1 WHERE id = 12");
        db.execSQL("UPDATE channels SET is_favorite = 1 WHERE id = 21");
        Screens2Test.channel(db, 13, 1, "Radio", 2);
        db.execSQL("UPDATE channels SET `group` = '' WHERE id = 13");
        Screens2Test.channel(db, 14, 1, "Hidden", 3);
        db.execSQL("UPDATE channels SET `group` = 'Secret' WHERE id = 14");
        db.execSQL("INSERT INTO channel_group_options (type, playlist_id, group_name, custom_group_name, prev_sorting, sorting, is_visible, are_favorites_only, show_channels_from_hidden_groups) VALUES (4, 1, 'Secret', NULL, 1, 1, 0, 0, 0)");
        db.execSQL("INSERT INTO channel_group_options (type, playlist_id, group_name, custom_group_name, prev_sorting, sorting, is_visible, are_favorites_only, show_channels_from_hidden_groups) VALUES (4, 1, 'News', 'My news', 1, 1, 1, 0, 0)");
        return db;
    }

    private static String lines(ViewGroup lines) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < lines.getChildCount(); i++) {
            text.append(i == 0 ? "" : "|").append(((TextView) lines.getChildAt(i)).getText());
        }
        return text.toString();
    }

    private static String channels(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            text.append(i == 0 ? "" : "|").append(((TextView) list.getChildAt(i).findViewById(R.id.tvChannel)).getText());
        }
        return text.toString();
    }

    /** Clicks the list named name among the home screen's lists and waits until expected shows. */
    private static void choose(MainActivity activity, String name, String expected) throws InterruptedException {
        ViewGroup groups = activity.findViewById(R.id.containerTvGuideChannelGroups);
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (((TextView) groups.getChildAt(i)).getText().toString().equals(name)) {
                groups.getChildAt(i).performClick();
            }
        }
        waitFor(() -> channels(activity).equals(expected));
        assertEquals(expected, channels(activity));
    }

    private static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup groups = activity.findViewById(R.id.containerTvGuideChannelGroups);
        waitFor(() -> groups.getChildCount() == 9);
        // The hidden group is not offered.
        assertEquals("All channels|Favourites|Recent|Home|Home: News|Home: Weather|Home: |Sports|Sports: News", lines(groups));
        return activity;
    }

    /**
     * From the home screen's lists: a group, a playlist (its hidden group left out), the favourites
     * of the enabled playlists, the recent channels (newest first), all channels again; a channel
     * chosen in a group plays in that group.
     */
    @Test
    public void browsesTheListsOfTheHomeScreen() throws Exception {
        SupportSQLiteDatabase db = database();
        MainActivity activity = start();
        waitFor(() -> channels(activity).equals("News|Weather|Radio|Hidden|Football"));

        choose(activity, "Home: Weather", "Weather");
        choose(activity, "Home", "News|Weather|Radio");
        choose(activity, "Sports: News", "Football");
        choose(activity, "Favourites", "Weather|Football");
        db.execSQL("UPDATE channels SET last_turn_on_time = 1000 WHERE id = 11");
        db.execSQL("UPDATE channels SET last_turn_on_time = 2000 WHERE id = 21");
        choose(activity, "Recent", "Football|News");
        choose(activity, "All channels", "News|Weather|Radio|Hidden|Football");

        choose(activity, "Home: News", "News");
        // The play stops at ChannelForPlayerLoader's integrity read (PlayerTest).
        PlayerTest.playStop(((RecyclerView) activity.findViewById(R.id.vgvChannels)).getChildAt(0)::performClick);
        assertEquals(new ChannelGroupData(ChannelListType.GROUP, 1, "News"), activity.getPlayerFragment().currentItem.channelGroupData);
    }

    private static long count(SupportSQLiteDatabase db, String sql) {
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /**
     * The home screen's Group options button opens the options of the group shown (Home's News).
     * Favourites only, Hide group, Blocked and a channel sorting (ensureGroupOptions, setGroupBlocked,
     * saveGroupSorting) read the group's options row first (ChannelGroupOptionsRepositoryKt.getGroupOptions),
     * whose integrity read stops them under Robolectric; the row keeps its flags and sorting, and no
     * row hides the group.
     * Group positions lists Home's groups; moving Weather up starts ChannelGroupPositionUpdater for
     * each group's row, which stops at its integrity read. Channel positions lists the group's channels
     * (Football placed first by hand); moving News up stores the order after moveSelectedChannel's
     * wait through SaveChannelManualPositions, which stops at its integrity read.
     */
    @Test
    public void groupOptionsOfTheListShown() throws Exception {
        SupportSQLiteDatabase db = database();
        db.execSQL("UPDATE channels SET playlist_id = 1 WHERE id = 21");
        db.execSQL("INSERT INTO channel_manual_positions (channel_id, type, playlist_id, group_name, position) VALUES (21, 4, 1, 'News', 0)");
        for (String group : new String[]{"Weather", ""}) {
            db.execSQL("INSERT INTO channel_group_options (type, playlist_id, group_name, prev_sorting, sorting, is_visible, are_favorites_only, show_channels_from_hidden_groups) VALUES (4, 1, ?, 1, 1, 1, 0, 0)", new Object[]{group});
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup groups = activity.findViewById(R.id.containerTvGuideChannelGroups);
        waitFor(() -> groups.getChildCount() == 7);
        choose(activity, "Home: News", "News|Football");
        activity.findViewById(R.id.btnGroupOptions).performClick();
        GroupOptionsActivity options = Robolectric.buildActivity(GroupOptionsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(new ChannelGroupData(ChannelListType.GROUP, 1, "News"), options.optionsDelegate.getValue().groupData);

        assertTrue(thrownBy(failureOf(options.findViewById(R.id.cbFavoritesOnly)::performClick), ChannelGroupOptionsRepositoryKt.class));
        assertEquals(0, count(db, "SELECT COUNT(*) FROM channel_group_options WHERE are_favorites_only = 1"));
        assertTrue(thrownBy(failureOf(options.findViewById(R.id.btnHideGroup)::performClick), ChannelGroupOptionsRepositoryKt.class));
        assertTrue(thrownBy(failureOf(options.findViewById(R.id.cbBlocked)::performClick), ChannelGroupOptionsRepositoryKt.class));
        RadioGroup sortings = options.findViewById(R.id.rgChannelSorting);
        assertEquals(-1, sortings.getCheckedRadioButtonId());
        assertTrue(thrownBy(failureOf(sortings.getChildAt(2)::performClick), ChannelGroupOptionsRepositoryKt.class));
        assertEquals(0, count(db, "SELECT COUNT(*) FROM channel_group_options WHERE is_blocked IS NOT NULL OR sorting != 1 OR prev_sorting != 1 OR (group_name = 'News' AND is_visible = 0)"));

        options.findViewById(R.id.btnGroupPositions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup lines = options.findViewById(R.id.groups);
        waitFor(() -> lines.getChildCount() == 4);
        assertEquals("News|Weather||Secret", lines(lines));
        assertTrue(thrownBy(failureOf(lines.getChildAt(1)::performClick), ChannelGroupPositionUpdater.class));
        assertEquals(0, count(db, "SELECT COUNT(*) FROM channel_group_options WHERE position IS NOT NULL"));

        options.onBackPressed();
        options.findViewById(R.id.btnChannelPositions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup channelLines = options.findViewById(R.id.groups);
        waitFor(() -> channelLines.getChildCount() == 2);
        assertEquals("Football|News", lines(channelLines));
        Throwable failure = failureOf(() -> {
            channelLines.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        });
        assertEquals("News|Football", lines(channelLines));
        assertTrue(thrownBy(failure, SaveChannelManualPositions.class));
        assertEquals(1, count(db, "SELECT COUNT(*) FROM channel_manual_positions"));
    }
}
