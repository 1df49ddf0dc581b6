package unnamed;

import com.google.android.exoplayer2.audio.AudioSink;

import java.nio.ByteBuffer;

/**
 * Wraps another AudioSink and passes every call through unchanged, except that the reported
 * position is shifted by offsetMs.
 */
public final class ForwardingAudioSink implements AudioSink {
    public final AudioSink sink;
    /**
     * Offset in milliseconds added to the wrapped sink's position; it can be changed at any time
     * and is read on each position query.
     */
    public int offsetMs;

    public ForwardingAudioSink(AudioSink audioSink) {
        super();
        // Null arguments fail right away through Intrinsics instead of being handed on to the
        // wrapped sink.
        if (audioSink == null) {
            Intrinsics.throwParameterIsNullNPE("audioSink");
            throw null;
        }
        this.sink = audioSink;
    }

    @Override
    public long getCurrentPositionUs(boolean sourceEnded) {
        long position = this.sink.getCurrentPositionUs(sourceEnded);
        // Long.MIN_VALUE is the sink's "no position yet" value and is returned as is, since adding
        // to it would give a bogus time. offsetMs * 1000 is int arithmetic, so offsets above about
        // 2,147,483 ms overflow before widening; 250 ms adds 250,000 us.
        return position + (position == Long.MIN_VALUE ? 0 : this.offsetMs * 1000);
    }

    @Override
    public void playToEndOfStream() throws AudioSink.WriteException {
        this.sink.playToEndOfStream();
    }

    @Override
    public void ހ() {
        this.sink.ހ();
    }

    @Override
    public void ֏(int value) {
        this.sink.֏(value);
    }

    @Override
    public void ֏(AudioSinkOption option) {
        if (option == null) {
            Intrinsics.throwParameterIsNullNPE("p0");
            throw null;
        }
        this.sink.֏(option);
    }

    @Override
    public void ނ() {
        this.sink.ނ();
    }

    @Override
    public boolean ؠ() {
        return this.sink.ؠ();
    }

    @Override
    public boolean handleBuffer(ByteBuffer byteBuffer, long timeUs) {
        // The try block lets any exception from the wrapped sink, including the checked
        // WriteException, pass through to the caller unchanged.
        try {
            if (byteBuffer == null) {
                Intrinsics.throwParameterIsNullNPE("p0");
                throw null;
            }
            return this.sink.handleBuffer(byteBuffer, timeUs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setVolume(float volume) {
        this.sink.setVolume(volume);
    }

    @Override
    public void ބ() {
        this.sink.ބ();
    }

    @Override
    public boolean ֏(int first, int second) {
        return this.sink.֏(first, second);
    }

    @Override
    public void ޅ() {
        this.sink.ޅ();
    }

    @Override
    public void setListener(AudioSink.Listener listener) {
        if (listener == null) {
            Intrinsics.throwParameterIsNullNPE("p0");
            throw null;
        }
        this.sink.setListener(listener);
    }

    @Override
    public void setPlaybackParameters(PixelAspectRatio pixelAspectRatio) {
        if (pixelAspectRatio == null) {
            Intrinsics.throwParameterIsNullNPE("p0");
            throw null;
        }
        this.sink.setPlaybackParameters(pixelAspectRatio);
    }

    @Override
    public PixelAspectRatio getPlaybackParameters() {
        return this.sink.getPlaybackParameters();
    }

    @Override
    public void ކ() {
        this.sink.ކ();
    }

    @Override
    public void configure(int sampleRate, int channelCount, int encoding, int bufferSizeMs, int[] channelMap, int offset, int trimStart) throws AudioSink.ConfigurationException {
        this.sink.configure(sampleRate, channelCount, encoding, bufferSizeMs, channelMap, offset, trimStart);
    }

    @Override
    public boolean ރ() {
        return this.sink.ރ();
    }

    @Override
    public void flush() {
        this.sink.flush();
    }

    @Override
    public void ֏(AudioSinkSetting setting) {
        if (setting == null) {
            Intrinsics.throwParameterIsNullNPE("p0");
            throw null;
        }
        this.sink.֏(setting);
    }

    // Rethrows checked exceptions of the wrapped sink without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
