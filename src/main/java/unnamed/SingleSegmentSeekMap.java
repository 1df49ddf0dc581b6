package unnamed;

/**
 * Seek map that maps a time linearly onto the byte range between the start and end offsets.
 */
public final class SingleSegmentSeekMap extends SegmentIndex implements TimeOffsetProvider {

    public SingleSegmentSeekMap(long inputLength, long firstFramePosition, MpegAudioHeader header) {
        super(inputLength, firstFramePosition, header.frameSize, header.frameCount);
    }

    @Override
    public long getOffsetForTime(long timeUs) {
        return interpolate(timeUs, startOffset, endOffset);
    }

    @Override
    public long getLengthUs() {
        // Always -1, so this map reports no known duration itself.
        return -1l;
    }

}
