/*
 * Seeks within an MPEG program stream by binary search over SCR timestamps. The class sets up
 * BinarySearchSeeker with an identity timestamp converter, a PsReader, the duration and the input
 * length. Each PsReader probe reads up to 20000 bytes from the current position, scans them for
 * pack headers, converts each SCR through the shared TimestampAdjuster and compares it with the
 * target. A probe returns a position result, a found result, a next-search result or NOT_FOUND,
 * and release empties the scratch buffer.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.io.IOException;

public final class MpegPsExtractor extends BinarySearchSeeker {

        public MpegPsExtractor(TimestampAdjuster timestampAdjuster, long durationUs, long inputLength) {
            super(
                    new BinarySearchSeeker.IdentityTimestampConverter(),
                    new MpegPsExtractor.PsReader(timestampAdjuster),
                    durationUs,
                    0L,
                    durationUs + 1L,
                    0L,
                    /* inputEndPosition= */ inputLength,
                    188L,
                    1000);
        }

        /**
         * Big-endian read of four bytes at offset; bytes 00 00 01 BA give 0x1BA, which is 442. The
         * caller must make sure offset + 3 is inside the array.
         */
        public static int readStartCode(byte[] data, int offset) {
            return (data[offset] & 0xFF) << 24
                    | (data[offset + 1] & 0xFF) << 16
                    | (data[offset + 2] & 0xFF) << 8
                    | (data[offset + 3] & 0xFF);
        }

        public static final class PsReader implements BinarySearchSeeker.SeekOperation {

            public final TimestampAdjuster timestampAdjuster;
            public final ParsableByteArray buffer;

            private PsReader(TimestampAdjuster timestampAdjuster) {
                this.timestampAdjuster = timestampAdjuster;
                this.buffer = new ParsableByteArray();
            }

            @Override
            public BinarySearchSeeker.SeekResult seek(PeekableInputReader input, long targetTimestampUs)
                    throws IOException, InterruptedException {
                long inputPosition = input.getPosition();
                // The window is capped both at 20000 bytes and at what remains of the stream, so
                // it shrinks near the end; the cast cannot overflow because the result is at most
                // 20000.
                int bytesToSearch = (int) Math.min(20000L, input.streamLength - inputPosition);
                buffer.reset(bytesToSearch);
                input.readFullyOrEof(buffer.data, 0, bytesToSearch, false);
                return searchBuffer(buffer, targetTimestampUs, inputPosition);
            }

            @Override
            public void release() {
                buffer.reset(ArrayUtil.EMPTY);
            }

            /**
             * startTimestampUs and startTimestampPosition record the last pack whose SCR was at
             * least 100000 microseconds before the target. endTimestampPosition is the offset just
             * past the last pack that was parsed.
             */
            private BinarySearchSeeker.SeekResult searchBuffer(ParsableByteArray buffer, long targetTimestampUs, long startOfBufferInStream) {
                long startTimestampUs = C.TIME_UNSET;
                int startTimestampPosition = -1;
                int endTimestampPosition = -1;
                // Reading a start code needs four bytes, so a shorter tail ends the scan.
                while (buffer.bytesLeft() >= 4) {
                    int nal = readStartCode(buffer.data, buffer.position);
                    // 442 is the pack start code.
                    if (nal != 442) {
                        // Slides forward one byte at a time until it reaches a pack start code.
                        buffer.skip(1);
                        continue;
                    }
                    // We're looking at a pack header.
                    buffer.skip(4);
                    long scrValue = ScrTimestampReader.readScrTimestamp(buffer);
                    // A pack without a usable SCR is not compared with the target, but its length
                    // is still parsed.
                    if (scrValue != C.TIME_UNSET) {
                        long scrTimeUs = timestampAdjuster.adjustTsTimestamp(scrValue);
                        // Worked example with a target of 5000000: an SCR of 5200000 returns the
                        // earlier pack's position if one was seen, otherwise a found result with
                        // this SCR and the buffer start. An SCR of 4950000 returns the current
                        // position, and 4800000 is remembered while the scan continues.
                        if (scrTimeUs > targetTimestampUs) {
                            return startTimestampUs == C.TIME_UNSET
                                    ? BinarySearchSeeker.SeekResult.found(scrTimeUs, startOfBufferInStream)
                                    : BinarySearchSeeker.SeekResult.positionResult(startOfBufferInStream + startTimestampPosition);
                        } else if (scrTimeUs + 100000L > targetTimestampUs) {
                            return BinarySearchSeeker.SeekResult.positionResult(startOfBufferInStream + buffer.position);
                        } else {
                            // Remembers this pack as the latest one that lies well before the
                            // target.
                            startTimestampPosition = buffer.position;
                            startTimestampUs = scrTimeUs;
                        }
                    }

                    // headerLimit is the buffer's limit, not the end of the header: every
                    // truncated-data branch below jumps to the end of the data, ending the outer
                    // loop with endTimestampPosition at the limit.
                    int headerLimit = buffer.limit;
                    if (buffer.bytesLeft() < 10) {
                        buffer.setPosition(headerLimit);
                        endTimestampPosition = buffer.position;
                        continue;
                    }
                    // After skipping 9 bytes, the next byte's low three bits give a stuffing
                    // length of 0 to 7.
                    buffer.skip(9);
                    int stuffingLength = (buffer.readUnsignedByte() & 0x07);
                    // Skip the pack stuffing bytes.
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(headerLimit);
                        endTimestampPosition = buffer.position;
                        continue;
                    }
                    buffer.skip(stuffingLength);

                    if (buffer.bytesLeft() < 4) {
                        buffer.setPosition(headerLimit);
                        endTimestampPosition = buffer.position;
                        continue;
                    }

                    // 443 is the system header start code.
                    if (readStartCode(buffer.data, buffer.position) == 443) {
                        buffer.skip(4);
                        int systemHeaderLength = buffer.readUnsignedShortBE();
                        if (buffer.bytesLeft() < systemHeaderLength) {
                            buffer.setPosition(headerLimit);
                            endTimestampPosition = buffer.position;
                            continue;
                        }
                        buffer.skip(systemHeaderLength);
                    }

                    // Skip PES packets up to the next pack header or program end code.
                    while (buffer.bytesLeft() >= 4) {
                        int startCode = readStartCode(buffer.data, buffer.position);
                        // 442 is the pack start code, 441 the program end code.
                        if (startCode == 442 || startCode == 441) {
                            break;
                        }
                        // Stops at anything without the 00 00 01 prefix; the outer loop then
                        // resynchronizes byte by byte.
                        if (startCode >>> 8 != 0x000001) {
                            break;
                        }

                        // We're looking at a PES packet header.
                        buffer.skip(4);
                        if (buffer.bytesLeft() < 2) {
                            buffer.setPosition(headerLimit);
                            endTimestampPosition = buffer.position;
                            break;
                        }
                        int packetLength = buffer.readUnsignedShortBE();
                        // Jumps past the PES payload, clamped to the limit, so a packet that runs
                        // past the window ends the scan instead of moving beyond the data.
                        buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                    }

                    // This position becomes the next search point if no later pack passes the
                    // target.
                    endTimestampPosition = buffer.position;
                }

                // If any pack fell well before the target, the seeker continues from the end of
                // the last parsed pack, paired with that pack's time; if no usable SCR was found
                // in the window, it returns NOT_FOUND.
                return startTimestampUs != C.TIME_UNSET
                        ? BinarySearchSeeker.SeekResult.nextSearchResult(startTimestampUs, startOfBufferInStream + endTimestampPosition)
                        : BinarySearchSeeker.SeekResult.NOT_FOUND;
            }
        }
    }
