package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CatchupType;
import unnamed.FileItem;
import unnamed.FilePickerViewModel;
import unnamed.M3uChannel;
import unnamed.M3uParser;
import unnamed.M3uPlaylist;
import unnamed.PlaylistWrapper;

/**
 * The playlist jobs through the app's own parser and Xtream Codes lookups: a playlist picked in the
 * file picker and read from its local file; an Xtream Codes playlist, whose catch-up lookups on the player API wait for the
 * integrity checks (under Robolectric the app's apk holds no code to check, so they fail first).
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {

    @Test
    public void addsPlaylistFromLocalFile() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picker");
        new File(folder, "sub").mkdirs();
        Files.write(new File(folder, "notes.txt").toPath(), new byte[0]);
        Files.write(new File(folder, "local.m3u").toPath(), ("\uFEFF#EXTM3U url-tvg=\"http://127.0.0.1/guide.xml\" catchup=\"flussonic\" catchup-days=\"3\"\n"
                + "#EXTINF:-1 tvg-id=\"one\" tvg-logo=\"http://127.0.0.1/1.png\" group-title=\"News\" tvg-rec=\"3\",Channel One\n"
                + "#KODIPROP:inputstream.adaptive.license_type=com.widevine.alpha\n"
                + "#KODIPROP:inputstream.adaptive.license_key=http://127.0.0.1/license|Content-Type=x\n"
                + "http://127.0.0.1/1.mpd\n"
                + "#EXTINF:-1,Channel Two\n"
                + "#EXTGRP:Sport\n"
                + "http://127.0.0.1/2.ts\n"
                + "#EXTINF:-1,Film\n"
                + "http://127.0.0.1/movie/u/p/3.mp4\n").getBytes(StandardCharsets.UTF_8));

        // The file picker lists folders first, then the files with a playlist extension.
        FilePickerViewModel picker = new FilePickerViewModel(folder.getPath(), false, Arrays.asList("m3u", "m3u8"));
        for (int i = 0; i < 500 && picker.getFiles().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<FileItem> items = picker.getFiles().getValue();
        assertEquals(2, items.size());
        assertEquals("sub", items.get(0).name);
        File file = new File(items.get(1).path);

        M3uPlaylist playlist = M3uParser.INSTANCE.parse(file, "Local", false);
        assertEquals("http://127.0.0.1/guide.xml", playlist.getTvgUrl());
        assertEquals(CatchupType.FLUSSONIC, playlist.getCatchupType());
        assertEquals(Integer.valueOf(3), playlist.getCatchupDays());
        List<M3uChannel> channels = playlist.getChannels();
        assertEquals("the VOD entry is left out", 2, channels.size());
        M3uChannel one = channels.get(0);
        assertEquals("one", one.getTvgId());
        assertEquals("News", one.getGroupTitle());
        assertEquals("http://127.0.0.1/1.png", one.getTvgLogo());
        assertEquals("com.widevine.alpha", one.getDrmScheme());
        assertEquals("http://127.0.0.1/license", one.getDrmLicenseUrl());
        assertEquals("Sport", channels.get(1).getGroupTitle());
        assertEquals("", channels.get(1).getDrmScheme());

        assertNull(M3uParser.INSTANCE.parse(new File(file.getParentFile(), "missing.m3u"), "", false));
    }

    @Test
    public void xtreamCodesLookupsWaitForIntegrityChecks() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        try {
            String base = server.url("/").toString();
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "xc.m3u");
            Files.write(file.toPath(), ("#EXTM3U\n#EXTINF:-1,One\n" + base + "live/user/pass/101.ts\n"
                    + "#EXTINF:-1,Two\n" + base + "live/user/pass/102.ts\n").getBytes(StandardCharsets.UTF_8));
            M3uPlaylist parsed = M3uParser.INSTANCE.parse(file, "XC", false);
            try {
                new PlaylistWrapper(parsed);
                fail("the integrity checks read the app's code, which this run has not");
            } catch (NullPointerException expected) {
                // The checks run before the lookups, so no request reached the panel.
                assertEquals(0, server.getRequestCount());
            }
        } finally {
            server.shutdown();
        }
    }
}
