package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import android.os.Bundle;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import ar.zalvilin.livetv.commons.ui.ProgramInfoFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.App;
import unnamed.AppSettings;
import unnamed.ChannelForTvGuide;
import unnamed.ContentMode;
import unnamed.CurrentProgramFetcherKt;
import unnamed.ProgramInfoViewModel;
import unnamed.ProgramFetchCoroutineKt;
import unnamed.TvgSource;
import unnamed.TvgSourceNameUpdate;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.TvgSourceDao;

/**
 * Programmes: the TV guide update on the app's start, the programme details and the renaming of a
 * guide source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Guide2Test {

    /**
     * AppSettings' first start runs integrity checks that read the apk's classes.dex, which
     * Robolectric's apk lacks; as in SettingsTest this starts as a later start of the app does.
     */
    @Before
    public void startedBefore() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
    }

    /** WorkManager and the databases are process-wide; the next test starts without them. */
    @After
    public void closeDatabases() {
        WorkManagerImpl.setDelegate(null);
        if (TvPlayerDatabase.instance != null) {
            // An open under way on a live data thread ends first: Room deadlocks when close meets it.
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
        if (TvgProgramsDatabase.instance != null) {
            TvgProgramsDatabase.instance.close();
            TvgProgramsDatabase.instance = null;
        }
    }

    /** The app as started after the user switched on "Update the TV guide on start". */
    public static class UpdateOnStartApp extends App {
        @Override
        public void onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("shouldUpdateTvGuideOnAppStart", true).commit();
            super.onCreate();
        }
    }

    /**
     * The update on start reads the TV guide sources through SourceRepository.getAllSources, whose
     * integrity check reads the apk's classes.dex: Robolectric's apk has none, so it stops there
     * ("entry") before any source's load is enqueued, and nothing is downloaded or stored.
     */
    @Test
    @Config(application = UpdateOnStartApp.class)
    public void tvGuideUpdateOnStartStopsAtTheSourcesIntegrityRead() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build());
        TvPlayerDatabase.instance = Room.databaseBuilder(context, TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory()).allowMainThreadQueries().build();
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(TvGuideLoadTest.XMLTV));
            server.start();
            long sourceId = ((TvgSourceDao) TvPlayerDatabase.instance.tvgSourceDao())
                    .insert(new TvgSource(0, "Guide", server.url("/guide.xml").toString(), 0));

            String outcome = "read";
            try {
                Robolectric.buildActivity(MainActivity.class).setup();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (NullPointerException e) {
                outcome = e.getMessage();
                for (StackTraceElement frame : e.getStackTrace()) {
                    if (frame.getClassName().equals("unnamed.App")) {
                        outcome += " in " + frame.getMethodName();
                        break;
                    }
                }
            }
            assertEquals("entry in updateTvGuide", outcome);
            assertEquals(0, WorkManager.getInstance(context).getWorkInfosForUniqueWork("tv_guide_source_" + sourceId)
                    .get(10, TimeUnit.SECONDS).size());
            assertEquals(0, server.getRequestCount());
            assertEquals(0L, AppSettings.instance.getLastTvGuideUpdateTime());
        }
    }

    /**
     * The programme details: ProgramInfoViewModel reads a stored programme through ProgramCache,
     * which hands on to the first commit's fetchers; their first integrity reads stop them.
     */
    @Test
    public void programInfoStopsAtItsFetchersIntegrityReads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TvgProgramsDatabase.instance = Room.databaseBuilder(context, TvgProgramsDatabase.class, "TvgPrograms.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory()).allowMainThreadQueries().build();
        long now = System.currentTimeMillis() / 1000;
        TvgProgramsDatabase.instance.programDao().insertPrograms(java.util.List.of(
                new unnamed.ProgramEntry(0L, 7L, now - 600, now + 600, "Evening news", "Today", 12, 5)));
        long id = TvgProgramsDatabase.instance.programDao().getProgramsInWindow(7L, now, now + 1, 0L, 1).get(0).id;
        ChannelForTvGuide channel = new ChannelForTvGuide(1L, 1L, "Playlist", 0, 0, null, null, null, null, "One", null, "",
                null, 0, 7L, null, null, null, 0, null, true, false, null, false, 0L, ContentMode.DEFAULT, null);

        // A programme by its id goes through the first commit's programFetch, whose first integrity
        // read (the apk's classes.dex) stops it before its query: nothing shows.
        ProgramInfoViewModel[] byId = new ProgramInfoViewModel[1];
        assertTrue(Channels5Test.thrownBy(Channels5Test.failureOf(() -> byId[0] = new ProgramInfoViewModel(id, channel)),
                ProgramFetchCoroutineKt.class));
        assertNull(byId[0].getProgramData().getValue());

        // Id 0 shows the channel without a programme.
        ProgramInfoViewModel none = new ProgramInfoViewModel(0L, channel);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(none.getProgramData().getValue().getProgram());
        assertEquals("One", none.getProgramData().getValue().getChannel().name);
        // The details screen for id -1 asks for the programme airing now on the channel's guide
        // channel through the first commit's fetchCurrentProgram, whose first integrity read (the
        // app's native key, which this tree lacks) stops it before its query: no title shows.
        ProgramInfoFragment info = new ProgramInfoFragment();
        Bundle args = new Bundle();
        args.putLong("programId", -1L);
        info.setArguments(args);
        info.channelInfo = channel;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Channels5Test.thrownBy(Channels5Test.failureOf(() -> activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_frame, info).commit()), CurrentProgramFetcherKt.class));
        assertEquals("", ((TextView) activity.findViewById(R.id.tvProgramTitle)).getText().toString());
    }

    /**
     * Renaming a guide source (the source repository's TvgSourceNameUpdate) first reads the apk's
     * classes.dex for its integrity check; Robolectric's apk has none, so the job ends there and the
     * stored source keeps its name.
     */
    @Test
    public void tvgSourceRenameEndsInItsIntegrityRead() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TvPlayerDatabase.instance = Room.databaseBuilder(context, TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory()).allowMainThreadQueries().build();
        long sourceId = ((TvgSourceDao) TvPlayerDatabase.instance.tvgSourceDao())
                .insert(new TvgSource(0, "Guide", "http://127.0.0.1/guide.xml", 0));
        String outcome = "renamed";
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) new TvgSourceNameUpdate(sourceId, "Renamed", null));
        } catch (NullPointerException e) {
            outcome = e.getMessage();
        }
        assertEquals("entry", outcome);
        try (Cursor cursor = TvPlayerDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT name FROM tvg_sources WHERE id = ?", new Object[]{sourceId})) {
            cursor.moveToFirst();
            assertEquals("Guide", cursor.getString(0));
        }
    }
}
