/*
 * Extracts AC-4 audio frames from a byte stream that arrives in chunks and passes them to a
 * TrackOutput as timed samples. consume runs a three-state machine whose fields persist across
 * calls. State 0 scans for the two-byte sync word. State 1 gathers a 16-byte header and parses it
 * with Ac4Util to get the format, frame size and sample count. State 2 streams the rest of the
 * frame and emits sample metadata. createTracks must run before consume, because consume writes to
 * the track output it creates; packetStarted supplies timestamps and seek restarts the scan.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.Ac4Util;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableBitArray;

public final class AdtsAc4Reader implements ElementaryStreamReader {
    public String trackId;
    public TrackOutput trackOutput;
    public long sampleDurationUs;
    public Format format;
    public int frameSize;
    public int state = 0;
    public int bytesRead = 0;
    /**
     * Holds the 16 header bytes. scratchData wraps the same array, so bytes copied in through
     * scratchData are exactly what the bit parser reads.
     */
    public final ParsableBitArray scratchBits = new ParsableBitArray(new byte[16]);
    public final ParsableByteArray scratchData = new ParsableByteArray(scratchBits.data);
    public final String language;
    /**
     * True when the last scanned byte was 0xAC. It survives between consume calls, so a sync word
     * split across two chunks is still found.
     */
    public boolean foundSync = false;
    public boolean isMpeg2 = false;
    /**
     * Timestamp for the next emitted frame; packetStarted sets it and each completed frame
     * advances it by one frame duration.
     */
    public long timeUs;

    public AdtsAc4Reader(String language) {
        this.language = language;
    }

    @Override
    public void seek() {
        // Drops any partial header, partial frame or half-seen sync byte. format is kept, so the
        // next header re-announces the track only if it differs.
        this.state = 0;
        this.bytesRead = 0;
        this.foundSync = false;
        this.isMpeg2 = false;
    }

    @Override
    public void packetStarted(long timeUs, int flags) {
        this.timeUs = timeUs;
    }

    @Override
    public void consume(ParsableByteArray data) {
        while (data.bytesLeft() > 0) {
            switch (this.state) {
                case 0:
                    // Look for the sync word 0xAC40 or 0xAC41
                    boolean found = false;
                    for (; ; ) {
                        if (data.bytesLeft() > 0) {
                            if (!this.foundSync) {
                                // First byte of a candidate sync word; any other byte just keeps
                                // the scan going.
                                this.foundSync = data.readUnsignedByte() == 172;
                                continue;
                            } else {
                                int next = data.readUnsignedByte();
                                // A second 0xAC can begin a fresh candidate, so it is tracked even
                                // when this byte does not complete the word.
                                this.foundSync = next == 172;
                                if (next == 64 || next == 65) {
                                    this.isMpeg2 = next == 65;
                                    found = true;
                                    break;
                                }
                            }
                        } else {
                            break;
                        }
                    }
                    if (found) {
                        this.state = 1;
                        // Puts back the two consumed sync bytes (-84 is 0xAC as a signed byte) so
                        // the buffered header starts with the sync word the parser expects.
                        this.scratchData.data[0] = -84;
                        this.scratchData.data[1] = (byte) (this.isMpeg2 ? 65 : 64);
                        this.bytesRead = 2;
                    }
                    break;
                case 1:
                    byte[] headerData = this.scratchData.data;
                    // Copies no further than the 16-byte header limit. If the chunk runs out
                    // first, the outer loop ends and the next consume call resumes here.
                    int bytesToRead = Math.min(data.bytesLeft(), 16 - this.bytesRead);
                    System.arraycopy(data.data, data.position, headerData, this.bytesRead, bytesToRead);
                    data.position += bytesToRead;
                    this.bytesRead += bytesToRead;
                    if (this.bytesRead != 16) {
                        break;
                    } else {
                        this.scratchBits.setPosition(0);
                        Ac4Util.SyncFrameInfo syncHeader = Ac4Util.parseAc4SyncframeInfo(this.scratchBits);
                        // A new Format is sent only when none exists yet or when channel count,
                        // sample rate or MIME type changed, so identical headers do not
                        // re-announce the track.
                        if (this.format == null || syncHeader.channelCount != this.format.channelCount || syncHeader.sampleRate != this.format.sampleRate || !"audio/ac4".equals(this.format.sampleMimeType)) {
                            this.format = Format.createAudioSampleFormat(this.trackId, "audio/ac4", null, -1, -1, syncHeader.channelCount, syncHeader.sampleRate, null, null, 0, this.language);
                            this.trackOutput.format(this.format);
                        }
                        this.frameSize = syncHeader.frameSize;
                        // Whole microseconds per frame, e.g. 2048 samples at 48000 Hz gives 2048 *
                        // 1000000 / 48000 = 42666.
                        this.sampleDurationUs = syncHeader.sampleCount * 1000000L / this.format.sampleRate;
                        this.scratchData.setPosition(0);
                        // The header bytes form the start of the sample and are written before the
                        // body.
                        this.trackOutput.sampleData(this.scratchData, 16);
                        this.state = 2;
                        break;
                    }
                case 2:
                    // bytesRead continues from 16, so frameSize includes the header; e.g. a
                    // frameSize of 500 leaves 484 body bytes to copy.
                    int bytesToRead2 = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                    this.trackOutput.sampleData(data, bytesToRead2);
                    this.bytesRead += bytesToRead2;
                    if (this.bytesRead != this.frameSize) {
                        break;
                    } else {
                        // Flag 1 is ExoPlayer's key-frame flag. Offset 0 marks the sample as
                        // ending at the last byte written.
                        this.trackOutput.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                        this.timeUs += this.sampleDurationUs;
                        this.state = 0;
                        break;
                    }
            }
        }
    }

    @Override
    public void packetFinished() {
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        this.trackId = idGenerator.getFormatId();
        // Track type 1 is ExoPlayer's audio track type.
        this.trackOutput = extractorOutput.track(idGenerator.getTrackId(), 1);
    }
}
