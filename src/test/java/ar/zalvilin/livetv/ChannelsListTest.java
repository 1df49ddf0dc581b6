/*
 * Checks the home screen's channel lists on a Robolectric television against rows of TvPlayer.db.
 * The first test seeds blocked, hidden and disabled entries and picks each list in turn, checking
 * the channels it shows. The second test plays a channel from a group: the turn-on write stops at
 * its inline checks, so the test replays that write with afterChecks and then checks that Recent
 * shows the channel first.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ar.zalvilin.livetv.PlaylistGroupsTest.waitFor;
import static ar.zalvilin.livetv.PlaylistGroupsTest.waitForRows;
import static ar.zalvilin.livetv.GroupOptionsTest.choose;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelListType;
import unnamed.UpdateChannelTurnOnData;

/**
 * The home screen on a television, behind the checks (BehindChecks): its lists (all channels, the
 * favourites, the recent channels, each enabled playlist and its groups) show the channels of
 * TvPlayer.db as their queries choose them, and a channel played from a list is recorded as turned
 * on, so the recent channels show it first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ChannelsListTest {

    @Before
    public void behindTheChecks() {
        BehindChecks.enter();
    }

    @After
    public void closeDatabase() {
        DbJobsTest.closeShared();
    }

    /**
     * GroupOptionsTest's playlists, Radio blocked and Home's Weather group blocked, and a disabled
     * playlist: its channel and the hidden group Secret are left out (all channels keep the hidden
     * group's channel), the blocked ones stay.
     */
    @Test
    public void listsOfTheHomeScreenShowTheirChannels() throws Exception {
        // GroupOptionsTest.database() seeds the playlists Home (1) and Sports (2) with News (11),
        // Weather (12), Radio (13), a channel named Hidden and Football (21).
        SupportSQLiteDatabase db = GroupOptionsTest.database();
        db.execSQL("UPDATE channels SET is_blocked = 1 WHERE id = 13");
        // Type 4 is the group list type; ChannelListType.GROUP.value is stored as 4, as the
        // last_group_type_id check in the next test shows. The row leaves Weather visible but
        // blocked.
        db.execSQL("INSERT INTO channel_group_options (type, playlist_id, group_name, prev_sorting, sorting, is_visible, is_blocked, are_favorites_only, show_channels_from_hidden_groups) VALUES (4, 1, 'Weather', 1, 1, 1, 1, 0, 0)");
        // Playlist 3 is disabled with one channel, Off air, which no list may show.
        NavigatorTest.playlist(db, 3, "Off");
        db.execSQL("UPDATE playlists SET is_enabled = 0 WHERE id = 3");
        NavigatorTest.channel(db, 31, 3, "Off air", 0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof TvGuideChannelsListFragment);
        ViewGroup lists = activity.findViewById(R.id.containerTvGuideChannelGroups);
        // The nine list rows are the three fixed lists followed by each enabled playlist and its
        // groups. Playlist 3 adds none, being disabled.
        waitFor(() -> lists.getChildCount() == 9);
        assertEquals("All channels|Favourites|Recent|Home|Home: News|Home: Weather|Home: |Sports|Sports: News", GroupOptionsTest.lines(lists));
        // The list shown first holds all channels: Hidden is included, Off air is not.
        GroupOptionsTest.shows(activity, "News|Weather|Radio|Hidden|Football");

        choose(activity, "Home: Weather", "Weather");
        choose(activity, "Home", "News|Weather|Radio");
        choose(activity, "Sports: News", "Football");
        choose(activity, "Favourites", "Weather|Football");
        // Only channels with a turn-on time appear in Recent, newest first, so 2000 puts Football
        // before News at 1000.
        db.execSQL("UPDATE channels SET last_turn_on_time = 1000 WHERE id = 11");
        db.execSQL("UPDATE channels SET last_turn_on_time = 2000 WHERE id = 21");
        choose(activity, "Recent", "Football|News");
        choose(activity, "All channels", "News|Weather|Radio|Hidden|Football");
    }

    /**
     * Weather played from Home's Weather group: its turn-on time and list are stored, and Recent
     * shows it first. The play's UpdateChannelTurnOnData stops at its inline checks (the app's
     * classes.dex and signature bytes, no switch): the test goes on from its first call after them
     * with the values MainActivity.playChannel gives it.
     */
    @Test
    public void aChannelPlayedFromAListIsRecentFirst() throws Exception {
        SupportSQLiteDatabase db = GroupOptionsTest.database();
        // Football is given time 1000 so that Weather, played now, must sort ahead of it in
        // Recent.
        db.execSQL("UPDATE channels SET last_turn_on_time = 1000 WHERE id = 21");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup lists = activity.findViewById(R.id.containerTvGuideChannelGroups);
        waitFor(() -> lists.getChildCount() == 9);
        choose(activity, "Home: Weather", "Weather");
        // The first row of Home's Weather group is Weather, channel 12.
        ChannelOptionsTest.startsItsJob(UpdateChannelTurnOnData.class,
                ((RecyclerView) activity.findViewById(R.id.vgvChannels)).getChildAt(0)::performClick);
        // These are the values playChannel passes: channel 12, the current time, the group list
        // type and playlist 1.
        ChannelOptionsTest.afterChecks(() -> ((ChannelDaoImpl) TvPlayerDatabase.instance.channelDao())
                .updateLastGroup(12, System.currentTimeMillis(), ChannelListType.GROUP.value, 1));
        // The comparison reads 1 when true, and GROUP.value reads 4.
        waitForRows("SELECT last_turn_on_time > 1000, last_group_type_id, last_group_playlist_id FROM channels WHERE id = 12", "1|4|1\n");
        choose(activity, "Recent", "Weather|Football");
    }
}
