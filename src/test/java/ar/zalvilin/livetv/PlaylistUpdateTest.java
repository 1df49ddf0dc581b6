/*
 * Checks that updating playlists requests their URLs and merges the served channels into the
 * stored ones. A mock HTTP server records every requested path and serves the same list for each
 * one. The test then drives the app in order: the start, then one playlist's Update button, then
 * Update all playlists. Finally it runs the merge directly on a list loaded from the server and
 * checks the stored rows and the home list. Each test enters BehindChecks before the server
 * starts, and tearDown closes the shared database before shutting the server down.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentSkipListSet;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.Channel;
import unnamed.ChannelDatabaseSyncTask;
import unnamed.M3uPlaylist;
import unnamed.PlaylistRepository;

/**
 * Updating playlists from their URLs, behind the checks (BehindChecks): a playlist's settings page
 * loads its URL, Update all playlists (the settings' playlists list) every playlist's, and each load
 * goes to PlaylistRepository.updatePlaylist, whose checks are inline at its top with no switch: the
 * merge of the served channels begins behind them, with the playlist's id and the list that
 * loadPlaylist gave. The start's update of auto-update playlists loads none (the licence gate).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", shadows = BehindChecks.Shadow.class)
public class PlaylistUpdateTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh server on its own
     * port.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Requests arrive on the server's threads, so the set must be concurrent. It is sorted, so
     * toString gives "[/home.m3u, /sports.m3u]" whichever load runs first, and a repeated request
     * counts once.
     */
    private final Set<String> asked = new ConcurrentSkipListSet<>();

    @Before
    public void setUp() throws Exception {
        BehindChecks.enter();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the path is recorded, which is all the asserts compare.
                asked.add(request.getPath());
                // Every path gets the same body, so Home and Sports are served the same channels.
                return new MockResponse().setBody(AddPlaylistTest.LIST);
            }
        });
        // Started here so that database() writes URLs carrying this server's port.
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        DbJobsTest.closeShared();
        server.shutdown();
    }

    /** Home and Sports of NavigatorTest, each with its URL on the server. */
    private SupportSQLiteDatabase database() {
        SupportSQLiteDatabase db = NavigatorTest.database();
        // Ids 1 and 2 are NavigatorTest's Home and Sports; every load of these URLs is then
        // recorded in asked.
        db.execSQL("UPDATE playlists SET url = ? WHERE id = 1", new Object[]{server.url("/home.m3u").toString()});
        db.execSQL("UPDATE playlists SET url = ? WHERE id = 2", new Object[]{server.url("/sports.m3u").toString()});
        return db;
    }

    /**
     * updatePlaylist's steps after its inline checks: the stored channels matched with the served
     * ones (ChannelIndex), the changed ones keeping the user's fields, written by
     * ChannelDatabaseSyncTask (the write's own condition, the checks' flags and switch, is theirs).
     */
    private static void updateBehindItsChecks(long id, M3uPlaylist parsed) {
        TvPlayerDatabase db = TvPlayerDatabase.instance;
        // Starts with every stored channel of the playlist. Each one matched to a served channel
        // is removed, so whatever is left is deleted. LinkedHashSet keeps the stored order and
        // makes each removal cheap.
        LinkedHashSet<Channel> gone = new LinkedHashSet<>(db.channelDao().getChannelsByPlaylistId(id));
        // Built before anything is removed from gone, so every stored channel can be found.
        PlaylistRepository.ChannelIndex index = new PlaylistRepository.ChannelIndex(gone);
        List<Channel> added = new ArrayList<>();
        List<Channel> changed = new ArrayList<>();
        // buildChannels turns the parsed entries into Channel rows under this playlist's id.
        for (Channel c : PlaylistRepository.INSTANCE.buildChannels(parsed.getChannels(), id)) {
            Channel old = index.find(c);
            // A served channel that matches no stored one is inserted as new.
            if (old == null) {
                added.add(c);
            } else {
                // Removing the match here keeps that stored channel from being deleted.
                gone.remove(old);
                // An unchanged match is left exactly as stored and is not written.
                if (old.hasChangedFrom(c)) {
                    // Keeps the stored id and everything the user set, such as custom name,
                    // visibility, block, favourite, history, track choices, guide overrides and
                    // decoder priorities. The served fields come from c. For example, channel 11
                    // keeps is_favorite 1 but takes the name "One" and its new position.
                    changed.add(new Channel(old.id, c.playlistId, c.name, old.customName, c.url, c.logo, c.group, c.tvgId,
                            c.tvgName, c.tvgShift, c.tvgChNo, c.drmScheme, c.drmLicenseUrl, c.serverTimezone, c.catchupType,
                            c.catchupDays, c.catchupSource, c.isVod, c.positionInPlaylist, old.isVisible, old.isBlocked,
                            old.isFavorite, old.lastTurnOnTime, old.lastGroupTypeId, old.lastGroupPlaylistId, old.watchTime,
                            old.audioTrackSelection, old.closedCaptionsSelection, old.displayMode, old.audioOffset,
                            old.userTvgId, old.userTvgSourceType, old.userTvgTimeOffset, old.blockedTvgIds,
                            old.audioDecoderPriority, old.videoDecoderPriority, old.useExternalPlayer));
                }
            }
        }
        // One transaction applies the inserts, updates and deletes together, or none of them.
        db.runInTransaction(new ChannelDatabaseSyncTask(added, changed, gone));
    }

    @Test
    public void updatesLoadThePlaylistsUrlsAndTheServedChannelsAreMerged() throws Exception {
        // The rows must exist before MainActivity starts, because its start reads them.
        SupportSQLiteDatabase db = database();
        // The start's update loads none: Playlist.isAutoUpdateEnabled stays behind the licence gate
        // (isSecondStageEnabled), which is in force.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sleep gives the start's background work time to send any request, and idle runs what
        // it posted to the main thread; only then does an empty set prove nothing was loaded.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", asked.toString());

        // A playlist's settings page: Update loads its URL.
        SettingsActivity settings = PlaylistSettingsTest.openPlaylists();
        // The second entry of the playlists list, Sports, is opened, and its Update button is
        // clicked.
        PlaylistSettingsTest.openPlaylist(settings, 1, "Sports").requireView().findViewById(R.id.btnUpdatePlaylist).performClick();
        // The load runs off the test thread, so this polls until the request has been recorded.
        PlaylistGroupsTest.waitFor(() -> !asked.isEmpty());
        assertEquals("[/sports.m3u]", asked.toString());

        // Update all playlists loads every playlist's URL.
        asked.clear();
        // Goes back from the playlist's page to the playlists list, where the Update all button
        // is.
        settings.getSupportFragmentManager().popBackStackImmediate();
        settings.findViewById(R.id.btnUpdatePlaylists).performClick();
        // Waits for both loads, since they may finish in either order.
        PlaylistGroupsTest.waitFor(() -> asked.size() == 2);
        assertEquals("[/home.m3u, /sports.m3u]", asked.toString());

        // Sports' list as served: News kept (a favourite) under its URL, now "One"; Football gone; Two and Three new.
        db.execSQL("UPDATE channels SET url = 'http://127.0.0.1/1.ts', is_favorite = 1 WHERE id = 11");
        // Moving channel 11 into Sports makes it one of playlist 2's stored channels, alongside
        // Football (21).
        db.execSQL("UPDATE channels SET playlist_id = 2 WHERE id = 11");
        M3uPlaylist served = PlaylistRepository.INSTANCE.loadPlaylist(server.url("/sports.m3u").toString(), true);
        // Runs the merge on a worker thread, away from the test's main looper thread; get() waits
        // for it and rethrows any failure.
        CompletableFuture.runAsync(() -> updateBehindItsChecks(2, served)).get();
        // Each row reads id|name|is_favorite|position. 11 was matched and rewritten, keeping
        // favourite 1 and its id. 22 and 23 were inserted as new channels.
        assertEquals("11|One|1|0\n22|Two|0|1\n23|Three|0|2\n", AddPlaylistTest.rows(
                "SELECT id, name, is_favorite, position_in_playlist FROM channels WHERE playlist_id = 2 ORDER BY position_in_playlist"));
        // Football matched no served entry, so it stayed in gone and was deleted.
        assertEquals("0\n", AddPlaylistTest.rows("SELECT COUNT(*) FROM channels WHERE id = 21"));
        // Home now holds only Weather, so the four items of the home list are Weather followed by
        // Sports' One, Two and Three.
        assertEquals("Weather One Two Three", AddPlaylistTest.homeList(main, 4));
    }
}
