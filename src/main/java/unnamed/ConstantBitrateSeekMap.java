package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.Util;

/**
 * A {@link SeekMap} that assumes a fixed bitrate and is unaware of any variation.
 */
public class ConstantBitrateSeekMap implements SeekMap {

  public final long startPosition;
  public final int bitrate;
  public final int blockSize;
  public final long dataSize;
  public final long endPosition;
  public final long durationUs;

  /**
   * Constructs a constant bitrate seek map.
   *
   * @param endPosition The byte position of the end of the data stream, exclusive. Use -1 to
   *     indicate that the stream is unbounded or unknown length.
   * @param startPosition The byte position of the start of the data stream, inclusive.
   * @param bitrate The bitrate in bits per second.
   * @param blockSize The size of a contiguous block in bytes for this bitrate, or -1 for 1.
   */
  public ConstantBitrateSeekMap(
      long endPosition, long startPosition, int bitrate, int blockSize) {
    this.endPosition = endPosition;
    this.startPosition = startPosition;
    // Passing -1 for blockSize means single-byte blocks.
    this.blockSize = blockSize == -1 ? 1 : blockSize;
    this.bitrate = bitrate;
    // With an unknown end, the size is -1 and the map reports that it is not seekable.
    if (endPosition == -1L) {
      dataSize = -1L;
      // Unknown duration.
      durationUs = C.TIME_UNSET;
    } else {
      dataSize = endPosition - startPosition;
      durationUs = bytesToTimeUs(endPosition, startPosition, bitrate);
    }
  }

  @Override
  public boolean isSeekable() {
    return dataSize != -1L;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    if (dataSize == -1L) {
      // Unknown length: every seek goes to the start of the stream at time 0.
      return new SeekPoints(new SeekPoint(0L, startPosition));
    }
    // Byte offset for the requested time: bits per second times microseconds, over bits per byte and microseconds per second.
    long seekBytes = (bitrate * timeUs) / 8000000L;
    // Rounds down to a whole block. With blockSize 417, 16000 becomes 38 * 417 = 15846.
    long alignedPosition = (seekBytes / blockSize) * blockSize; // Aligned to include the block.
    // Keeps the position inside the data, at least one full block before its end.
    alignedPosition = Util.constrainValue(alignedPosition, 0L, dataSize - blockSize);

    long seekPosition = startPosition + alignedPosition;
    long seekTimeUs = getTimeUs(seekPosition);
    SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
    // A second, later point is added only when the first falls before the requested time and a
    // whole block still fits after it.
    if (seekTimeUs < timeUs && alignedPosition + blockSize < dataSize) {
      long secondSeekPosition = seekPosition + blockSize;
      long secondSeekTimeUs = getTimeUs(secondSeekPosition);
      SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
      return new SeekPoints(seekPoint, secondSeekPoint);
    } else {
      return new SeekPoints(seekPoint);
    }
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  /**
   * Returns the time in microseconds of the given byte position, relative to {@code startPosition}.
   */
  public long getTimeUs(long position) {
    return bytesToTimeUs(position, startPosition, bitrate);
  }

  /** Converts {@code position} to time (microseconds). */
  public static long bytesToTimeUs(long position, long startPosition, int bitrate) {
    // Positions before the start count as offset 0.
    long bytesOffset = Math.max(0L, position - startPosition);
    // 16000 bytes at 128000 bit/s gives 16000 * 8 * 1000000 / 128000 = 1000000 us.
    return (bytesOffset * 8L * 1000000L) / bitrate;
  }
}
