package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import okhttp3.mockwebserver.MockWebServer;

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
import unnamed.AppUpdateChecker;

/**
 * The update check, from the app's start: Parse runs at the backend that the backendUrl setting
 * names, here a server on this machine; the checks before the call fail in this build, so the
 * call never reaches it.
 * Native graphics puts it in another sandbox than the settings and send-logs tests: AppSettings
 * and Parse keep the preferences and the server of the first app that used them in a sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateCheckTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
        if (TvPlayerDatabase.instance != null) {
            // An open under way on a live data thread ends first: Room deadlocks when close meets it.
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    @Test
    public void updateCheckStopsAtItsChecksBeforeTheBackend() throws Exception {
        server.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0)
                .putString("backendUrl", server.url("/parse/").toString()).commit();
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
        assertEquals(0, server.getRequestCount());

    }
}
