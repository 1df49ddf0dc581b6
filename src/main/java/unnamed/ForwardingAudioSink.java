/*
 * Wraps another AudioSink and hands every call to it unchanged, except that the reported playback
 * position is shifted by a settable millisecond offset. Callers reach the real sink only through
 * this wrapper, so the offset changes what position players see without touching the audio
 * actually written. Object arguments to several setters and to handleBuffer are checked for null
 * before the wrapped sink is called.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.AuxEffectInfo;

import java.nio.ByteBuffer;

public final class ForwardingAudioSink implements AudioSink {
    public final AudioSink sink;
    /**
     * Shift in milliseconds added to every reported position; it starts at 0, so positions pass
     * through as is until it is set.
     */
    public int offsetMs;

    public ForwardingAudioSink(AudioSink audioSink) {
        super();
        // A null sink ends in an exception here, because the throw after the helper call runs even
        // if that helper returns.
        if (audioSink == null) {
            Intrinsics.throwParameterIsNullNPE("audioSink");
            throw null;
        }
        this.sink = audioSink;
    }

    @Override
    public long getCurrentPositionUs(boolean sourceEnded) {
        long position = this.sink.getCurrentPositionUs(sourceEnded);
        // Long.MIN_VALUE is the library's "position not set" value and is returned untouched.
        // Otherwise the offset is scaled to microseconds: offsetMs 250 and a position of 1,000,000
        // µs gives 1,250,000 µs. The scaling is an int product, so it is exact only while offsetMs
        // stays within about ±2,147,483.
        return position + (position == Long.MIN_VALUE ? 0 : this.offsetMs * 1000);
    }

    @Override
    public void playToEndOfStream() throws AudioSink.WriteException {
        this.sink.playToEndOfStream();
    }

    @Override
    public void play() {
        this.sink.play();
    }

    @Override
    public void setAudioSessionId(int value) {
        this.sink.setAudioSessionId(value);
    }

    @Override
    public void setAudioAttributes(AudioAttributes option) {
        if (option == null) {
            Intrinsics.throwParameterIsNullNPE("p0");
            throw null;
        }
        this.sink.setAudioAttributes(option);
    }

    @Override
    public void handleDiscontinuity() {
        this.sink.handleDiscontinuity();
    }

    @Override
    public boolean isEnded() {
        return this.sink.isEnded();
    }

    @Override
    public boolean handleBuffer(ByteBuffer byteBuffer, long timeUs, int encodedAccessUnitCount) {
        // The null check sits inside the try, so its exception also leaves through sneakyThrow
        // unchanged.
        try {
            if (byteBuffer == null) {
                Intrinsics.throwParameterIsNullNPE("p0");
                throw null;
            }
            return this.sink.handleBuffer(byteBuffer, timeUs, encodedAccessUnitCount);
        } catch (Throwable thrown) {
            // Any failure from the wrapped sink, including its checked exceptions, propagates as
            // the same object rather than being wrapped, and the method does not need to declare
            // it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setVolume(float volume) {
        this.sink.setVolume(volume);
    }

    @Override
    public void pause() {
        this.sink.pause();
    }

    @Override
    public boolean supportsFormat(Format format) {
        return this.sink.supportsFormat(format);
    }

    @Override
    public void disableTunneling() {
        this.sink.disableTunneling();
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
    public void setPlaybackParameters(PlaybackParameters pixelAspectRatio) {
        if (pixelAspectRatio == null) {
            Intrinsics.throwParameterIsNullNPE("p0");
            throw null;
        }
        this.sink.setPlaybackParameters(pixelAspectRatio);
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return this.sink.getPlaybackParameters();
    }

    @Override
    public void reset() {
        this.sink.reset();
    }

    @Override
    public void configure(Format inputFormat, int specifiedBufferSize, int[] outputChannels) throws AudioSink.ConfigurationException {
        // Checked configuration failures from the wrapped sink pass straight through to the
        // caller.
        this.sink.configure(inputFormat, specifiedBufferSize, outputChannels);
    }

    @Override
    public boolean hasPendingData() {
        return this.sink.hasPendingData();
    }

    @Override
    public void flush() {
        this.sink.flush();
    }

    @Override
    public void setAuxEffectInfo(AuxEffectInfo setting) {
        if (setting == null) {
            Intrinsics.throwParameterIsNullNPE("p0");
            throw null;
        }
        this.sink.setAuxEffectInfo(setting);
    }

    @Override
    public int getFormatSupport(Format format) {
        return this.sink.getFormatSupport(format);
    }

    @Override
    public void setSkipSilenceEnabled(boolean skipSilenceEnabled) {
        this.sink.setSkipSilenceEnabled(skipSilenceEnabled);
    }

    @Override
    public boolean getSkipSilenceEnabled() {
        return this.sink.getSkipSilenceEnabled();
    }

    @Override
    public void enableTunnelingV21() {
        this.sink.enableTunnelingV21();
    }

    @Override
    public void experimentalFlushWithoutAudioTrackRelease() {
        this.sink.experimentalFlushWithoutAudioTrackRelease();
    }

    // Rethrows checked exceptions of the wrapped sink without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
