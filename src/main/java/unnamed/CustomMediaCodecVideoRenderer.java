/*
 * Extends ExoPlayer's video renderer in two independent directions: whenever the decoder's output
 * format changes, it reports that format's frame rate to frameRateListener. Separately, outside
 * code pushes a chosen rate and format id back through onFrameRateChanged, which only stores them.
 * Reporting never reads the stored fields, so the two paths share no state.
 */
package unnamed;

import android.content.Context;
import android.media.MediaFormat;
import android.os.Handler;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The player's video renderer: reports the frame rate of each new output format to
 * frameRateListener, and takes the frame rate the player settles on through onFrameRateChanged.
 */
public class CustomMediaCodecVideoRenderer extends MediaCodecVideoRenderer {
    private final Function1<Integer, Unit> frameRateListener;
    /**
     * Holds Format.NO_VALUE (-1) until onFrameRateChanged stores a rate.
     */
    public float frameRate = Format.NO_VALUE;
    public Integer frameRateFormatId;

    public CustomMediaCodecVideoRenderer(Context context, MediaCodecSelector mediaCodecSelector, long allowedJoiningTimeMs,
                                         boolean playClearSamplesWithoutKeys, Handler eventHandler,
                                         VideoRendererEventListener eventListener, int maxDroppedFramesToNotify,
                                         boolean enableDecoderFallback, Function1<Integer, Unit> frameRateListener) {
        super(context, mediaCodecSelector, allowedJoiningTimeMs, enableDecoderFallback, eventHandler, eventListener, maxDroppedFramesToNotify);
        this.frameRateListener = frameRateListener;
    }

    public void onFrameRateChanged(float frameRate, Integer formatId) {
        this.frameRate = frameRate;
        this.frameRateFormatId = formatId;
    }

    @Override
    protected void onOutputFormatChanged(Format format, MediaFormat mediaFormat) {
        super.onOutputFormatChanged(format, mediaFormat);
        // Runs after the superclass has handled the change. An unknown rate (Format.NO_VALUE) or
        // any rate of zero or below is reported as NO_VALUE; a positive rate is rounded, so 29.97
        // becomes 30 and 23.976 becomes 24.
        frameRateListener.invoke(format.frameRate > 0 ? Math.round(format.frameRate) : Format.NO_VALUE);
    }
}
