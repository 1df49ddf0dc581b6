/*
 * Plays channel 11 first on the decoders PlayerTest.start registers and notes which renderers took
 * its audio and text tracks. Then it stores, for channel 12, track choices on those same renderers
 * and a decoder priority of 1. Opening channel 12 must build a new player whose selector carries
 * both overrides and whose video reaches the counting H.264 decoder registered in setup. The
 * counter is a fresh AtomicInteger per test instance, starting at 0.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.ui.MainActivity;

/**
 * Behind the checks (BehindChecks), a channel's stored playback choices applied when it plays from
 * the home list: its audio and subtitle tracks (renderer, group and track) selected once the
 * stream's tracks are known, and its video decoder priority (the player is built anew on the app's
 * renderers, whose VideoScalingPolicy picks the software decoder).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", instrumentedPackages = "ar.zalvilin.livetv.player")
public class PlaybackChoicesTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Kept from setup so the test can write channel rows between the two plays.
     */
    private SupportSQLiteDatabase db;
    /** Frames that the software H.264 decoder (a stand-in copying its input) was given. */
    private final AtomicInteger softwareFrames = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        db = PlayerTest.start(server, 0, 0, 0);
        PlayerTest.addDecoder("OMX.google.h264.decoder", MediaFormat.MIMETYPE_VIDEO_AVC);
        // This second registration under the same name gives the codec the config that counts each
        // buffer it is handed while still copying input to output.
        ShadowMediaCodec.addDecoder("OMX.google.h264.decoder", new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024,
                (in, out) -> {
                    softwareFrames.incrementAndGet();
                    out.put(in);
                }));
        // start cleared ExoPlayer's decoder cache before this codec was listed, so it is cleared
        // again for the new codec to be found.
        MediaCodecUtil.clearDecoderInfoCache();
    }

    @After
    public void tearDown() throws Exception {
        PlayerTest.stop(server);
    }

    @Test
    public void storedTracksAndDecoderPriorityApplyToTheChannel() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayerTest.openFromHome(activity, 0);
        PlayerTest.runUntil(() -> activity.getPlayerFragment().isPlaybackReady());
        PlayerFragment fragment = activity.getPlayerFragment();
        SimpleExoPlayer first = fragment.player;
        // Channel 11 has no stored priority, so its video goes to another decoder and the counter
        // stays 0.
        assertEquals(0, softwareFrames.get());
        int audio = renderer(first, C.TRACK_TYPE_AUDIO), text = renderer(first, C.TRACK_TYPE_TEXT);

        // Each selection is renderer|group|track; with audio on renderer 1 the value is "1|0|0",
        // group 0 and track 0 of that renderer.
        db.execSQL("UPDATE channels SET audio_track_selection = ?, closed_captions_selection = ?, video_decoder_priority = 1 WHERE id = 12",
                new Object[]{audio + "|0|0", text + "|0|0"});
        PlayerTest.openFromHome(activity, 1);
        // Waits for a new player instance, ready playback and the fragment's flag that stored
        // tracks were applied; reading overrides before that flag could find none yet.
        PlayerTest.runUntil(() -> fragment.player != first && fragment.isPlaybackReady() && fragment.storedTracksApplied);
        DefaultTrackSelector trackSelector = (DefaultTrackSelector) fragment.player.getTrackSelector();
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        assertEquals(new DefaultTrackSelector.SelectionOverride(0, 0),
                trackSelector.getParameters().getSelectionOverride(audio, info.getTrackGroups(audio)));
        assertEquals(new DefaultTrackSelector.SelectionOverride(0, 0),
                trackSelector.getParameters().getSelectionOverride(text, info.getTrackGroups(text)));
        // Frames reaching the counting decoder show that the priority picked it over
        // test.decoder.avc.
        PlayerTest.runUntil(() -> softwareFrames.get() > 0);
    }

    /** The renderer of type that the stream's track of that type went to. */
    private static int renderer(SimpleExoPlayer player, int type) {
        MappingTrackSelector.MappedTrackInfo info = ((DefaultTrackSelector) player.getTrackSelector()).getCurrentMappedTrackInfo();
        int index = 0;
        // Skips renderers of the wanted type that got no track groups; if none has any, the index
        // runs past the player's renderers and the call fails.
        while (player.getRendererType(index) != type || info.getTrackGroups(index).length == 0) {
            index++;
        }
        return index;
    }
}
