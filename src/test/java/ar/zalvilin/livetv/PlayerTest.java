package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import androidx.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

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
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.CustomMediaCodecVideoRenderer;
import unnamed.ForwardingAudioSink;
import unnamed.FrameRateListener;
import unnamed.KeyDispatchAction;
import unnamed.PlayerVideoListener;
import unnamed.VideoScalingPolicy;

/**
 * Plays streams served on this machine: an MPEG-TS with H.264 video and AAC audio made here, and
 * one that fails. Decoding is the host's part: stand-in codecs are registered through
 * Robolectric's MediaCodec shadows and copy their input through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
@LooperMode(LooperMode.Mode.PAUSED)
public class PlayerTest {
    private final MockWebServer server = new MockWebServer();

    /**
     * AppSettings' first start stores two remote-button actions after its integrity checks, which
     * read the app's classes.dex; Robolectric's apk holds none, so this starts as a later start of
     * the app does, with both stored (the player reads its decoder priority from AppSettings).
     */
    @Before
    public void setUp() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("remoteButtonLeftActionTvGuide", 0).putInt("remoteButtonBackActionTvGuide", 0).commit();
        addDecoder("test.decoder.avc", MediaFormat.MIMETYPE_VIDEO_AVC);
        addDecoder("test.decoder.aac", MediaFormat.MIMETYPE_AUDIO_AAC);
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void playsChannelStreamWithAudioAndVideo() {
        byte[] stream = transportStream(2);
        serve(() -> new MockResponse().setHeader("Content-Type", "video/mp2t").setBody(new Buffer().write(stream)));
        PlayerFragment fragment = openPlayer();
        fragment.startPlayback(server.url("/live/1.ts").toString());
        SimpleExoPlayer player = fragment.player;
        assertTrue("player created", player != null);
        runUntil(fragment::isPlaybackReady);
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertTrue(player.getPlayWhenReady());
        assertEquals("video/avc", player.getVideoFormat().sampleMimeType);
        assertEquals(320, player.getVideoFormat().width);
        assertEquals("audio/mp4a-latm", player.getAudioFormat().sampleMimeType);
        assertEquals(2, player.getCurrentTrackGroups().length);
        runUntil(player::isPlaying);
    }

    @Test
    public void failedStreamShowsErrorScreen() {
        serve(() -> new MockResponse().setResponseCode(404));
        PlayerFragment fragment = openPlayer();
        fragment.startPlayback(server.url("/live/2.ts").toString());
        View groupError = fragment.requireView().findViewById(R.id.groupError);
        runUntil(() -> groupError.getVisibility() == View.VISIBLE);
        // ProcessErrorCoroutine names the server's answer and resets the error count.
        assertEquals("Playback error: code 404", ((TextView) fragment.requireView().findViewById(R.id.tvError)).getText().toString());
        assertEquals(0, fragment.errorCount);
    }

    @Test
    public void channelListHidesItselfAfterNinetySeconds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.setPlayerVisible(true);
        PlayerHostFragment host = activity.getPlayerHostFragment();
        host.showChannels();
        ShadowLooper.idleMainLooper(89, TimeUnit.SECONDS);
        assertTrue(host.isChannelsVisible());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(host.isChannelsVisible());
        assertTrue(host.channelsHidden);
    }

    @Test
    public void remoteKeysOpenAndCloseChannelList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.setPlayerVisible(true);
        PlayerHostFragment host = activity.getPlayerHostFragment();
        new KeyDispatchAction(host, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)).invoke();
        assertTrue(host.isChannelsVisible());
        new KeyDispatchAction(host, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)).invoke();
        assertFalse(host.isChannelsVisible());
    }

    /**
     * The app's renderers (as RenderersFactory2 builds them): VideoScalingPolicy with its flag set
     * picks the software decoder, the audio goes through a ForwardingAudioSink whose offset moves
     * the playback position, and the video renderer and its frame rate reach the player screen.
     */
    @Test
    public void appRenderersPickSoftwareDecoderShiftAudioAndTakeFrameRate() {
        addDecoder("OMX.google.h264.decoder", MediaFormat.MIMETYPE_VIDEO_AVC);
        MediaCodecUtil.clearDecoderInfoCache();
        byte[] stream = transportStream(4);
        serve(() -> new MockResponse().setHeader("Content-Type", "video/mp2t").setBody(new Buffer().write(stream)));
        PlayerFragment fragment = openPlayer();
        ForwardingAudioSink audioSink = new ForwardingAudioSink(new DefaultAudioSink(AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES, new AudioProcessor[0]));
        audioSink.offsetMs = 10_000;
        AtomicReference<CustomMediaCodecVideoRenderer> videoRenderer = new AtomicReference<>();
        fragment.player = new SimpleExoPlayer.Builder(fragment.requireContext(), (handler, videoListener, audioListener, text, metadata) -> {
            videoRenderer.set(new CustomMediaCodecVideoRenderer(fragment.requireContext(), new VideoScalingPolicy(1), 5000, false,
                    handler, videoListener, 50, false, new FrameRateListener(fragment)));
            new PlayerVideoListener(fragment).invoke(videoRenderer.get());
            return new Renderer[] {videoRenderer.get(),
                    new MediaCodecAudioRenderer(fragment.requireContext(), MediaCodecSelector.DEFAULT, handler, audioListener, audioSink)};
        }).build();
        AtomicReference<String> videoDecoder = new AtomicReference<>();
        fragment.player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
                videoDecoder.set(decoderName);
            }
        });
        fragment.startPlayback(server.url("/live/3.ts").toString());
        runUntil(fragment::isPlaybackReady);
        assertEquals("OMX.google.h264.decoder", videoDecoder.get());
        runUntil(() -> fragment.player.getCurrentPosition() >= 10_000);

        ShadowLooper.idleMainLooper();
        assertEquals(videoRenderer.get(), fragment.videoRenderer);
        fragment.infoPanelEnabled = true;
        new FrameRateListener(fragment).invoke(29);
        ShadowLooper.idleMainLooper();
        assertEquals(null, fragment.selectedFrameRate);
        new FrameRateListener(fragment).invoke(25);
        ShadowLooper.idleMainLooper();
        assertEquals(Float.valueOf(25f), fragment.selectedFrameRate);
        assertEquals(25f, videoRenderer.get().frameRate, 0f);
        assertEquals("25.00 fps", ((TextView) fragment.requireView().findViewById(R.id.infoPanel)).getText().toString());
    }

    /** The same answer to every request: the player asks again on errors and for the stream's end. */
    private void serve(Supplier<MockResponse> response) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return response.get();
            }
        });
    }

    private static PlayerFragment openPlayer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.setPlayerVisible(true);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getPlayerHostFragment().active);
        return activity.getPlayerFragment();
    }

    /** The player works on its own threads; the main looper's clock is moved on meanwhile. */
    private void runUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out, requests " + server.getRequestCount(), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(Looper.getMainLooper().isCurrentThread());
    }

    private static void addDecoder(String name, String mimeType) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, mimeType);
        MediaCodecInfoBuilder.CodecCapabilitiesBuilder capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder
                .newBuilder().setMediaFormat(format).setIsEncoder(false);
        if (mimeType.startsWith("video/")) {
            capabilities.setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible});
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false)
                .setCapabilities(capabilities.build()).build());
        ShadowMediaCodec.addDecoder(name, new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024,
                (in, out) -> out.put(in)));
    }

    // ---- an MPEG-TS: PAT, PMT, H.264 (PID 0x100) at 25 fps and ADTS AAC (PID 0x101) at 48 kHz ----

    private static byte[] transportStream(int seconds) {
        ByteArrayOutputStream ts = new ByteArrayOutputStream();
        int[] cc = new int[0x2000];
        packets(ts, cc, 0, section(0x00, new byte[] {0, 1, (byte) 0xF0, 0x00}));
        packets(ts, cc, 0x1000, section(0x02, new byte[] {(byte) 0xE1, 0x00, (byte) 0xF0, 0x00,
                0x1B, (byte) 0xE1, 0x00, (byte) 0xF0, 0x00, 0x0F, (byte) 0xE1, 0x01, (byte) 0xF0, 0x00}));
        int videoFrames = seconds * 25, audioFrames = seconds * 48000 / 1024;
        for (int v = 0, a = 0; v < videoFrames || a < audioFrames; ) {
            long videoPts = 90000 + v * 3600L, audioPts = 90000 + a * 1920L;
            if (v < videoFrames && (a >= audioFrames || videoPts <= audioPts)) {
                packets(ts, cc, 0x100, pes(0xE0, videoPts, videoAccessUnit()));
                v++;
            } else {
                packets(ts, cc, 0x101, pes(0xC0, audioPts, adtsFrame()));
                a++;
            }
        }
        return ts.toByteArray();
    }

    private static byte[] videoAccessUnit() {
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
        while (bits.length() % 8 != 0) {
            bits.append('0');
        }
        byte[] out = new byte[1 + bits.length() / 8];
        out[0] = 0x67;
        for (int i = 1; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(bits.substring((i - 1) * 8, i * 8), 2);
        }
        return out;
    }

    private static byte[] adtsFrame() {
        int length = 7 + 100;
        byte[] frame = new byte[length];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xF1;
        frame[2] = 0x4C; // AAC LC, 48 kHz, channel configuration 2 (high bit)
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
        int length = streamId == 0xE0 ? 0 : payload.length + 8;
        out.writeBytes(new byte[] {0, 0, 1, (byte) streamId, (byte) (length >> 8), (byte) length,
                (byte) 0x80, (byte) 0x80, 5,
                (byte) (0x21 | ((pts >> 29) & 0x0E)), (byte) (pts >> 22), (byte) (0x01 | ((pts >> 14) & 0xFE)),
                (byte) (pts >> 7), (byte) (0x01 | ((pts << 1) & 0xFE))});
        out.writeBytes(payload);
        return out.toByteArray();
    }

    /** A PSI section with pointer field, syntax header (id 1, version 0) and CRC-32/MPEG-2. */
    private static byte[] section(int tableId, byte[] body) {
        int sectionLength = 5 + body.length + 4;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        out.writeBytes(new byte[] {(byte) tableId, (byte) (0xB0 | (sectionLength >> 8)), (byte) sectionLength,
                0, 1, (byte) 0xC1, 0, 0});
        out.writeBytes(body);
        byte[] withoutCrc = out.toByteArray();
        int crc = 0xFFFFFFFF;
        for (int i = 1; i < withoutCrc.length; i++) {
            crc ^= (withoutCrc[i] & 0xFF) << 24;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        out.writeBytes(new byte[] {(byte) (crc >> 24), (byte) (crc >> 16), (byte) (crc >> 8), (byte) crc});
        return out.toByteArray();
    }

    /** Splits payload into 188-byte packets, padding the last one with adaptation-field stuffing. */
    private static void packets(ByteArrayOutputStream ts, int[] cc, int pid, byte[] payload) {
        for (int offset = 0; offset < payload.length; ) {
            int chunk = Math.min(184, payload.length - offset);
            boolean stuffing = chunk < 184;
            ts.write(0x47);
            ts.write((offset == 0 ? 0x40 : 0) | (pid >> 8));
            ts.write(pid & 0xFF);
            ts.write((stuffing ? 0x30 : 0x10) | (cc[pid]++ & 0x0F));
            if (stuffing) {
                int adaptationLength = 183 - chunk;
                ts.write(adaptationLength);
                if (adaptationLength > 0) {
                    ts.write(0);
                    for (int i = 1; i < adaptationLength; i++) {
                        ts.write(0xFF);
                    }
                }
            }
            ts.write(payload, offset, chunk);
            offset += chunk;
        }
    }
}
