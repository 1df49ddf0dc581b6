/*
 * A constant-bitrate seek map built from one MPEG audio frame header's bitrate and frame size. It
 * answers time-offset queries by delegating to getTimeUs.
 */
package unnamed;

import com.google.android.exoplayer2.audio.MpegAudioUtil.Header;

public final class SingleSegmentSeekMap extends ConstantBitrateSeekMap implements TimeOffsetProvider {

    public SingleSegmentSeekMap(long inputLength, long firstFramePosition, Header header) {
        super(inputLength, firstFramePosition, header.bitrate, header.frameSize);
    }

    @Override
    public long getOffsetUs(long timeUs) {
        return getTimeUs(timeUs);
    }

    @Override
    public long getLengthUs() {
        // Returns -1 for any input length, so this map never reports a known length.
        return -1l;
    }

}
