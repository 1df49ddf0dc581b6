package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.settings.ui.channeloptions.ChannelOptionsActivity;
import ar.zalvilin.livetv.settings.ui.tvguide.TvGuideSourceSettingsFragment;
import ar.zalvilin.livetv.ui.MainActivity;

/**
 * TV guide sources: the channel options of the home list open the TV guide sources of the
 * channel's playlist.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Guide5Test {

    @After
    public void tearDown() {
        if (TvPlayerDatabase.instance != null) {
            // An open under way on a live data thread ends first: Room deadlocks when close meets it.
            TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
            TvPlayerDatabase.instance.close();
            TvPlayerDatabase.instance = null;
        }
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The page for the channel's playlist reads tvg_sources through SourceRepository.getAllSources,
     * whose integrity check reads the apk's classes.dex: Robolectric's apk has none, so it stops
     * there ("entry") before any source is listed.
     */
    @Test
    public void channelOptionsOpenThePlaylistsTvGuideSourcesUpToTheirIntegrityCheck() throws Exception {
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO playlists (id, name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (7, 'Home', 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 1, '', 0, 1, 1, 2, 1, 1, 1, 1)");
        db.execSQL("INSERT INTO channels (id, playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (71, 7, 'News', 'http://127.0.0.1/71.ts', '', 'News', '', '', 0, -1, '', '', 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, '', '')");
        db.execSQL("INSERT INTO tvg_sources (id, name, url, time_offset) VALUES (1, 'Guide A', 'http://127.0.0.1/a.xml', 0), (2, 'Guide B', 'http://127.0.0.1/b.xml.gz', 60)");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        idleUntil(() -> list.getChildCount() == 1);
        View news = list.getChildAt(0);
        news.requestFocus();
        news.performLongClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ChannelOptionsActivity options = Robolectric.buildActivity(ChannelOptionsActivity.class, intent).setup().get();

        options.findViewById(R.id.btnTvGuideSource).performClick();
        String outcome = "shown";
        try {
            idleUntil(() -> options.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        } catch (NullPointerException e) {
            outcome = e.getMessage();
        }
        assertEquals("entry", outcome);
        TvGuideSourceSettingsFragment page = (TvGuideSourceSettingsFragment) options.getSupportFragmentManager().getFragments().get(0);
        assertEquals(7, page.argsLazy.getValue().playlistId);
    }
}
