/*
 * Reads an Ogg page's fixed 27-byte header and its segment table from a peekable input into public
 * fields. populate resets the fields and checks there are enough bytes. It then verifies the
 * capture pattern and version and decodes the little-endian granule position. After skipping the
 * serial number, sequence number and checksum, it reads one lacing byte per segment and sums them
 * into the payload size. The quiet flag turns each failure into a false return instead of an
 * exception.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageHeader {
  public int version;
  public int headerType;
  public long granulePosition;
  public int pageSegmentCount;
  public int headerSize;
  public int payloadSize;

  public final int[] laceValues = new int[255];
  public final ParsableByteArray scratch = new ParsableByteArray(255);

  public void reset() {
    version = 0;
    headerType = 0;
    granulePosition = 0L;
    pageSegmentCount = 0;
    headerSize = 0;
    payloadSize = 0;
  }

  public boolean populate(PeekableInputReader input, boolean quiet) throws IOException,
      InterruptedException {
    scratch.clear();
    reset();
    // A stream length of -1 means unknown, so the read is attempted without the remaining-bytes
    // check.
    if ((input.streamLength == -1 || input.streamLength - input.getPosition() >= 27)
        && input.readFullyOrEof(scratch.data, 0, 27, true)) {
      // The four capture-pattern bytes are compared as one big-endian int.
      if (scratch.readUnsignedIntBE() != 0x4f676753) {
        if (quiet) {
          return false;
        }
        throw new ParserException("expected OggS capture pattern at begin of page");
      }
      version = scratch.readUnsignedByte();
      if (version != 0x00) {
        if (quiet) {
          return false;
        }
        throw new ParserException("unsupported bit stream revision");
      }
      headerType = scratch.readUnsignedByte();

      // granule position: 8 bytes, little endian
      byte[] data = scratch.data;
      long granule = 0L;
      for (int shift = 0; shift < 64; shift += 8) {
        // Byte i shifted left by 8*i builds the value least significant byte first. Masking with
        // 0xFFL stops bytes above 0x7F from sign-extending and setting high bits.
        granule |= (data[scratch.position++] & 0xFFL) << shift;
      }
      granulePosition = granule;

      scratch.readUnsignedIntLE(); // skip stream serial number
      scratch.readUnsignedIntLE(); // skip page sequence number
      scratch.readUnsignedIntLE(); // skip page checksum
      pageSegmentCount = scratch.readUnsignedByte();

      // The segment table adds one byte per segment after the 27 fixed bytes, so 3 segments give a
      // header size of 30.
      headerSize = 27 + pageSegmentCount;

      // The scratch buffer is reused here, and clearing it puts the read position back at offset 0
      // for the lacing bytes.
      scratch.clear();
      input.readFullyOrEof(scratch.data, 0, pageSegmentCount, false);

      for (int i = 0; i < pageSegmentCount; i++) {
        laceValues[i] = scratch.readUnsignedByte();
        // The segment count and each lacing value are unsigned bytes of at most 255. This keeps i
        // inside laceValues and caps the payload at 255 * 255 = 65025 bytes.
        payloadSize += laceValues[i];
      }

      return true;
    } else {
      if (quiet) {
        return false;
      }
      throw new EOFException();
    }
  }

}
