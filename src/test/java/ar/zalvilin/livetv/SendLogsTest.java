/*
 * Writes a ParseBackend's url into the backendUrl preference before the app starts. It then
 * reaches the settings through the home screen's button and clicks the sendLogs row. The test
 * polls that row's summary until the upload reports back, then checks what the backend recorded:
 * one uploaded file and one Log object that refers to it. @After stops the backend and closes the
 * shared databases.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.ParseBackend;
import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import ar.zalvilin.livetv.ui.MainActivity;

/**
 * Send logs, from the settings: the log dump is uploaded as the code builds it, a Parse file and
 * then a "Log" object that points at it, to the backend the backendUrl setting names (here a
 * Parse server stand-in on this machine, stubs/backend/ParseBackend, which keeps what it gets).
 * Behind the checks (BehindChecks), from the app's start. It has a sandbox of its own (the
 * instrumented package only makes its sandbox key): Parse keeps the server of the first app that
 * started it in a sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = "sendlogs")
public class SendLogsTest {

    private ParseBackend backend;

    @Before
    public void enter() {
        BehindChecks.enter();
    }

    @After
    public void stop() throws Exception {
        backend.stop();
        DbJobsTest.closeShared();
    }

    @Test
    public void logIsUploadedAsAParseLogObject() throws Exception {
        backend = new ParseBackend(0);
        // The backend setting points here.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("backendUrl", backend.url()).commit();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric records the started intent instead of launching it. That intent is replayed
        // below to build the SettingsActivity.
        assertTrue(main.findViewById(R.id.btnSettings).performClick());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Preference sendLogs = ((PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).findPreference("sendLogs");
        sendLogs.performClick();
        // About 10 seconds at most: 200 rounds of a 50 ms sleep, each followed by idling the main
        // looper. The summary stays null until the send finishes.
        for (int i = 0; i < 200 && sendLogs.getSummary() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Logs sent", sendLogs.getSummary().toString());

        // What the stand-in kept: the uploaded log file, and the Log object that points at it.
        synchronized (backend) {
            // Besides the start's update check (UpdateCheckTest).
            assertEquals(2, backend.received.stream().filter(call -> !call.startsWith("POST /parse/functions/")).count());
            // The backend keeps uploaded files by name, and the dump is expected to hold the
            // host's log text.
            assertTrue(new String(backend.files.get("f1_log.txt"), StandardCharsets.UTF_8).contains("log of the host"));
            List<String> logs = backend.objects.get("Log");
            // Exactly one Log object, so the send ran once.
            assertEquals(1, logs.size());
            String log = logs.get(0);
            // The manifest's versionCode.
            assertTrue(log, log.contains("\"versionCode\":2151"));
            // The Log object refers to the file as a Parse File value with the uploaded file's
            // name.
            assertTrue(log, log.contains("\"__type\":\"File\"") && log.contains("f1_log.txt"));
            assertTrue(log, log.contains("\"deviceName\""));
        }
    }
}
