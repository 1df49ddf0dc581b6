/*
 * Builds the invalid-UTF-8 exception and computes the carry-over state for a multi-byte sequence
 * that a byte range ends inside.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** protobuf's Utf8 helpers that SafeUtf8Processor calls, which protobuf keeps private. */
public final class Utf8Utils {
    public static InvalidProtocolBufferException invalidUtf8() {
        return new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
    }

    /**
     * The state of a sequence cut off at limit, whose lead byte is at index - 1: its bytes packed
     * low to high, or -1 when they cannot start valid UTF-8.
     */
    public static int partialIsValidUtf8Tail(byte[] bytes, int index, int limit) {
        // Bytes are signed, so a lead byte of 0x80 or above is negative here; index must be at
        // least 1.
        int first = bytes[index - 1];
        switch (limit - index) {
            case 0:
                // (byte) 0xF4 is -12, so lead bytes 0xF5 to 0xFF (-11 to -1) fail; for example,
                // 0xF5 gives -1.
                return first > (byte) 0xF4 ? -1 : first;
            case 1: {
                int second = bytes[index];
                // Continuation bytes 0x80 to 0xBF are -128 to -65, so a second byte above -65
                // fails.
                return first > (byte) 0xF4 || second > (byte) 0xBF ? -1 : first ^ (second << 8);
            }
            case 2: {
                int second = bytes[index];
                int third = bytes[index + 1];
                return first > (byte) 0xF4 || second > (byte) 0xBF || third > (byte) 0xBF
                        ? -1 : first ^ (second << 8) ^ (third << 16);
            }
            // Only 0 to 2 bytes after the lead byte are expected; any other count throws.
            default:
                throw new AssertionError();
        }
    }
}
