/*
 * Track output that discards everything: sample bytes are read and dropped, and format and sample
 * metadata are ignored.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.EOFException;
import java.io.IOException;

/**
 * ExoPlayer 2.11's DummyTrackOutput as SegmentedExtractorOutput uses it: the track output of a
 * track that no provider takes. Nothing reads its samples back, so it skips them.
 */
public final class SampleBuffer implements TrackOutput {
    @Override
    public int sampleData(PeekableInputReader input, int length, boolean allowEndOfInput) throws IOException, InterruptedException {
        // Reads at most one scratch buffer's worth, so a large length takes several calls; the
        // return value tells the caller how many bytes were consumed.
        int bytesSkipped = input.read(input.scratch, 0, Math.min(length, input.scratch.length));
        // -1 marks end of input. It is passed back when allowEndOfInput is set and becomes
        // EOFException otherwise.
        if (bytesSkipped == -1 && !allowEndOfInput) {
            throw new EOFException();
        }
        return bytesSkipped;
    }

    @Override
    public void sampleData(ParsableByteArray data, int length) {
        // Advances the data's position past length bytes without copying them.
        data.skip(length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
    }

    @Override
    public void format(Format format) {
    }
}
