/*
 * Writes a small M3U file into the app's cache folder and parses it with M3uParser. It checks the
 * header's guide URL and catch-up, the first channel's attributes and DRM properties, the group
 * taken from #EXTGRP, that the Film entry is dropped, and that a missing file gives null.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CatchupType;
import unnamed.M3uChannel;
import unnamed.M3uParser;
import unnamed.M3uPlaylist;

/**
 * The rules of the app's own M3U parser that adding and updating a playlist rest on: the header's
 * TV guide URL and catch-up, a channel's attributes, DRM (KODIPROP) and #EXTGRP group, VOD entries
 * left out, and a missing file.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {

    @Test
    public void parsesALocalPlaylistFile() throws Exception {
        // A subfolder of the cache directory; mkdirs simply returns false if it already exists,
        // and the write below still works.
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picker");
        folder.mkdirs();
        // The content opens with a byte order mark, so the parser has to read "#EXTM3U" and its
        // attributes even with that mark in front of them.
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

        File file = new File(folder, "local.m3u");
        // Parsing reads this file directly, with "Local" as the name argument.
        M3uPlaylist playlist = M3uParser.INSTANCE.parse(file, "Local", false);
        assertEquals("http://127.0.0.1/guide.xml", playlist.getTvgUrl());
        assertEquals(CatchupType.FLUSSONIC, playlist.getCatchupType());
        assertEquals(Integer.valueOf(3), playlist.getCatchupDays());
        List<M3uChannel> channels = playlist.getChannels();
        // Three entries are written but only two are kept; Film is the one left out.
        assertEquals("the VOD entry is left out", 2, channels.size());
        M3uChannel one = channels.get(0);
        assertEquals("one", one.getTvgId());
        assertEquals("News", one.getGroupTitle());
        assertEquals("http://127.0.0.1/1.png", one.getTvgLogo());
        assertEquals("com.widevine.alpha", one.getDrmScheme());
        // The license_key value is cut at '|', so the "Content-Type=x" part is not kept in the
        // URL.
        assertEquals("http://127.0.0.1/license", one.getDrmLicenseUrl());
        assertEquals("Sport", channels.get(1).getGroupTitle());
        // A channel with no KODIPROP lines gets an empty scheme, not null.
        assertEquals("", channels.get(1).getDrmScheme());

        // A file that does not exist makes parse return null rather than throw.
        assertNull(M3uParser.INSTANCE.parse(new File(file.getParentFile(), "missing.m3u"), "", false));
    }
}
