/*
 * Runs one update scenario against a local ParseBackend twice: first holding an apk whose version
 * code is one above the 2151 the app reports, then one with the same code. Both starts share the
 * server, whose received list counts every request across them, so the expected call count grows
 * from 1 to 3. Each wait is a bounded poll of up to 200 rounds of 50 ms that, where the main
 * thread must act, also drains its looper.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import ar.zalvilin.livetv.ui.MainActivity;
import backend.ParseBackend;
import unnamed.AppResources;

/**
 * The update check, run by MainActivity on each start on a thread of its own, behind the checks
 * (BehindChecks): Parse starts at the backend that the backendUrl setting names, here the stand-in
 * stubs/backend/ParseBackend, which answers checkAppInfo_v2 with the apk it holds where that is
 * newer than the app's version. A newer one shows the update dialog, whose Update button downloads
 * the apk and hands it to the package installer; the same version shows none.
 * It has a sandbox of its own (the instrumented package only makes its sandbox key): Parse keeps
 * the server of the first app that used it in a sandbox, and the checks keep the bytes that a test
 * not behind them loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = "backend")
public class UpdateCheckTest {

    private ParseBackend server;

    @Before
    public void enter() {
        BehindChecks.enter();
    }

    @After
    public void stop() throws Exception {
        server.stop();
        DbJobsTest.closeShared();
    }

    /** Starts the home screen and waits for its update check's call to reach the stand-in. */
    private MainActivity startAndCheck(int calls) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The check runs on its own thread, so only the request recorded by the server shows it
        // has happened; the loop gives it up to 10 s.
        for (int i = 0; i < 200 && server.received.size() < calls; i++) {
            Thread.sleep(50);
        }
        assertEquals(calls, server.received.size());
        // The app sends versionCode 2151; the server's strict greater-than makes 2152 newer and
        // 2151 not.
        assertTrue(server.received.get(calls - 1).startsWith("POST /parse/functions/checkAppInfo_v2 {\"versionCode\":2151"));
        return main;
    }

    @Test
    public void aNewerVersionOffersTheUpdateTheSameOneNone() throws Exception {
        // Port 0 lets the system pick a free port, which url() then reports.
        server = new ParseBackend(0);
        server.apkVersionCode = 2152;
        server.apkVersionName = "2.1.52";
        byte[] apk = "the newer apk".getBytes(StandardCharsets.UTF_8);
        server.files.put("update.apk", apk);
        // commit() writes the setting synchronously, so it is in place before MainActivity starts
        // and reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("backendUrl", server.url()).commit();

        MainActivity main = startAndCheck(1);
        AlertDialog dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        }
        assertNotNull(dialog);
        assertEquals("Version 2.1.52 is available.", shadowOf(dialog).getMessage().toString());
        // Update fetches update.apk from the server, a GET that becomes its second recorded
        // request.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent install = null;
        for (int i = 0; i < 200 && install == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file in the cache directory must match the held bytes exactly.
        assertArrayEquals(apk, Files.readAllBytes(new File(main.getCacheDir(), "update/update.apk").toPath()));

        // A later start, a week on, with the stand-in holding the app's own version: no dialog.
        ShadowAlertDialog.reset();
        server.apkVersionCode = 2151;
        AppResources.INSTANCE.setLastCheckTime(0);
        // 3 counts the first start's check, the apk download and this start's check.
        startAndCheck(3);
        // An absent dialog cannot be waited for, so a fixed second passes before the looper is
        // drained and the assertion made.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
