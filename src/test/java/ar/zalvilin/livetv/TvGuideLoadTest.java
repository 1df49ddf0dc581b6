/*
 * Tests the TV guide loading from three entry points, each against a MockWebServer that serves
 * gzipped XMLTV or 404. In the first test, a custom App turns on updating at start: the unique
 * work "tv_guide_source_<id>" must store channels and programmes, drop old programmes and record
 * the update in AppSettings. A playlist added later must trigger a second load, which fails and
 * records the url. The second test enqueues LoadXmltvChannelsWorker directly and checks the stored
 * channels and the failed url output. The third test feeds the XMLTV text straight to XmltvParser
 * and compares every callback. The finished helpers poll WorkManager while idling the main looper.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;

import androidx.preference.PreferenceManager;
import androidx.room.Room;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import ar.zalvilin.core.data.repositories.LoadXmltvChannelsWorker;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.App;
import unnamed.AppSettings;
import unnamed.TvgSource;
import unnamed.TvgSourceDao;
import unnamed.XmltvChannel;
import unnamed.XmltvParser;
import unnamed.XmltvProgramme;

/**
 * Loading the guide, behind the checks (BehindChecks): with "update the TV guide on start" on, the
 * start enqueues LoadTvGuideWorker for each TV guide source, which stores the served (gzipped)
 * guide's channels and programmes in TvgPrograms.db, drops those older than the days kept and
 * records the update in AppSettings; adding a playlist with a url-tvg, with "update the TV guide on
 * playlists change" on, enqueues it again, and a source answering 404 records the failure.
 * LoadXmltvChannelsWorker, the assign page's step (AssignGuideChannelsTest opens
 * the page), run by WorkManager downloads the file from a server on this machine and stores its
 * channels; the parser reads programmes across midnight and skips the entries it checks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", shadows = BehindChecks.Shadow.class)
public class TvGuideLoadTest {

    @Before
    public void behindTheChecks() {
        BehindChecks.enter();
    }

    /** AppSettings keeps the preferences of the first app of a sandbox: its settings here go back to their defaults. */
    @After
    public void closeDatabases() {
        // The two keys are removed, so the next test in the sandbox reads their defaults.
        AppSettings.instance.getPreferences().edit().remove("shouldUpdateTvGuideOnPlaylistsChange").remove("daysToKeepTvGuide").commit();
        DbJobsTest.closeShared();
        if (TvgProgramsDatabase.instance != null) {
            TvgProgramsDatabase.instance.close();
            TvgProgramsDatabase.instance = null;
        }
    }

    /** The app as started after the user switched on "Update the TV guide on start". */
    public static class UpdateOnStartApp extends App {
        @Override
        public void onCreate() {
            // Written before super.onCreate, so the start itself already reads the option as on.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("shouldUpdateTvGuideOnAppStart", true).commit();
            super.onCreate();
        }
    }

    private static String at(long seconds) {
        // XMLTV's time format in UTC. For example, epoch second 0 gives "19700101000000 +0000".
        return DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z").format(Instant.ofEpochSecond(seconds).atZone(ZoneOffset.UTC));
    }

    /** The unique work's state once it has finished. */
    private static WorkInfo finished(Context context, String name) throws Exception {
        return finished(() -> {
            // null until the unique work has been enqueued. Only the first WorkInfo is used.
            List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get(10, TimeUnit.SECONDS);
            return infos.isEmpty() ? null : infos.get(0);
        });
    }

    /** The work's state, as state gives it, once it has finished. */
    private static WorkInfo finished(Callable<WorkInfo> state) throws Exception {
        // At most 100 rounds of 100 ms, about 10 seconds. Each round idles the main looper so
        // callbacks posted to it run.
        for (int i = 0; i < 100; i++) {
            WorkInfo info = state.call();
            if (info != null && info.getState().isFinished()) {
                return info;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Reached when the state was never finished, including when it stayed null.
        throw new AssertionError("the work did not finish");
    }

    @Test
    @Config(application = UpdateOnStartApp.class)
    public void startAndAddedPlaylistLoadTheGuideOfEachSource() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TvPlayerDatabase.instance = Room.databaseBuilder(context, TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory()).build();
        // One day kept, and the update on playlists change on, in the preferences AppSettings reads.
        AppSettings.instance.getPreferences().edit().putBoolean("shouldUpdateTvGuideOnPlaylistsChange", true)
                .putInt("daysToKeepTvGuide", 1).commit();
        // Epoch seconds. The programmes are placed relative to this value so the checks below can
        // subtract it.
        long now = System.currentTimeMillis() / 1000;
        // "Old news" ended three days ago, beyond the one day kept. "News" runs from 10 minutes
        // ago to 50 minutes ahead, and "Film" follows it on two.tv.
        String guide = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n"
                + "<channel id=\"one.tv\"><display-name>One</display-name></channel>\n"
                + "<channel id=\"two.tv\"><display-name>Two</display-name></channel>\n"
                + "<programme start=\"" + at(now - 3 * 86400) + "\" stop=\"" + at(now - 3 * 86400 + 3600) + "\" channel=\"one.tv\"><title>Old news</title></programme>\n"
                + "<programme start=\"" + at(now - 600) + "\" stop=\"" + at(now + 3000) + "\" channel=\"one.tv\"><title>News</title><desc>Today</desc></programme>\n"
                + "<programme start=\"" + at(now + 3000) + "\" stop=\"" + at(now + 6600) + "\" channel=\"two.tv\"><title>Film</title></programme>\n"
                + "</tv>\n";
        Buffer gzipped = new Buffer();
        try (GZIPOutputStream out = new GZIPOutputStream(gzipped.outputStream())) {
            out.write(guide.getBytes(StandardCharsets.UTF_8));
        }
        try (MockWebServer server = new MockWebServer()) {
            server.start();
            // Served in request order: the start's guide load gets the gzipped guide, adding the
            // playlist gets the playlist, and the next guide load gets the 404.
            server.enqueue(new MockResponse().setBody(gzipped));
            server.enqueue(new MockResponse().setBody("#EXTM3U url-tvg=\"" + server.url("/playlist-guide.xml") + "\"\n#EXTINF:-1,One\nhttp://127.0.0.1/1.ts\n"));
            server.enqueue(new MockResponse().setResponseCode(404));
            // Matches the id written into tvg_sources just below.
            long sourceId = 1;
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO tvg_sources (id, name, url, time_offset) VALUES (1, 'Guide', ?, 0)", new Object[]{server.url("/guide.xml.gz").toString()});

            // Taken before the app starts, so the recorded update time must be at or after it.
            long before = System.currentTimeMillis();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The start must have enqueued the source's unique work by this name, and it must have
            // succeeded.
            assertEquals(WorkInfo.State.SUCCEEDED, finished(context, "tv_guide_source_" + sourceId).getState());
            assertEquals("one.tv|" + sourceId + "\ntwo.tv|" + sourceId + "\n",
                    AddPlaylistTest.rows("SELECT xmltv_channel_id, tvg_source_id FROM tvg_channels ORDER BY id"));
            StringBuilder programmes = new StringBuilder();
            try (Cursor cursor = TvgProgramsDatabase.instance.getOpenHelper().getReadableDatabase()
                    .query("SELECT title, start_epoch_seconds FROM tvg_programs ORDER BY start_epoch_seconds")) {
                while (cursor.moveToNext()) {
                    programmes.append(cursor.getString(0)).append('@').append(cursor.getLong(1) - now).append(';');
                }
            }
            // Offsets from now. "Old news" was dropped, so only -600 and 3000 remain.
            assertEquals("News@-600;Film@3000;", programmes.toString());
            assertTrue(AppSettings.instance.getLastTvGuideUpdateTime() >= before);
            // Two channels were in the served guide.
            assertEquals(2, AppSettings.instance.getLastTvGuideUpdateChannelCount());
            assertTrue(AppSettings.instance.isLastTvGuideUpdateSuccess());
            // The failed url is empty after a success.
            assertEquals("", AppSettings.instance.getLastTvGuideUpdateFailedUrl());

            // The source now answers 404; adding a playlist with a url-tvg loads the guide again, which fails.
            ((EditText) AddPlaylistTest.openAdd(activity).requireView().findViewById(R.id.etPlaylistUrl)).setText(server.url("/list.m3u").toString());
            activity.getSupportFragmentManager().findFragmentByTag("addPlaylist").requireView().findViewById(R.id.btnAddPlaylistConfirm).performClick();
            // The third request is the guide load that gets the 404.
            PlaylistGroupsTest.waitFor(() -> server.getRequestCount() == 3);
            assertEquals(WorkInfo.State.FAILED, finished(context, "tv_guide_source_" + sourceId).getState());
            // The playlist's url-tvg is stored in the playlist row.
            assertEquals(server.url("/playlist-guide.xml") + "\n", AddPlaylistTest.rows("SELECT tvg_urls FROM playlists"));
            assertFalse(AppSettings.instance.isLastTvGuideUpdateSuccess());
            // The failure records the source's own url, not the playlist's url-tvg.
            assertEquals(server.url("/guide.xml.gz").toString(), AppSettings.instance.getLastTvGuideUpdateFailedUrl());
        }
    }

    /**
     * Covers these cases: a channel with a blank id, a channel with two display names, a channel
     * with no programmes, a programme across midnight, a start written without seconds, a
     * programme that stops before it starts, and times with no zone.
     */
    static final String XMLTV = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n"
            + "<channel id=\"one.tv\"><display-name>One</display-name><icon src=\"http://127.0.0.1/one.png\"/></channel>\n"
            + "<channel id=\" \"><display-name>No id</display-name></channel>\n"
            + "<channel id=\"two.tv\"><display-name>Two</display-name><display-name>2</display-name></channel>\n"
            + "<channel id=\"quiet.tv\"><display-name>Quiet, no programmes</display-name></channel>\n"
            + "<programme start=\"20261213233000 +0100\" stop=\"20261214003000 +0100\" channel=\"one.tv\"><title>Late news</title><desc>Across midnight</desc></programme>\n"
            + "<programme start=\"202612140030 +0100\" stop=\"202612140100 +0100\" channel=\"one.tv\"><title>Night</title></programme>\n"
            + "<programme start=\"20261214010000 +0100\" stop=\"20261214000000 +0100\" channel=\"two.tv\"><title>Stops before it starts</title></programme>\n"
            + "<programme start=\"20261213230000\" stop=\"20261214010000\" channel=\"two.tv\"><title>Film</title></programme>\n"
            + "</tv>\n";

    private static WorkInfo run(Context context, String url, long sourceId) throws Exception {
        WorkManager workManager = WorkManager.getInstance(context);
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LoadXmltvChannelsWorker.class)
                .setInputData(new Data.Builder().putString("url", url).putLong("tvg_source_id", sourceId).build())
                .build();
        // Waits for the enqueue itself to complete, then polls the request's state by its id.
        workManager.enqueue(request).getResult().get(10, TimeUnit.SECONDS);
        return finished(() -> workManager.getWorkInfoById(request.getId()).get(10, TimeUnit.SECONDS));
    }

    @Test
    public void workerLoadsGzippedXmltvChannelsAndRecordsABadUrl() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The channels belong to a guide source, as the app stores one.
        TvPlayerDatabase.instance = Room.databaseBuilder(context, TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory()).allowMainThreadQueries().build();
        // insert returns the new row's id, which is passed to the worker as tvg_source_id.
        long sourceId = ((TvgSourceDao) TvPlayerDatabase.instance.tvgSourceDao())
                .insert(new TvgSource(0, "Guide", "http://127.0.0.1/guide.xml.gz", 0));
        Buffer gzipped = new Buffer();
        try (GZIPOutputStream out = new GZIPOutputStream(gzipped.outputStream())) {
            out.write(XMLTV.getBytes(StandardCharsets.UTF_8));
        }
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(gzipped));
            server.enqueue(new MockResponse().setResponseCode(404));
            // The responses are queued before start, and the two runs take them in order.
            server.start();

            WorkInfo loaded = run(context, server.url("/guide.xml.gz").toString(), sourceId);
            assertEquals(WorkInfo.State.SUCCEEDED, loaded.getState());
            // Three channels: the channel whose id is blank is not counted.
            assertEquals(3, loaded.getOutputData().getInt("channel_count", -1));
            StringBuilder rows = new StringBuilder();
            try (Cursor cursor = TvPlayerDatabase.instance.getOpenHelper().getReadableDatabase()
                    .query("SELECT xmltv_channel_id, icon_url, tvg_source_id FROM tvg_channels ORDER BY id")) {
                while (cursor.moveToNext()) {
                    rows.append(cursor.getString(0)).append('|').append(cursor.getString(1)).append('|').append(cursor.getLong(2)).append(';');
                }
            }
            // Rows follow the file's order, and only one.tv has an icon. All rows carry the source
            // id.
            assertEquals("one.tv|http://127.0.0.1/one.png|" + sourceId + ";two.tv||" + sourceId + ";quiet.tv||" + sourceId + ";", rows.toString());

            String badUrl = server.url("/missing.xml").toString();
            // This run takes the queued 404.
            WorkInfo failed = run(context, badUrl, sourceId);
            assertEquals(WorkInfo.State.FAILED, failed.getState());
            // The worker reports the url it failed on in its output data.
            assertEquals(badUrl, failed.getOutputData().getString("failed_url"));
        }
    }

    @Test
    public void parserReadsProgrammesAcrossMidnightAndSkipsBrokenOnes() {
        List<String> seen = new ArrayList<>();
        // Every listener check below accepts everything, so only the parser's own checks filter
        // entries. The expected list shows the blank-id channel and "Stops before it starts" are
        // skipped. "Night", whose start has no seconds, runs from 23:30 to 00:00 UTC: 1797204600
        // to 1797206400.
        XmltvParser.INSTANCE.parse(new ByteArrayInputStream(XMLTV.getBytes(StandardCharsets.UTF_8)), false, false,
                new XmltvParser.XmltvListener() {
                    public boolean isCancelled() {
                        return false;
                    }

                    public boolean isChannelWanted(String id) {
                        return true;
                    }

                    public boolean isProgrammeChannelWanted(String id) {
                        return true;
                    }

                    public void onChannel(XmltvChannel channel) {
                        // displayNames prints as a list, for example "two.tv[Two, 2]".
                        seen.add(channel.id + channel.displayNames);
                    }

                    public void onProgramme(XmltvProgramme programme) {
                        // A programme with no desc prints as "/" followed by nothing, as "Night/"
                        // shows.
                        seen.add(programme.channelId + " " + programme.start + "-" + programme.stop + " " + programme.title + "/" + programme.desc);
                    }
                });
        // 2026-12-13 23:30 +01:00 is 22:30 UTC; times without a zone are read as UTC.
        assertEquals(List.of("one.tv[One]", "two.tv[Two, 2]", "quiet.tv[Quiet, no programmes]",
                "one.tv 1797201000-1797204600 Late news/Across midnight",
                "one.tv 1797204600-1797206400 Night/",
                "two.tv 1797202800-1797210000 Film/"), seen);
    }
}
