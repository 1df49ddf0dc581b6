/*
 * Supplies the setup every player test shares. start registers decoders, builds one four-second
 * MPEG-TS and serves it for every path while logging each path in REQUESTED, then fills a fresh
 * TvPlayer.db. stop closes and drops that database and shuts the server down. runUntil is the
 * shared wait, moving the main looper's clock 10 ms for every 10 ms of real time. The stream is
 * built bottom up: sps and frame bodies, pes to wrap each frame with its timestamp, section for
 * the two tables with their CRC, and packets to cut everything into 188-byte packets with one
 * continuity counter per PID.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.AppSettings;

/**
 * Playing a channel, behind the checks (BehindChecks): a channel of the home list goes to
 * MainActivity.playChannel, which reads it through ChannelForPlayerLoader; its URL goes through
 * StreamUrlResolver to ExoPlayer built on RenderersFactory2, which requests the stream from the
 * server (an MPEG-TS with H.264 and AAC made here; stand-in codecs registered through Robolectric's
 * MediaCodec shadows copy their input through). The player reaches READY and plays; a stream that
 * answers 404 shows the error with its code; with the udp proxy set, a udp:// URL is asked of the
 * proxy as StreamUrlResolver rewrites it. The player's tests share a sandbox of their own (the
 * instrumented package only makes its sandbox key): StreamUrlResolver checks the bytes that a test
 * in force elsewhere loaded, whatever the switch says.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = "ar.zalvilin.livetv.player")
public class PlayerTest {
    /** The paths the stream server was asked for, in order (PlayerTest.start). */
    static final List<String> REQUESTED = new CopyOnWriteArrayList<>();
    private final MockWebServer server = new MockWebServer();

    /** Channels 11, 12 and 13 streamed from server, none turned on before. */
    @Before
    public void setUp() throws Exception {
        start(server, 0, 0, 0);
    }

    @After
    public void tearDown() throws Exception {
        // Without this the udp proxy setting would stay set for the next test in the sandbox; the
        // empty value is written the same way the test stored its own.
        AppSettings.udpProxy.setValue(AppSettings.instance, AppSettings.propertyRefs[78], "");
        stop(server);
    }

    @Test
    public void channelPlayedFromHomeListPlaysItsStream() throws Exception {
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        // Channel 13's stream moves under /missing/, which the dispatcher answers with 404.
        db.execSQL("UPDATE channels SET url = ? WHERE id = 13", new Object[]{server.url("/missing/13.ts").toString()});
        // Channel 11 gets a udp multicast URL, which reaches this server only through the proxy
        // set below.
        db.execSQL("UPDATE channels SET url = 'udp://@239.1.1.1:1234' WHERE id = 11");
        // The setting as the settings screen stores it (AppSettings keeps the first app's
        // preferences in a sandbox: SettingsTest).
        AppSettings.udpProxy.setValue(AppSettings.instance, AppSettings.propertyRefs[78], "127.0.0.1:" + server.getPort());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        // Row index i holds channel 11 + i, from the position_in_playlist that start gives it.
        runUntil(() -> list.getChildCount() == 3);

        list.getChildAt(1).performClick();
        runUntil(() -> activity.getPlayerFragment() != null && activity.getPlayerFragment().isPlaybackReady());
        PlayerFragment fragment = activity.getPlayerFragment();
        SimpleExoPlayer player = fragment.player;
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertTrue(player.getPlayWhenReady());
        assertEquals("video/avc", player.getVideoFormat().sampleMimeType);
        // 320 comes from the sps: 20 macroblocks of 16 pixels.
        assertEquals(320, player.getVideoFormat().width);
        assertEquals("audio/mp4a-latm", player.getAudioFormat().sampleMimeType);
        runUntil(player::isPlaying);
        // The first request the server saw is the clicked channel's stream, so nothing was fetched
        // before the click.
        assertEquals("/live/12.ts", REQUESTED.get(0));

        // A stream that answers 404: ProcessErrorCoroutine names the server's answer.
        openFromHome(activity, 2);
        View groupError = fragment.requireView().findViewById(R.id.groupError);
        runUntil(() -> groupError.getVisibility() == View.VISIBLE);
        assertEquals("Playback error: code 404", ((TextView) fragment.requireView().findViewById(R.id.tvError)).getText().toString());
        assertTrue(REQUESTED.contains("/missing/13.ts"));

        // udp://@239.1.1.1:1234 through the proxy: http://127.0.0.1:port/udp/239.1.1.1:1234.
        openFromHome(activity, 0);
        // The proxy address is this same server, so the rewritten request shows up in REQUESTED
        // with the multicast address in its path.
        runUntil(() -> REQUESTED.contains("/udp/239.1.1.1:1234"));
        runUntil(fragment::isPlaybackReady);
        // currentUrl keeps the channel's stored udp URL, not the rewritten HTTP one.
        assertEquals("udp://@239.1.1.1:1234", fragment.currentUrl);
    }

    @Test
    public void channelListHidesItselfAfterNinetySeconds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.setPlayerVisible(true);
        PlayerHostFragment host = activity.getPlayerHostFragment();
        host.showChannels();
        // The clock moves 89 s, then 1 s more, so the list is still shown one second before ninety
        // and gone at ninety.
        ShadowLooper.idleMainLooper(89, TimeUnit.SECONDS);
        assertTrue(host.isChannelsVisible());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(host.isChannelsVisible());
        assertTrue(host.channelsHidden);
    }

    /** Back to the home screen, then a click on its channel at index. */
    static void openFromHome(MainActivity activity, int index) throws InterruptedException {
        activity.setPlayerVisible(false);
        RecyclerView list = activity.findViewById(R.id.vgvChannels);
        // Waits for a list still loading; index 2, for example, needs three rows.
        runUntil(() -> list.getChildCount() > index);
        list.getChildAt(index).performClick();
    }

    /**
     * Enters behind the checks, registers the stand-in decoders, serves the MPEG-TS for every path
     * (404 for those under /missing/) and stores the playlist Home with channels 11, 12 and 13 of group
     * News, streamed from server, turned on at turnOnTimes (TvPlayer.db, given); a later start of
     * the app (AppSettings' first start is the settings tests').
     */
    static SupportSQLiteDatabase start(MockWebServer server, long... turnOnTimes) throws Exception {
        BehindChecks.enter();
        addDecoder("test.decoder.avc", MediaFormat.MIMETYPE_VIDEO_AVC);
        addDecoder("test.decoder.aac", MediaFormat.MIMETYPE_AUDIO_AAC);
        // ExoPlayer keeps the decoders it found across tests; Robolectric's list is each test's.
        MediaCodecUtil.clearDecoderInfoCache();
        // Built once per start, and the same bytes answer every request, so each channel plays
        // identical content.
        byte[] stream = transportStream(4);
        REQUESTED.clear();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // MockWebServer calls the dispatcher on its own threads, which is why REQUESTED is
                // a CopyOnWriteArrayList read from the test thread.
                REQUESTED.add(request.getPath());
                return request.getPath().startsWith("/missing/") ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "video/mp2t").setBody(new Buffer().write(stream));
            }
        });
        server.start();
        TvPlayerDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .build();
        SupportSQLiteDatabase db = TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO playlists (id, name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES (1, 'Home', 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 1, '', 0, 1, 1, 2, 1, 1, 1, 0)");
        for (int i = 0; i < 3; i++) {
            // turnOnTimes needs at least three values; for i = 1 the row is id 12, "Channel 12",
            // /live/12.ts, position 1 and turnOnTimes[1].
            db.execSQL("INSERT INTO channels (id, playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (?, 1, ?, ?, '', 'News', '', '', 0, -1, '', '', 0, ?, 1, 0, 0, ?, 2, 0, 0, 1, '', '')",
                    new Object[]{11 + i, "Channel " + (11 + i), server.url("/live/" + (11 + i) + ".ts").toString(), i, turnOnTimes[i]});
        }
        return db;
    }

    static void stop(MockWebServer server) throws Exception {
        TvPlayerDatabase.instance.getOpenHelper().getWritableDatabase();
        TvPlayerDatabase.instance.close();
        // Clearing the static instance makes the next start build a new database rather than reuse
        // a closed one.
        TvPlayerDatabase.instance = null;
        server.shutdown();
    }

    /** Room's queries and the player run on their own threads; the main looper's clock is moved on meanwhile. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            // The message lists every path requested so far, so a timeout shows which streams were
            // fetched.
            assertTrue("timed out; requested " + REQUESTED, System.currentTimeMillis() < end);
            Thread.sleep(10);
            // Each pass also moves the main looper's clock 10 ms, so delayed main-thread tasks
            // become due while background threads work.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    static void addDecoder(String name, String mimeType) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, mimeType);
        MediaCodecInfoBuilder.CodecCapabilitiesBuilder capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder
                .newBuilder().setMediaFormat(format).setIsEncoder(false);
        // Only video decoders declare a colour format; audio decoders are listed without one.
        if (mimeType.startsWith("video/")) {
            capabilities.setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible});
        }
        // Listing the codec in ShadowMediaCodecList lets MediaCodecUtil find it;
        // ShadowMediaCodec.addDecoder gives it 64 KiB buffers and a config that copies each input
        // buffer to output.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false)
                .setCapabilities(capabilities.build()).build());
        ShadowMediaCodec.addDecoder(name, new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024,
                (in, out) -> out.put(in)));
    }

    // ---- an MPEG-TS: PAT, PMT, H.264 (PID 0x100, with the PCR and a CEA-608 caption
    // service) at 25 fps and ADTS AAC (PID 0x101) at 48 kHz ----

    static byte[] transportStream(int seconds) {
        ByteArrayOutputStream ts = new ByteArrayOutputStream();
        // One continuity counter for each of the 0x2000 possible 13-bit PIDs; packets advances the
        // entry of each PID it writes.
        int[] cc = new int[0x2000];
        // The PAT goes out on PID 0 and the PMT on PID 0x1000, each as one section with no PCR.
        packets(ts, cc, 0, section(0x00, new byte[] {0, 1, (byte) 0xF0, 0x00}), -1);
        packets(ts, cc, 0x1000, section(0x02, new byte[] {(byte) 0xE1, 0x00, (byte) 0xF0, 0x00,
                0x1B, (byte) 0xE1, 0x00, (byte) 0xF0, 0x09, (byte) 0x86, 0x07, (byte) 0xE1, 'e', 'n', 'g', 0x3E, 0x3F, (byte) 0xFF,
                0x0F, (byte) 0xE1, 0x01, (byte) 0xF0, 0x00}), -1);
        // For seconds = 4: 100 video frames and 4 * 48000 / 1024 = 187 audio frames, the fraction
        // dropped by integer division.
        int videoFrames = seconds * 25, audioFrames = seconds * 48000 / 1024;
        for (int v = 0, a = 0; v < videoFrames || a < audioFrames; ) {
            // Both clocks are 90 kHz starting at 90000: a video frame lasts 90000 / 25 = 3600
            // ticks, an AAC frame of 1024 samples 1024 * 90000 / 48000 = 1920.
            long videoPts = 90000 + v * 3600L, audioPts = 90000 + a * 1920L;
            // The lower timestamp goes next, video on a tie, so both streams stay interleaved in
            // time and one fills the rest once the other runs out; at v = 1, a = 1 video is 93600
            // and audio 91920, so audio goes first.
            if (v < videoFrames && (a >= audioFrames || videoPts <= audioPts)) {
                // Only video packets carry a PCR, equal to the frame's PTS.
                packets(ts, cc, 0x100, pes(0xE0, videoPts, videoAccessUnit()), videoPts);
                v++;
            } else {
                packets(ts, cc, 0x101, pes(0xC0, audioPts, adtsFrame()), -1);
                a++;
            }
        }
        return ts.toByteArray();
    }

    private static byte[] videoAccessUnit() {
        // Four NAL units, each after a 4-byte start code, the second being the sps() bytes; 232
        // bytes in all.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] start = {0, 0, 0, 1};
        out.writeBytes(start);
        out.writeBytes(new byte[] {0x09, (byte) 0xF0});
        out.writeBytes(start);
        out.writeBytes(sps());
        out.writeBytes(start);
        out.writeBytes(new byte[] {0x68, (byte) 0xCE, 0x38, (byte) 0x80});
        out.writeBytes(start);
        out.write(0x65);
        out.write(0x88);
        for (int i = 0; i < 200; i++) {
            out.write(0x11);
        }
        return out.toByteArray();
    }

    /** Baseline profile, level 3.0, 320x240, frame-only, no VUI. */
    private static byte[] sps() {
        StringBuilder bits = new StringBuilder();
        bits.append("01000010").append("11000000").append("00011110"); // profile, constraints, level
        bits.append("1").append("1").append("011").append("010").append("0"); // ids, poc type 2, 1 ref
        bits.append("000010100").append("0001111"); // width 20 MBs, height 15 MBs
        bits.append("1").append("1").append("0").append("0").append("1"); // frame_mbs_only ... stop
        // Pads the 54 bits to 56, so the result is one header byte plus 7 bytes, 8 in all.
        while (bits.length() % 8 != 0) {
            bits.append('0');
        }
        byte[] out = new byte[1 + bits.length() / 8];
        out[0] = 0x67;
        for (int i = 1; i < out.length; i++) {
            // Each group of eight bit characters is parsed as base 2; values above 127 become
            // negative bytes with the same bit pattern.
            out[i] = (byte) Integer.parseInt(bits.substring((i - 1) * 8, i * 8), 2);
        }
        return out;
    }

    private static byte[] adtsFrame() {
        // The ADTS frame-length field counts the 7 header bytes as well as the 100 payload bytes.
        int length = 7 + 100;
        byte[] frame = new byte[length];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xF1;
        frame[2] = 0x4C; // AAC LC, 48 kHz, channel configuration 2 (high bit)
        // The 13-bit length is spread over bytes 3 to 5: for 107, byte 3 gets 107 >> 11 = 0, byte
        // 4 gets 107 >> 3 = 13 and byte 5 starts with (107 & 7) << 5 = 96.
        frame[3] = (byte) (0x80 | (length >> 11));
        frame[4] = (byte) (length >> 3);
        frame[5] = (byte) (((length & 7) << 5) | 0x1F);
        frame[6] = (byte) 0xFC;
        for (int i = 7; i < length; i++) {
            frame[i] = 0x11;
        }
        return frame;
    }

    private static byte[] pes(int streamId, long pts, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Video PES packets use length 0, which MPEG-TS allows for video; audio counts the 3 flag
        // bytes, 5 PTS bytes and the payload after the length field, e.g. 8 + 107 = 115.
        int length = streamId == 0xE0 ? 0 : payload.length + 8;
        // The 33-bit PTS is split into 3, 15 and 15 bits over five bytes, each part followed by a
        // marker bit of 1; bits 32 to 30 land in bits 3 to 1 of the first byte.
        out.writeBytes(new byte[] {0, 0, 1, (byte) streamId, (byte) (length >> 8), (byte) length,
                (byte) 0x80, (byte) 0x80, 5,
                (byte) (0x21 | ((pts >> 29) & 0x0E)), (byte) (pts >> 22), (byte) (0x01 | ((pts >> 14) & 0xFE)),
                (byte) (pts >> 7), (byte) (0x01 | ((pts << 1) & 0xFE))});
        out.writeBytes(payload);
        return out.toByteArray();
    }

    /** A PSI section with pointer field, syntax header (id 1, version 0) and CRC-32/MPEG-2. */
    private static byte[] section(int tableId, byte[] body) {
        // Counts the 5 syntax header bytes after the length field, the body and the 4 CRC bytes,
        // e.g. 5 + 4 + 4 = 13 for the PAT.
        int sectionLength = 5 + body.length + 4;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Pointer field 0: the section starts right after it.
        out.write(0);
        out.writeBytes(new byte[] {(byte) tableId, (byte) (0xB0 | (sectionLength >> 8)), (byte) sectionLength,
                0, 1, (byte) 0xC1, 0, 0});
        out.writeBytes(body);
        byte[] withoutCrc = out.toByteArray();
        int crc = 0xFFFFFFFF;
        // Runs from index 1, skipping the pointer field; MSB first with polynomial 0x04C11DB7,
        // start value all ones and no final inversion.
        for (int i = 1; i < withoutCrc.length; i++) {
            crc ^= (withoutCrc[i] & 0xFF) << 24;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        out.writeBytes(new byte[] {(byte) (crc >> 24), (byte) (crc >> 16), (byte) (crc >> 8), (byte) crc});
        return out.toByteArray();
    }

    /**
     * Splits payload into 188-byte packets, padding the last one with adaptation-field stuffing; the
     * first one carries pcr (90 kHz; none where negative), which makes the stream's duration known
     * and so the stream seekable.
     */
    private static void packets(ByteArrayOutputStream ts, int[] cc, int pid, byte[] payload, long pcr) {
        for (int offset = 0; offset < payload.length; ) {
            boolean withPcr = pcr >= 0 && offset == 0;
            // A PCR takes 8 bytes of adaptation field (length, flags, 6 PCR bytes), leaving 176 of
            // the 184 payload bytes.
            int chunk = Math.min(withPcr ? 176 : 184, payload.length - offset);
            // A short chunk also needs an adaptation field, to fill the packet out to 188 bytes.
            boolean adaptation = withPcr || chunk < 184;
            ts.write(0x47);
            // 0x40 marks the first packet of a section or PES; the PID's top 5 bits share this
            // byte.
            ts.write((offset == 0 ? 0x40 : 0) | (pid >> 8));
            ts.write(pid & 0xFF);
            // 0x30 means adaptation field and payload, 0x10 payload only; the low 4 bits are the
            // PID's continuity counter, wrapping at 16.
            ts.write((adaptation ? 0x30 : 0x10) | (cc[pid]++ & 0x0F));
            if (adaptation) {
                // 4 header bytes + 1 length byte + adaptationLength + chunk = 188; the last 70
                // bytes of a 246-byte video PES give 113, and a 183-byte chunk gives 0 with no
                // flags byte.
                int adaptationLength = 183 - chunk;
                ts.write(adaptationLength);
                if (adaptationLength > 0) {
                    ts.write(withPcr ? 0x10 : 0);
                    int written = 1;
                    if (withPcr) {
                        // The 33-bit PCR base fills four bytes and one bit; the same byte holds 6
                        // reserved ones, and its last bit with the final 0 make a zero 9-bit
                        // extension.
                        ts.writeBytes(new byte[] {(byte) (pcr >> 25), (byte) (pcr >> 17), (byte) (pcr >> 9), (byte) (pcr >> 1),
                                (byte) (((pcr & 1) << 7) | 0x7E), 0});
                        written += 6;
                    }
                    // Whatever flags and PCR left unused is stuffed with 0xFF; a 100-byte chunk
                    // gives 83 - 1 = 82 stuffing bytes.
                    for (; written < adaptationLength; written++) {
                        ts.write(0xFF);
                    }
                }
            }
            ts.write(payload, offset, chunk);
            offset += chunk;
        }
    }
}
