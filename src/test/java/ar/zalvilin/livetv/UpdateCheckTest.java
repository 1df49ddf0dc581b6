package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import backend.ParseBackend;
import ar.zalvilin.livetv.ui.MainActivity;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The update check, run by MainActivity on each start on a thread of its own: Parse runs at the
 * backend that the backendUrl setting names, here the stand-in stubs/backend/ParseBackend; the checks before the
 * call fail in this build and their failure ends the thread, so the call never reaches it.
 * Native graphics puts it in another sandbox than the settings and send-logs tests: AppSettings
 * and Parse keep the preferences and the server of the first app that used them in a sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateCheckTest {

    private ParseBackend server;

    @After
    public void stop() throws Exception {
        server.stop();
        if (TvPlayerDatabase.instance != null) {
            // An open under way on a live data thread ends first: Room deadlocks when close meets it.
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    @Test
    public void updateCheckStopsAtItsChecksBeforeTheBackend() throws Exception {
        server = new ParseBackend(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0)
                .putString("backendUrl", server.url()).commit();
        // A later start of the app, with the backend setting in place: App.onCreate starts Parse.
        RuntimeEnvironment.getApplication().onCreate();
        // The start runs the update check on its own thread, which its failure ends.
        CompletableFuture<Throwable> failure = new CompletableFuture<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, thrown) -> {
            if (thread.getName().equals("AppUpdateChecker")) {
                failure.complete(thrown);
            } else if (previous != null) {
                previous.uncaughtException(thread, thrown);
            }
        });
        try {
            Robolectric.buildActivity(MainActivity.class).setup();

            // In this build the checks before the call fail (the app's resources do not match the
            // hidden expected bytes), and their failure branch throws: nothing reaches the backend.
            assertTrue(failure.get(60, TimeUnit.SECONDS) instanceof ArrayIndexOutOfBoundsException);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.received.size());
    }
}
