package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.data.repositories.LoadXmltvChannelsWorker;
import unnamed.TvgSource;
import unnamed.TvgSourceDao;
import unnamed.XmltvChannel;
import unnamed.XmltvParser;
import unnamed.XmltvProgramme;

/**
 * Loading the guide from XMLTV: LoadXmltvChannelsWorker, the assign page's step (Guide6Test opens
 * the page), run by WorkManager downloads the file from a server on this machine and stores its
 * channels; the parser reads programmes across midnight and skips the entries it checks for.
 */
@RunWith(RobolectricTestRunner.class)
public class TvGuideLoadTest {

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
        workManager.enqueue(request).getResult().get(10, TimeUnit.SECONDS);
        for (int i = 0; i < 100; i++) {
            WorkInfo info = workManager.getWorkInfoById(request.getId()).get(10, TimeUnit.SECONDS);
            if (info.getState().isFinished()) {
                return info;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        throw new AssertionError("the work did not finish");
    }

    @Test
    public void workerLoadsGzippedXmltvChannelsAndRecordsABadUrl() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build());
        // The channels belong to a guide source, as the app stores one.
        TvPlayerDatabase.instance = Room.databaseBuilder(context, TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory()).allowMainThreadQueries().build();
        long sourceId = ((TvgSourceDao) TvPlayerDatabase.instance.tvgSourceDao())
                .insert(new TvgSource(0, "Guide", "http://127.0.0.1/guide.xml.gz", 0));
        Buffer gzipped = new Buffer();
        try (GZIPOutputStream out = new GZIPOutputStream(gzipped.outputStream())) {
            out.write(XMLTV.getBytes(StandardCharsets.UTF_8));
        }
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(gzipped));
            server.enqueue(new MockResponse().setResponseCode(404));
            server.start();

            WorkInfo loaded = run(context, server.url("/guide.xml.gz").toString(), sourceId);
            assertEquals(WorkInfo.State.SUCCEEDED, loaded.getState());
            assertEquals(3, loaded.getOutputData().getInt("channel_count", -1));
            StringBuilder rows = new StringBuilder();
            try (Cursor cursor = TvPlayerDatabase.instance.getOpenHelper().getReadableDatabase()
                    .query("SELECT xmltv_channel_id, icon_url, tvg_source_id FROM tvg_channels ORDER BY id")) {
                while (cursor.moveToNext()) {
                    rows.append(cursor.getString(0)).append('|').append(cursor.getString(1)).append('|').append(cursor.getLong(2)).append(';');
                }
            }
            assertEquals("one.tv|http://127.0.0.1/one.png|" + sourceId + ";two.tv||" + sourceId + ";quiet.tv||" + sourceId + ";", rows.toString());

            String badUrl = server.url("/missing.xml").toString();
            WorkInfo failed = run(context, badUrl, sourceId);
            assertEquals(WorkInfo.State.FAILED, failed.getState());
            assertEquals(badUrl, failed.getOutputData().getString("failed_url"));
        }
    }

    @Test
    public void parserReadsProgrammesAcrossMidnightAndSkipsBrokenOnes() {
        List<String> seen = new ArrayList<>();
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
                        seen.add(channel.id + channel.displayNames);
                    }

                    public void onProgramme(XmltvProgramme programme) {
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
