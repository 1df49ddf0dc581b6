/*
 * Starts the app as the launcher would, after checking that the manifest's launch intent names
 * MainActivity, then checks the first fragment shown. The television configuration shows the
 * channel list, while the default configuration shows the not-supported screen, whose close button
 * finishes the activity. Preferences are seeded before each test and the shared database is closed
 * after it. The television test also prints the visible view tree and renders the window to a PNG.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import ar.zalvilin.livetv.ui.DeviceNotSupportedFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.App;

/**
 * The start: the Application, then the launcher activity as the launcher's intent names it.
 * {@code startsOnTelevision} is also the README's start command: it prints the visible view tree
 * and saves a PNG of the window to target/app-start.png. It starts the app with its checks in
 * force, so it has a sandbox of its own (the instrumented package only makes its sandbox key): the
 * bytes its checks cache must not reach the tests that begin behind the checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "appstart")
public class AppStartTest {

    private static MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ar.zalvilin.livetv");
        assertNotNull("the manifest names a launcher activity", intent);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume and makes the window visible, so the views are
        // laid out when the tests read them.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** A later start of the app: with the checks in force AppSettings' first start stops at its integrity read. */
    @Before
    public void startedBefore() {
        // Writing these keys is what marks a later start; commit writes them synchronously, so
        // they are stored before the activity reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
    }

    /** The home screen opens TvPlayer.db; the next test starts without it. */
    @After
    public void closeDatabase() {
        DbJobsTest.closeShared();
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    public void startsOnTelevision() throws Exception {
        // Robolectric builds the Application class that the manifest names, and it must be App.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity activity = launch();
        View root = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        describe(root, 0, tree);
        System.out.println(tree);
        // The path is relative to the working directory, which must already contain target/, or
        // FileOutputStream throws.
        saveScreenshot(root, new File("target/app-start.png"));
        assertNotNull(activity.findViewById(R.id.main_frame));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_frame)
                instanceof TvGuideChannelsListFragment);
    }

    @Test
    public void handheldShowsDeviceNotSupportedAndCloseFinishes() {
        MainActivity activity = launch();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        assertTrue(shown instanceof DeviceNotSupportedFragment);
        View close = activity.findViewById(R.id.btnClose);
        // performClick returns true only when a click listener is attached.
        assertTrue(close.performClick());
        assertTrue(activity.isFinishing());
    }

    private static void describe(View view, int depth, StringBuilder out) {
        // Skips INVISIBLE and GONE views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for an id that is not a resource id.
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static void saveScreenshot(View root, File file) throws Exception {
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
