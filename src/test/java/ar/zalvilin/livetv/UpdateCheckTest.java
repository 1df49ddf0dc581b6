package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.parse.ParseCloud;
import com.parse.ParseException;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function6;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.AppResources;
import unnamed.AppUpdateChecker;
import unnamed.AppUpdateChecker.AppInfoCheckedEvent;
import unnamed.CloudCallback;

/**
 * The update check, from the app's start: Parse runs at the backend that the backendUrl setting
 * names, here a stand-in on this machine that answers the "checkAppInfo_v2" call from the version
 * code the request sends (a newer published version is found, the same one is none, nothing
 * published is refused) and refuses activation to every device.
 * Native graphics puts it in another sandbox than the settings and send-logs tests: AppSettings
 * and Parse keep the preferences and the server of the first app that used them in a sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateCheckTest {

    /** The backend stand-in for checkAppInfo_v2; it keeps the requests it gets. */
    static final class UpdateBackend extends Dispatcher {
        final MockWebServer server = new MockWebServer();
        final StringBuilder received = new StringBuilder();
        int publishedVersionCode;
        String publishedVersionName;

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            String body = request.getBody().readUtf8();
            synchronized (received) {
                received.append(request.getMethod()).append(' ').append(request.getPath()).append(' ').append(body).append('\n');
            }
            try {
                JSONObject params = new JSONObject(body);
                if (!request.getPath().equals("/parse/functions/checkAppInfo_v2") || !params.has("versionCode")) {
                    return error("unknown function");
                }
                if (publishedVersionCode == 0) {
                    return error("no app info");
                }
                boolean newer = publishedVersionCode > params.getInt("versionCode");
                JSONObject result = new JSONObject()
                        .put("newApkUrl", newer ? server.url("/apk/livetv-" + publishedVersionCode + ".apk").toString() : "")
                        .put("newVersionName", newer ? publishedVersionName : "")
                        .put("shouldUpdateGooglePlayVersion", false)
                        .put("forceAutoUpdate", false)
                        // Activation (the device's licence) is never granted here.
                        .put("isActivated", false);
                return new MockResponse().setBody(new JSONObject().put("result", result).toString());
            } catch (Exception e) {
                return error(String.valueOf(e));
            }
        }

        private static MockResponse error(String message) {
            return new MockResponse().setResponseCode(400)
                    .setBody("{\"code\":" + ParseException.SCRIPT_ERROR + ",\"error\":\"" + message + "\"}");
        }
    }

    private final UpdateBackend backend = new UpdateBackend();

    @After
    public void stop() throws Exception {
        backend.server.shutdown();
        if (TvPlayerDatabase.instance != null) {
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    /**
     * The cloud call as checkAppInfo makes it once its checks pass (its version code and the
     * device object id), answered through the app's CloudCallback to the checker's own handler,
     * which posts the AppInfoCheckedEvent.
     */
    private static AppInfoCheckedEvent askBackend(AppUpdateChecker checker) throws Exception {
        Class<?> handlerClass = Class.forName("unnamed.AppUpdateChecker$1AppInfoResultHandler");
        Constructor<?> constructor = handlerClass.getDeclaredConstructor(AppUpdateChecker.class);
        constructor.setAccessible(true);
        Function6<?, ?, ?, ?, ?, ?, ?> handler = (Function6<?, ?, ?, ?, ?, ?, ?>) constructor.newInstance(checker);
        checker.resultEvent.setValue(null);
        Map<String, Object> params = new HashMap<>();
        params.put("versionCode", 2151);
        params.put("deviceObjectId", AppResources.INSTANCE.getDeviceObjectId());
        ParseCloud.callFunctionInBackground("checkAppInfo_v2", params, new CloudCallback(handler));
        for (int i = 0; i < 200 && checker.resultEvent.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return checker.resultEvent.getValue();
    }

    @Test
    public void updateCheckFindsNoneOrIsRefusedAndNeverActivates() throws Exception {
        backend.server.setDispatcher(backend);
        backend.server.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0)
                .putString("backendUrl", backend.server.url("/parse/").toString()).commit();
        // A later start of the app, with the backend setting in place: App.onCreate starts Parse.
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUpdateChecker checker = new ViewModelProvider(main, new ViewModelProvider.NewInstanceFactory())
                .get(AppUpdateChecker.class);

        // In this build the checks before the call fail (the app's resources do not match the
        // hidden expected bytes), and their failure branch throws: nothing reaches the backend.
        try {
            checker.checkAppInfo();
            fail("the integrity checks passed");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        assertEquals(0, backend.server.getRequestCount());

        // A newer version is published: found.
        backend.publishedVersionCode = 2200;
        backend.publishedVersionName = "2.2.0";
        AppInfoCheckedEvent found = askBackend(checker);
        assertEquals(backend.server.url("/apk/livetv-2200.apk").toString(), found.getNewApkUrl());
        assertEquals("2.2.0", found.getNewVersionName());
        assertFalse(found.isActivated());
        assertNull(found.getException());

        // The same version as the app's: none.
        backend.publishedVersionCode = 2151;
        AppInfoCheckedEvent none = askBackend(checker);
        assertEquals("", none.getNewApkUrl());
        assertEquals("", none.getNewVersionName());
        assertFalse(none.isActivated());
        assertNull(none.getException());

        // Nothing published: the backend refuses, and the handler gets Parse's error.
        backend.publishedVersionCode = 0;
        AppInfoCheckedEvent refused = askBackend(checker);
        assertEquals(ParseException.SCRIPT_ERROR, refused.getException().getCode());
        assertEquals("", refused.getNewApkUrl());
        assertFalse(refused.isActivated());

        synchronized (backend.received) {
            String[] requests = backend.received.toString().split("\n");
            assertEquals(3, requests.length);
            for (String request : requests) {
                assertTrue(request, request.startsWith("POST /parse/functions/checkAppInfo_v2 ")
                        && request.contains("\"versionCode\":2151") && request.contains("\"deviceObjectId\":\"\""));
            }
        }
    }
}
