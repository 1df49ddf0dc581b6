/*
 * Parses the 33-bit system clock reference of an MPEG program stream pack header, leaving the
 * buffer's position where it was.
 */
package unnamed;

import com.google.android.exoplayer2.C;

/**
 * ExoPlayer's PsDurationReader.readScrValueFromPack on the ParsableByteArray copy: the SCR value of
 * the pack header at the buffer's position, which is left unchanged.
 */
public final class ScrTimestampReader {

    /**
     * Returns C.TIME_UNSET (unset) when fewer than 9 bytes are left or a marker bit is
     * wrong.
     */
    public static long readScrTimestamp(ParsableByteArray packetBuffer) {
        // Saved so the buffer can be rewound after the 9-byte peek, whether or not the bytes prove
        // valid.
        int originalPosition = packetBuffer.position;
        if (packetBuffer.bytesLeft() < 9) {
            return C.TIME_UNSET;
        }
        byte[] scrBytes = new byte[9];
        packetBuffer.readBytes(scrBytes, 0, scrBytes.length);
        packetBuffer.setPosition(originalPosition);
        // Checks the pack header's fixed bits, the leading 01 pattern and the marker bits. Any
        // mismatch means the bytes are not a valid SCR.
        if ((scrBytes[0] & 0xC4) != 0x44
                || (scrBytes[2] & 0x04) != 0x04
                || (scrBytes[4] & 0x04) != 0x04
                || (scrBytes[5] & 0x01) != 0x01
                || (scrBytes[8] & 0x03) != 0x03) {
            return C.TIME_UNSET;
        }
        // Joins the SCR fields that the marker bits split apart. Byte 0 gives bits 32-30 and
        // 29-28, byte 1 gives bits 27-20, byte 2 gives 19-15 and 14-13, byte 3 gives 12-5 and byte
        // 4 gives 4-0. The extension bits are ignored.
        return (((scrBytes[0] & 0x38L) >> 3) << 30)
                | ((scrBytes[0] & 0x03L) << 28)
                | ((scrBytes[1] & 0xFFL) << 20)
                | (((scrBytes[2] & 0xF8L) >> 3) << 15)
                | ((scrBytes[2] & 0x03L) << 13)
                | ((scrBytes[3] & 0xFFL) << 5)
                | ((scrBytes[4] & 0xF8L) >> 3);
    }
}
