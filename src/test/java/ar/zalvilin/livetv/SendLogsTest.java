package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import ar.zalvilin.livetv.ui.MainActivity;

/**
 * Send logs, from the settings: the log dump is uploaded as the code builds it, a Parse file and
 * then a "Log" object that points at it, to the backend the backendUrl setting names (here a
 * Parse server stand-in on this machine, which keeps what it gets).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SendLogsTest {

    private final MockWebServer backend = new MockWebServer();
    private final List<String> received = new ArrayList<>();

    @After
    public void stop() throws Exception {
        backend.shutdown();
        if (TvPlayerDatabase.instance != null) {
            // An open under way on a live data thread ends first: Room deadlocks when close meets it.
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    @Test
    public void logIsUploadedAsAParseLogObject() throws Exception {
        backend.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                synchronized (received) {
                    received.add(request.getMethod() + " " + request.getPath() + " " + body);
                }
                if (request.getPath().startsWith("/parse/files/")) {
                    return new MockResponse().setResponseCode(201).setBody(
                            "{\"name\":\"f1_log.txt\",\"url\":\"" + backend.url("/parse/files/app/f1_log.txt") + "\"}");
                }
                if (request.getPath().equals("/parse/classes/Log")) {
                    return new MockResponse().setResponseCode(201).setBody(
                            "{\"objectId\":\"log1\",\"createdAt\":\"2026-01-01T00:00:00.000Z\"}");
                }
                return new MockResponse().setResponseCode(404).setBody("{\"code\":141,\"error\":\"unknown\"}");
            }
        });
        backend.start();
        // As a later start of the app (see SettingsTest), with the backend setting pointing here.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0)
                .putString("backendUrl", backend.url("/parse/").toString()).commit();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.findViewById(R.id.btnSettings).performClick());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Preference sendLogs = ((PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).findPreference("sendLogs");
        sendLogs.performClick();
        for (int i = 0; i < 200 && sendLogs.getSummary() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Logs sent", sendLogs.getSummary().toString());

        synchronized (received) {
            assertEquals(2, received.size());
            assertTrue(received.get(0), received.get(0).startsWith("POST /parse/files/log.txt ")
                    && received.get(0).contains("log of the host"));
            String log = received.get(1);
            assertTrue(log, log.startsWith("POST /parse/classes/Log "));
            // The manifest's versionCode.
            assertTrue(log, log.contains("\"versionCode\":1"));
            assertTrue(log, log.contains("\"__type\":\"File\"") && log.contains("f1_log.txt"));
            assertTrue(log, log.contains("\"deviceName\""));
        }
    }
}
