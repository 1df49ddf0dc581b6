/*
 * Detects and reads a raw audio stream by its frame sync values. sniff skips leading ID3 tags and
 * then looks for four back-to-back frames, init declares one unseekable track, and read passes
 * fixed-size chunks to the shared reader. The reader does all parsing and timing; this class only
 * feeds it bytes. It also resets the reader's time to zero on the first read after construction or
 * after seek.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import java.io.IOException;

/**
 * Extracts audio frames marked by the 0xAC40 / 0xAC41 sync words.
 */
public final class AdtsExtractor implements Extractor {

    /**
     * Receives every chunk read by read; seek resets it as well as the flag below.
     */
    public final AdtsAc4Reader reader;
    public final ParsableByteArray scratch;

    /**
     * Stays false until the first read after construction or seek, which is when the reader's time
     * is reset.
     */
    public boolean hasReadSample;

    public AdtsExtractor() {
        reader = new AdtsAc4Reader(null);
        // Holds one chunk per read call; its 16384-byte capacity matches the length that read asks
        // for.
        scratch =
                new ParsableByteArray(/* MAX_PACKET_SIZE */ 2 * 8 * 1024);
    }

    @Override
    public void init(ExtractorOutput output) {
        reader.createTracks(output, new TsPayloadReader.TrackIdGenerator(Integer.MIN_VALUE, 0, 1));

        output.endTracks();
        // The track is reported with unknown duration and no seek points.
        output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET, 0L));
    }

    @Override
    public void seek(long position, long timeUs) {
        // Clearing the flag makes the next read restart timestamps at zero.
        hasReadSample = false;
        reader.seek();
    }

    @Override
    public void release() {
        // Do nothing
    }

    /**
     * Skips any leading ID3 tags, then returns true if four consecutive frames with a valid sync
     * word follow within 8192 bytes.
     */
    @Override
    public boolean sniff(PeekableInputReader input)
            throws IOException, InterruptedException {

        ParsableByteArray scratch = new ParsableByteArray(10);
        int startPosition = 0;
        while (true) {
            input.readFullyOrEof(scratch.data, 0, 10, false);
            scratch.setPosition(0);

            int value = scratch.readUnsigned24BE();
            if (value == 4801587) { // "ID3"
                scratch.skip(3); // skip to the tag size
                // The size is read from header bytes 6 to 9, and startPosition grows by the
                // 10-byte header plus that size. For example, a tag size of 100 moves the next
                // check 110 bytes further on.
                int length = scratch.readVarint32();

                startPosition += 10 + length;
                input.advancePeekPosition(length, false);
                continue;
            }

            // If we sniffed too many bytes without finding header frames then don't treat as a match.
            int peekBytes = 8192;
            // Rewinds the peek to the start of the stream and then jumps past all ID3 tags, so the
            // frame search begins at the first byte that is not a tag.
            input.readPosition = 0;
            input.advancePeekPosition(startPosition, false);
            int headerPosition = startPosition;
            while (true) {
                int validFramesCount = 0;
                while (true) {
                    int headerLength = 7;
                    input.readFullyOrEof(scratch.data, 0, 7, false);
                    scratch.setPosition(0);
                    int syncBytes = scratch.readUnsignedShortBE();

                    // A frame must start with one of the two sync values named in the class
                    // comment.
                    if (syncBytes == 44096 || syncBytes == 44097) {
                        validFramesCount++;
                        if (validFramesCount >= /* requiredConsecutiveFrameCount */ 4) {
                            return true;
                        }

                        byte[] frameSize = scratch.data;
                        int frameLength;

                        if (frameSize.length < 7) {
                            frameLength = -1;
                        } else {
                            // Bytes 2 and 3 give a 16-bit length with a 4-byte header. For
                            // example, 0x01 0x00 gives 256 + 4 = 260, or 262 for the second sync
                            // value, which adds 2 header bytes. If both bytes are all ones, the
                            // length is taken from bytes 4 to 6 instead, with a 7-byte header.
                            frameLength =
                                    ((frameSize[2] & 0xff) << 8) | (frameSize[3] & 0xff);
                            if (frameLength == 0xffff) {
                                frameLength =
                                        ((frameSize[4] & 0xff) << 16)
                                                | ((frameSize[5] & 0xff) << 8) | (frameSize[6] & 0xff);
                            } else {
                                headerLength = 4;
                            }
                            if (syncBytes == 44097) {
                                headerLength += 2;
                            }
                            frameLength += headerLength;
                        }

                        if (frameLength == -1) {
                            return false;
                        }
                        // The seven header bytes have already been peeked, so only the rest of the
                        // frame is skipped to land on the next sync value.
                        input.advancePeekPosition(frameLength - 7, false);
                    } else {
                        // On a mismatch the search restarts one byte further on. It gives up once
                        // it has moved 8192 bytes past the tags.
                        input.readPosition = 0;
                        headerPosition++;

                        if (headerPosition - startPosition >= peekBytes) {
                            return false;
                        }
                        input.advancePeekPosition(headerPosition, false);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public int read(PeekableInputReader reader, PositionHolder positionHolder)
            throws IOException, InterruptedException {

        // May return fewer than 16384 bytes, so the limit set below keeps consume within the bytes
        // actually read. The method returns 0 to ask for another call and -1 at the end of input.
        int readLength = reader.read(scratch.data, 0, 8 * 2 * 1024);
        if (readLength == -1) {
            return -1;
        }

        scratch.setPosition(0);
        scratch.setLimit(readLength);

        if (!hasReadSample) {
            // Start timestamps at zero for the first sample.
            this.reader.timeUs = 0;
            hasReadSample = true;
        }
        this.reader.consume(scratch);
        return 0;
    }
}
