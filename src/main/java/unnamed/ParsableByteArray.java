package unnamed;

import java.nio.charset.Charset;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.Assertions;

/**
 * Wraps a byte array, providing a set of methods for parsing data from it.
 */
public final class ParsableByteArray {

  public byte[] data;

  /**
   * Fixed-width readers below advance position without comparing it to limit, so they read past
   * limit while the array still has bytes; only setPosition, setLimit and skip check bounds.
   */
  public int position;
  public int limit;

  /** Creates a new instance with {@code limit} 0. */
  public ParsableByteArray() {
    data = Util.EMPTY_BYTE_ARRAY;
  }

	public void clear() {
		// Keeps the array, so old bytes stay until overwritten; only the read window is emptied.
		this.position = this.limit = 0;
	}

  /**
   * Creates a new instance comprising {@code limit} zero bytes and whose array can accommodate
   * {@code limit} bytes.
   */
  public ParsableByteArray(int limit) {
    this.data = new byte[limit];
    this.limit = limit;
  }

  /**
   * Creates a new instance wrapping an existing array.
   *
   * @param data The array to wrap.
   */
  public ParsableByteArray(byte[] data) {
    this.data = data;
    limit = data.length;
  }

  /**
   * Creates a new instance that wraps an existing array.
   *
   * @param data An array containing data to parse.
   * @param limit The limit of the data.
   */
  public ParsableByteArray(byte[] data, int limit) {
    this.data = data;
    this.limit = limit;
  }

  /** Returns the number of bytes yet to be read. */
  public int bytesLeft() {
    return limit - position;
  }

  /**
   * Reads the next {@code size} bytes as UTF-8 text.
   *
   * <p>A trailing null byte is not included in the result. A {@code size} of zero yields an empty
   * string.
   */
  public String readString(int size) {
    if (size == 0) {
      return "";
    }

    String s;
    // Index of the field's last byte, e.g. position 10 and size 5 give 14; that byte is dropped
    // only if it lies before limit and is 0.
    int trailingZero = position + size - 1;
    if (trailingZero < limit && data[trailingZero] == 0) {
      s = Util.fromUtf8Bytes(data, position, size - 1);
    } else {
      s = Util.fromUtf8Bytes(data, position, size);
    }
    // Advances by the full size even when the trailing zero was dropped.
    position += size;
    return s;
  }

  /**
   * Unlike readString(int), a trailing zero byte is kept.
   */
  public String readString(int size, Charset charset) {
    String s = new String(data, position, size, charset);
    position += size;
    return s;
  }

  /**
   * Reads the next {@code length} bytes into {@code byteSink}, and resets the position of
   * {@code byteSink} to zero.
   *
   * @param byteSink The {@link ByteSink} into which the bytes should be written.
   * @param length The number of bytes to write.
   */
  public void readBytes(ParsableBitArray byteSink, int length) {
    // Always writes from index 0 of the sink's array.
    readBytes(byteSink.data, 0, length);
    byteSink.setPosition(0);
  }

  /**
   * Replaces the array, resets the position to zero and sets the limit to the specified
   * {@code limit}.
   *
   * @param data The array to wrap.
   * @param limit The limit to set.
   */
  public void reset(byte[] data, int limit) {
    this.data = data;
    this.position = 0;
    this.limit = limit;
  }
  
  public void reset(byte[] data) {
    // Limit becomes the full array length.
    reset(data, data.length);
  }

  /**
   * Reads {@code length} bytes from the array and writes them into the {@code buffer} starting at
   * the {@code offset}.
   *
   * @param offset The offset in {@code buffer} at which to write.
   * @param length The number of bytes to read.
   */
  public void readBytes(byte[] buffer, int offset, int length) {
    System.arraycopy(data, position, buffer, offset, length);
    position += length;
  }

  /** Returns the byte at the current position as an unsigned value, without advancing. */
  public int readUnsignedByte() {
    return (data[position] & 0xFF);
  }

  public String readUtf8(int length) {
    return readString(length, Charset.forName("UTF-8"));
  }

  public int readIntBE() {
    // Java evaluates operands left to right, so the first byte read becomes the high byte.
    return ((data[position++] & 0xFF) << 24) | ((data[position++] & 0xFF) << 16) |
        ((data[position++] & 0xFF) << 8) | (data[position++] & 0xFF);
  }

  /**
   * Resets the position and sets the limit to {@code length}, replacing the array with a new,
   * empty one if the current array cannot hold {@code length} bytes.
   */
  public void reset(int length) {
    byte[] oldData = data;
    // A large enough array is reused without clearing, e.g. capacity 10 and length 4 keep the old
    // first four bytes readable.
    reset(oldData.length < length ? new byte[length] : oldData, length);
  }

  /**
   * Reads the next line of text data as UTF-8.
   *
   * <p>A line is read from the current position up to the next line terminating character or the
   * end of the data. A leading UTF-8 byte order mark is skipped. The position of the data is
   * advanced to the beginning of the next line.
   *
   * <p>A line terminating character is one of '\r' or '\n'. If a line terminating character is
   * encountered, it is consumed. If the character was '\r' and the next character is '\n', that
   * '\n' must also be consumed.
   *
   * @return The next line, or null if no more lines are available.
   */
  public String readLine() {
    if (bytesLeft() == 0) {
      return null;
    }
    int lineLimit = position;
    while (lineLimit < limit && !Util.isLinebreak(data[lineLimit])) {
      lineLimit++;
    }
    // Checked at the start of every line, not only the first, and only when at least three bytes
    // precede the terminator.
    if (lineLimit - position >= 3
        && data[position] == (byte) 0xEF
        && data[position + 1] == (byte) 0xBB
        && data[position + 2] == (byte) 0xBF) {
      position += 3; // Skip the byte order mark.
    }
    String result = Util.fromUtf8Bytes(data, position, lineLimit - position);
    position = lineLimit;
    if (position == limit) {
      return result;
    }
    // "\r\n" counts as one terminator; a lone '\r' or '\n' also ends the line.
    if (data[position] == '\r') {
      position++;
      if (position == limit) {
        return result;
      }
    }
    if (data[position] == '\n') {
      position++;
    }
    return result;
  }

  /**
   * Sets the limit.
   *
   * @param limit The limit to set.
   * @throws IllegalArgumentException If the limit exceeds the capacity of the array.
   */
  public void setLimit(int limit) {
    Assertions.checkArgument(limit >= 0 && limit <= data.length);
    this.limit = limit;
  }

  public int readIntLE() {
    // First byte read is the low byte, e.g. bytes 01 00 00 00 give 1.
    return (data[position++] & 0xFF)
        | ((data[position++] & 0xFF) << 8)
        | ((data[position++] & 0xFF) << 16)
        | ((data[position++] & 0xFF) << 24);
  }

  /**
   * Sets the reading offset in the array.
   *
   * @param position Position to set the reading offset.
   * @throws IllegalArgumentException If the new position exceeds the limit.
   */
  public void setPosition(int position) {
    Assertions.checkArgument(position >= 0 && position <= limit);
    this.position = position;
  }

  public short readShortLE() {
    // Sign comes from the second byte: FF 7F gives 32767, 00 80 gives -32768.
    return (short) ((data[position++] & 0xFF) | ((data[position++] & 0xFF) << 8));
  }

  /**
   * Skips {@code length} bytes.
   *
   * @param length The number of bytes to skip.
   */
  public void skip(int length) {
    // A negative length moves backwards; the result must stay within 0 to limit.
    setPosition(position + length);
  }

  public long readUnsignedIntLE() {
    // Long masks keep the result non-negative: FF FF FF FF gives 4294967295, not -1.
    return (data[position++] & 0xFFL)
        | ((data[position++] & 0xFFL) << 8)
        | ((data[position++] & 0xFFL) << 16)
        | ((data[position++] & 0xFFL) << 24);
  }

  public int readPositiveIntLE() {
    int result = readIntLE();
    // Bytes 00 00 00 80 set the top bit and throw here.
    if (result < 0) {
      throw new IllegalStateException("Top bit not zero: " + result);
    }
    return result;
  }

  public int readUnsignedShortLE() {
    return (data[position++] & 0xFF) | ((data[position++] & 0xFF) << 8);
  }

  public long readLongBE() {
    return ((data[position++] & 0xFFL) << 56)
        | ((data[position++] & 0xFFL) << 48)
        | ((data[position++] & 0xFFL) << 40)
        | ((data[position++] & 0xFFL) << 32)
        | ((data[position++] & 0xFFL) << 24)
        | ((data[position++] & 0xFFL) << 16)
        | ((data[position++] & 0xFFL) << 8)
        | (data[position++] & 0xFFL);
  }

  /**
   * Reads a null-terminated string from {@code data}.
   *
   * @return The string not including any terminating '\0' byte, or null if the end of data has been
   *     reached.
   */
  public String readNullTerminatedString() {
    if (bytesLeft() == 0) {
      return null;
    }
    int stringLimit = position;
    // Stops at limit, so an unterminated string ends there.
    while (stringLimit < limit && data[stringLimit] != 0) {
      stringLimit++;
    }
    String string = Util.fromUtf8Bytes(data, position, stringLimit - position);
    position = stringLimit;
    // Consume the zero byte only when one was found before limit.
    if (position < limit) {
      position++;
    }
    return string;
  }

  /** Combines the next four bytes as 7-bit groups, most significant first. */
  public int readVarint32() {
    // readByte returns 0 to 255 and each step shifts by 7, e.g. bytes 00 00 01 05 give 133.
    return readByte() << 21 |
        readByte() << 14 |
        readByte() << 7 |
        readByte();
  }

  public int readByte() {
    return data[position++] & 255;
  }

  public long readUnsignedIntBE() {
    return ((data[position++] & 0xFFL) << 24)
        | ((data[position++] & 0xFFL) << 16)
        | ((data[position++] & 0xFFL) << 8)
        | (data[position++] & 0xFFL);
  }

  public int readUnsigned24BE() {
    return ((data[position++] & 0xFF) << 16)
        | ((data[position++] & 0xFF) << 8)
        | (data[position++] & 0xFF);
  }

  public int readPositiveIntBE() {
    int result = readIntBE();
    if (result < 0) {
      throw new IllegalStateException("Top bit not zero: " + result);
    }
    return result;
  }

  public long readPositiveLongBE() {
    long result = readLongBE();
    if (result < 0) {
      throw new IllegalStateException("Top bit not zero: " + result);
    }
    return result;
  }

  public int readUnsignedShortBE() {
    return ((data[position++] & 0xFF) << 8)
      | (data[position++] & 0xFF);
  }

  /**
   * Reads the next UTF-8 character code point as an integer.
   */
  public long readUtf8CodePoint() {
    // The byte is sign-extended; the tests below look only at bits 7 to 0, and the mask clears the
    // extension.
    long a = data[position];
    int n = 0;
    // The highest clear bit sets the length n = 7 - i, e.g. 0xC3 has bit 5 clear, so n = 2 with
    // payload 00011.
    for (int i = 7; i >= 0; i--) {
      if ((a & 1 << i) != 0) {
        continue;
      }
      if (i < 6) {
        a &= (1 << i) - 1;
        n = 7 - i;
      } else if (i == 7) {
        // Single-byte (ASCII) character.
        n = 1;
      }
      break;
    }

		// A first byte of form 10xxxxxx or 0xFF leaves n at 0.
		if (n == 0) {
			throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + a);
		}
    // Check continuation bytes - each should satisfy 10xxxxxx.
    for (int i = 1; i < n; i++) {
      if ((data[position + i] & 0xC0) != 0x80) {
        throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + a);
      }
      // For C3 A9: (3 << 6) | 41 = 233.
      a = (a << 6) | (data[position + i] & 63);
    }
    // Advanced only after every continuation byte passes, so a throw leaves position unchanged.
    position += n;
    return a;
  }

}
