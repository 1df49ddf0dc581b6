package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.settings.ui.groupoptions.GroupOptionsActivity;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ChannelGroupData;
import unnamed.ChannelListType;
import unnamed.LiveTvNavigatorImpl;

/** Channels and groups: a group renamed from its group options. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Channels6Test {
    /** A later start of the app: AppSettings' first start stops at its integrity read (SettingsTest). */
    @Before
    public void startedBefore() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
    }

    @After
    public void tearDown() {
        if (TvPlayerDatabase.instance != null) {
            // An open under way on a live data thread ends first: Room deadlocks when close meets it.
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    private static String customNames(SupportSQLiteDatabase db) {
        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = db.query("SELECT type, playlist_id, group_name, custom_group_name FROM channel_group_options ORDER BY id")) {
            while (cursor.moveToNext()) {
                rows.append(rows.length() == 0 ? "" : ",").append(cursor.getInt(0)).append('/').append(cursor.getLong(1))
                        .append('/').append(cursor.getString(2)).append('=').append(cursor.getString(3));
            }
        }
        return rows.toString();
    }

    /**
     * The group options of playlist 1 take a typed name; Rename group builds the group's
     * ChannelOptionsViewModel (GroupOptionsViewModelFactory), whose playlist read
     * (PlaylistRepository.getPlaylist) first reads a key from the app's native library, which this
     * tree lacks: the click stops there and no custom name is stored.
     */
    @Test
    public void renameGroupStopsAtThePlaylistsKeyRead() throws Exception {
        SupportSQLiteDatabase db = Screens2Test.database();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        LiveTvNavigatorImpl.INSTANCE.openGroupOptions(home, new ChannelGroupData(ChannelListType.PLAYLIST, 1, ""), 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        GroupOptionsActivity options = Robolectric.buildActivity(GroupOptionsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) options.findViewById(R.id.etGroupName)).setText("My TV");
        Throwable stop = null;
        try {
            options.findViewById(R.id.btnRenameGroup).performClick();
        } catch (UnsatisfiedLinkError e) {
            stop = e;
        }
        assertNotNull(stop);
        assertEquals("unnamed.PlaylistRepository", stop.getStackTrace()[1].getClassName());
        assertEquals("getPlaylist", stop.getStackTrace()[1].getMethodName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", customNames(db));
    }
}
