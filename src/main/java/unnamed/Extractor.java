/*
 * The contract for a media format reader. init receives the output and sniff tells whether the
 * input is this format. read is then called repeatedly and returns RESULT_CONTINUE, or RESULT_SEEK
 * with the next position placed in the holder.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.PositionHolder;

import java.io.IOException;

/**
 * ExoPlayer 2.11's Extractor as the copies (AdtsExtractor, DataLoadTask) use it: it reads the
 * PeekableInputReader copy, which 2.14.2's Extractor does not take.
 */
public interface Extractor {
    int RESULT_CONTINUE = 0;
    int RESULT_SEEK = 1;

    void init(ExtractorOutput output);

    boolean sniff(PeekableInputReader input) throws IOException, InterruptedException;

    int read(PeekableInputReader input, PositionHolder seekPosition) throws IOException, InterruptedException;

    void seek(long position, long timeUs);

    void release();
}
