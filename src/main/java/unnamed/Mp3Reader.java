package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

/**
 * Parses a continuous MP3 byte stream and extracts individual frames.
 */
public final class Mp3Reader implements ElementaryStreamReader {

  private static final int STATE_FINDING_HEADER = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_FRAME = 2;

  public final ParsableByteArray scratch;
  public final MpegAudioUtil.Header frameHeader;
  public final String trackId;

  public int state;

  // Used for both scanning and reading frames.
  public int frameBytesRead;

  // Used to find the header.
  public boolean pendingSyncByte;

  public boolean formatWritten;

  public String mimeType;
  public TrackOutput output;
  public long timeUs;
  public long frameDurationUs;
  public int frameSize;

  public Mp3Reader(String trackId) {
    state = STATE_FINDING_HEADER;
    scratch = new ParsableByteArray(4);
    // Byte 0 of the header is always the 0xFF sync byte, which findHeader consumes without
    // copying, so it is set once here and only bytes 1 to 3 are written per frame.
    scratch.data[0] = (byte) 0xFF;
    frameHeader = new MpegAudioUtil.Header();
    this.trackId = trackId;
  }

  @Override
  public void seek() {
    // Any partly read header or frame is dropped, and a sync byte seen before the seek must not
    // pair with data after it.
    state = STATE_FINDING_HEADER;
    frameBytesRead = 0;
    pendingSyncByte = false;
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    // Whichever frame finishes next takes this time, even if it began in an earlier packet.
    timeUs = pesTimeUs;
  }

  @Override
  public void consume(ParsableByteArray data) {
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_HEADER:
          findHeader(data);
          break;
        case STATE_READING_HEADER:
          readHeaderRemainder(data);
          break;
        case STATE_READING_FRAME:
          readFrameRemainder(data);
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput,
      TsPayloadReader.TrackIdGenerator idGenerator) {
    idGenerator.generateNewId();
    mimeType = idGenerator.getFormatId();
    output = extractorOutput.track(idGenerator.getTrackId(), C.TRACK_TYPE_AUDIO);
  }

  /**
   * Attempts to locate the start of the next frame.
   * <p>
   * If a frame is found, the state changes to {@link #STATE_READING_HEADER} and the caller is
   * responsible for parsing the remainder of the frame. Otherwise, the input is exhausted and the
   * caller can return.
   *
   * @param pesBuffer The buffer to search.
   */
  private void findHeader(ParsableByteArray pesBuffer) {
    byte[] data = pesBuffer.data;
    int startOffset = pesBuffer.position;
    int endOffset = pesBuffer.limit;
    for (int i = startOffset; i < endOffset; i++) {
      boolean found = (data[i] & 0xFF) == 0xFF;
      // A frame starts with 0xFF followed by a byte whose top three bits are set. pendingSyncByte
      // carries the 0xFF across calls, so a sync word split between two buffers is still found.
      boolean seenAllOfHeader = pendingSyncByte && (data[i] & 0xE0) == 0xE0;
      pendingSyncByte = found;
      if (seenAllOfHeader) {
        // We've found the start of a frame. Pass the data after the sync word.
        pesBuffer.setPosition(i + 1);
        // Reset the flag for the next call.
        pendingSyncByte = false;
        scratch.data[1] = data[i];
        // Bytes 0 and 1 of the 4-byte header are already in scratch.
        frameBytesRead = 2;
        state = STATE_READING_HEADER;
        return;
      }
    }
    pesBuffer.setPosition(endOffset);
  }

  /**
   * Attempts to read the remaining bytes of the frame header.
   * <p>
   * If the frame header is read in its entirety, the track format is output if that has not been
   * done yet, the header is passed to the output and the state changes to
   * {@link #STATE_READING_FRAME}. Otherwise, the input is exhausted and the caller can return.
   *
   * @param pesBuffer The buffer to read from.
   */
  private void readHeaderRemainder(ParsableByteArray pesBuffer) {
    // The header may arrive across several calls, so at most the bytes still missing are copied.
    int bytesToRead = Math.min(pesBuffer.bytesLeft(), 4 - frameBytesRead);
    pesBuffer.readBytes(scratch.data, frameBytesRead, bytesToRead);
    frameBytesRead += bytesToRead;
    if (frameBytesRead < 4) {
      // We haven't read the full header yet.
      return;
    }

    scratch.setPosition(0);
    if (!frameHeader.setForHeaderData(scratch.readIntBE())) {
      // We thought we'd located a frame header, but we hadn't.
      frameBytesRead = 0;
      state = STATE_FINDING_HEADER;
      return;
    }

    frameSize = frameHeader.frameSize;
    if (!formatWritten) {
      // Computed only from the first valid header and reused for every later frame. For example,
      // 1152 samples at 44100 Hz gives 1000000 * 1152 / 44100 = 26122 us, with integer division.
      frameDurationUs = (C.MICROS_PER_SECOND * frameHeader.samplesPerFrame) / frameHeader.sampleRate;
      Format format = Format.createAudioSampleFormat(mimeType, frameHeader.mimeType,
          null, Format.NO_VALUE, MpegAudioUtil.MAX_FRAME_SIZE_BYTES,
          frameHeader.channels, frameHeader.sampleRate, null, null, 0, trackId);
      output.format(format);
      formatWritten = true;
    }

    scratch.setPosition(0);
    // The header is sent as the start of the sample, so frameSize counts these 4 bytes and
    // frameBytesRead stays at 4.
    output.sampleData(scratch, 4);
    state = STATE_READING_FRAME;
  }

  /**
   * Attempts to read the remainder of the frame.
   * <p>
   * Passes the available bytes of the frame to the output. Once the whole frame has been read, its
   * sample metadata is output and the state changes to {@link #STATE_FINDING_HEADER}.
   *
   * @param pesBuffer The buffer to read from.
   */
  private void readFrameRemainder(ParsableByteArray pesBuffer) {
    // frameBytesRead already includes the 4 header bytes sent by readHeaderRemainder.
    int bytesToRead = Math.min(pesBuffer.bytesLeft(), frameSize - frameBytesRead);
    output.sampleData(pesBuffer, bytesToRead);
    frameBytesRead += bytesToRead;
    if (frameBytesRead < frameSize) {
      // We haven't read the whole frame yet.
      return;
    }

    // Every frame is marked as a key frame. Later frames in the same packet get times advanced by
    // the fixed frame duration.
    output.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, frameSize, 0, null);
    timeUs += frameDurationUs;
    frameBytesRead = 0;
    state = STATE_FINDING_HEADER;
  }

}
