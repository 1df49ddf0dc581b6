/*
 * Walks consecutive ID3 tags by peeking a PeekableInputReader, decoding only the first tag into
 * Metadata and stepping over the rest; no bytes are consumed, and the peek cursor ends just past
 * the tags.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.metadata.Metadata;

public final class Id3TagReader {
    public final ParsableByteArray scratch = new ParsableByteArray(10);

    public Metadata readId3Metadata(PeekableInputReader input, Id3Decoder.FramePredicate framePredicate) throws IOException, InterruptedException {
        Metadata metadata = null;
        int searchedBytes = 0;
        while (true) {
            try {
                // Running out of input while peeking a 10-byte header ends the search instead of
                // failing.
                input.readFully(this.scratch.data, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            this.scratch.setPosition(0);
            // 4801587 is the "ID3" tag header
            if (this.scratch.readUnsigned24BE() != 4801587) {
                break;
            }
            // Skips the ID3v2 version and flags bytes to reach the size field.
            this.scratch.skip(3);
            int tagLength = this.scratch.readVarint32();
            int totalTagLength = tagLength + 10;
            if (metadata == null) {
                byte[] id3Data = new byte[totalTagLength];
                System.arraycopy(this.scratch.data, 0, id3Data, 0, 10);
                input.readFully(id3Data, 10, tagLength, false);
                metadata = new Id3Decoder(framePredicate).decode(id3Data, totalTagLength);
            } else {
                input.advancePeekPosition(tagLength, false);
            }
            searchedBytes += totalTagLength;
        }
        // Rewinding and re-advancing by searchedBytes undoes the peek of a trailing non-ID3
        // header; e.g. tags with payloads 100 and 50 leave the cursor at 170.
        input.readPosition = 0;
        input.advancePeekPosition(searchedBytes, false);
        return metadata;
    }
}
