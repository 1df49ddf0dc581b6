/*
 * Reader for one elementary stream of a transport stream: createTracks registers its outputs, then
 * each PES packet runs packetStarted, consume calls and packetFinished; seek resets state.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

/**
 * ExoPlayer 2.11's ElementaryStreamReader as the copies (Mp3Reader, AdtsAc4Reader) use it: it
 * consumes the ParsableByteArray copy and writes to the ExtractorOutput copy.
 */
public interface ElementaryStreamReader {
    void seek();

    void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator);

    void packetStarted(long pesTimeUs, int flags);

    void consume(ParsableByteArray data);

    void packetFinished();
}
