package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AboutSettingsViewModel;

/**
 * Send logs: the log dump is uploaded as the code builds it, a Parse file and then a "Log" object
 * that points at it, to the backend the backendUrl setting names (here a Parse server stand-in on
 * this machine, which keeps what it gets).
 */
@RunWith(RobolectricTestRunner.class)
public class SendLogsTest {

    private final MockWebServer backend = new MockWebServer();
    private final List<String> received = new ArrayList<>();

    @After
    public void stop() throws Exception {
        backend.shutdown();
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
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("backendUrl", backend.url("/parse/").toString()).commit();

        AboutSettingsViewModel model = new AboutSettingsViewModel();
        model.sendLogs(2151);
        for (int i = 0; i < 200 && model.events.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(AboutSettingsViewModel.UiEvent.LogsSent.INSTANCE, model.events.getValue());

        synchronized (received) {
            System.out.println(received);
            assertEquals(2, received.size());
            assertTrue(received.get(0), received.get(0).startsWith("POST /parse/files/log.txt ")
                    && received.get(0).contains("log of the host"));
            String log = received.get(1);
            assertTrue(log, log.startsWith("POST /parse/classes/Log "));
            assertTrue(log, log.contains("\"versionCode\":2151"));
            assertTrue(log, log.contains("\"__type\":\"File\"") && log.contains("f1_log.txt"));
            assertTrue(log, log.contains("\"deviceName\""));
        }
    }
}
