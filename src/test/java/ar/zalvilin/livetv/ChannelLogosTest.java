package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bumptech.glide.Glide;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.AppSettings;
import unnamed.ImageRequestManager;
import unnamed.LogoUriResolver;

/**
 * Channel logos behind the checks (BehindChecks): the home screen's channel rows show each channel's
 * logo through Glide: one from a URL, one found in the logos folder by its exact name and one by an
 * inexact name, one chosen by its playlist's logos priority between the playlist's logo and the TV
 * guide's icon, and none for a channel without a logo; a newly picked logos folder is used for the
 * next logo. The TV guide's rows and the player's channel list show them too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television", shadows = BehindChecks.Shadow.class)
public class ChannelLogosTest {
    private final MockWebServer server = new MockWebServer();

    /** AppSettings starts as a later start of the app does (see SettingsTest). */
    @Before
    public void behindTheChecks() {
        BehindChecks.enter();
    }

    /** AppSettings keeps the preferences of the first app of a sandbox: its settings here go back to their defaults. */
    @After
    public void tearDown() throws Exception {
        AppSettings.instance.getPreferences().edit().remove("logosFolder").remove("isInexactLogosMatching").commit();
        LogoUriResolver.INSTANCE.clearIndex();
        server.shutdown();
        DbJobsTest.closeShared();
    }

    private static byte[] png(int width, int height, int rgb) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void channel(SupportSQLiteDatabase db, String name, String logo, int position) {
        db.execSQL("INSERT INTO channels (playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (1, ?, 'http://127.0.0.1/1.ts', ?, 'Info', '', '', 0, -1, '', '', 0, ?, 1, 0, 0, 0, 0, 0, 0, 1, '', '')",
                new Object[]{name, logo, position});
    }

    /** The colour of the logo shown in a row, or -1 when it shows no bitmap. */
    private static int logoColour(RecyclerView list, int row) {
        Drawable drawable = ((ImageView) list.getChildAt(row).findViewById(R.id.ivLogo)).getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getPixel(1, 1) & 0xffffff : -1;
    }

    /** Waits until the list has {@code rows} rows and the rows in {@code loaded} show a bitmap. */
    private static void waitForLogos(RecyclerView list, int rows, int... loaded) throws Exception {
        // Room and Glide work on their own threads and post their results to the main looper.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean done = list.getChildCount() >= rows;
            for (int row : loaded) {
                done = done && logoColour(list, row) >= 0;
            }
            if (done) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /**
     * Logos go through LogoUriResolver and UriModelLoader in the order of the playlist's logos
     * priority: the playlist's logo first (the default), the TV guide's icon first for a playlist
     * set to the guide. A name is looked up in the logos folder as it is; with inexact matching on,
     * a name not found so finds the file whose name it begins with.
     */
    @Test
    public void rowsShowLogosFromUrlFolderAndGuide() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    if (request.getPath().equals("/news.png")) {
                        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(12, 12, 0x2060c0)));
                    }
                    if (request.getPath().equals("/guide.png")) {
                        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(12, 12, 0x20a040)));
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        File folder = Files.createTempDirectory("logos").toFile();
        Files.write(new File(folder, "Sports.png").toPath(), png(20, 20, 0xc02020));
        AppSettings.instance.getPreferences().edit().putString("logosFolder", folder.getPath()).commit();

        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO playlists (id, name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (1, 'Home', 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 4, '', 0, 1, 1, 1, 1, 1, 1, 0)");
        db.execSQL("INSERT INTO playlists (id, name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (2, 'Guide', 'http://127.0.0.1/g.m3u', 0, 1, 1, 1, 1, 1, '', 0, 1, 1, 4, 1, 1, 1, 0)");
        channel(db, "News", server.url("/news.png").toString(), 0);
        channel(db, "Sports", "Sports", 1);
        channel(db, "Plain", "", 2);
        channel(db, "BBC 1", "BBC One HD", 3);
        db.execSQL("INSERT INTO channels (playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (2, 'Movies', 'http://127.0.0.1/4.ts', ?, 'Info', 'movies', '', 0, -1, '', '', 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, '', '')",
                new Object[]{server.url("/playlist-logo.png").toString()});
        db.execSQL("INSERT INTO tvg_channels (id, xmltv_channel_id, icon_url, tvg_source_id) VALUES (1, 'movies', ?, NULL)",
                new Object[]{server.url("/guide.png").toString()});
        // News and Movies are bound to the guide channel with an icon: News' playlist takes the
        // playlist's logo first (the default), Movies' the guide's icon.
        db.execSQL("INSERT INTO channel_tvg_bindings (channel_id, tvg_channel_id, is_tvg_updated) VALUES (1, 1, 0), (5, 1, 0)");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        waitForLogos(list, 5, 0, 1, 4);
        // Through the app's request manager (ImageRequestManager, handed to Glide by its generated module).
        assertTrue(Glide.with(activity) instanceof ImageRequestManager);
        assertEquals(0x2060c0, logoColour(list, 0));
        assertEquals(0xc02020, logoColour(list, 1));
        assertNull(((ImageView) list.getChildAt(2).findViewById(R.id.ivLogo)).getDrawable());
        assertEquals(-1, logoColour(list, 3));
        assertEquals(0x20a040, logoColour(list, 4));
        List<String> paths = new ArrayList<>();
        while (server.getRequestCount() > paths.size()) {
            paths.add(server.takeRequest().getPath());
        }
        assertFalse(paths.contains("/playlist-logo.png"));

        // A newly picked logos folder (stored as the settings' folder picker does; its change drops
        // the index, SettingsTest), with inexact matching on: BBC 1's "BBC One HD" finds "BBC One.png" there.
        File picked = Files.createTempDirectory("picked").toFile();
        Files.write(new File(picked, "BBC One.png").toPath(), png(20, 20, 0x802080));
        AppSettings.instance.getPreferences().edit().putString("logosFolder", picked.getPath())
                .putBoolean("isInexactLogosMatching", true).commit();
        LogoUriResolver.INSTANCE.clearIndex();
        list.getAdapter().notifyDataSetChanged();
        waitForLogos(list, 5, 0, 3, 4);
        assertEquals(0x802080, logoColour(list, 3));

        // The TV guide's rows show the logos too: News' from its URL.
        activity.findViewById(R.id.btnTvGuide).performClick();
        RecyclerView guideRows = activity.getTvGuideFragment().requireView().findViewById(R.id.layoutChannelsAndPrograms);
        waitForLogos(guideRows, 5, 0);
        assertEquals(0x2060c0, logoColour(guideRows, 0));

        // And the player's channel list: News played, OK opens the list over the player.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)));
        RecyclerView playerRows = activity.getPlayerHostFragment().requireView()
                .findViewById(R.id.containerPlayerChannels).findViewById(R.id.vgvChannels);
        waitForLogos(playerRows, 5, 0, 4);
        assertEquals(0x2060c0, logoColour(playerRows, 0));
        assertNull(((ImageView) playerRows.getChildAt(2).findViewById(R.id.ivLogo)).getDrawable());
        assertEquals(0x20a040, logoColour(playerRows, 4));
    }
}
