/*
 * Converts between Java text and UTF-8 bytes using plain array indexing. encodeUtf8 writes chars
 * into a caller's byte range and returns the end offset, and decodeUtf8 turns a byte range into a
 * String. partialIsValidUtf8 checks bytes that may arrive in chunks: it returns 0 when everything
 * seen is complete and valid, -1 on invalid input, and otherwise a packed state that carries the
 * unfinished sequence into the next call. Too little room or a bad range raises
 * ArrayIndexOutOfBoundsException, and an unpaired surrogate raises UnpairedSurrogateException.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class SafeUtf8Processor extends Utf8Processor {

    /**
     * Writes the UTF-8 representation of the text provided.
     *
     * @param text  the text to encode.
     * @param bytes the array to hold the result.
     * @param off   offset of the first byte in the array to start with.
     * @param len   maximum number of bytes that may be written.
     *
     * @return the offset just past the last byte written.
     *
     * @throws UnpairedSurrogateException if <code>text</code> contains an unpaired surrogate.
     */
    @Override
    public final int encodeUtf8(CharSequence text, byte[] bytes, int off, int len) {
        int length = text.length();
        // This is the exclusive end of the writable range, and each write below is guarded so that
        // it stays before it.
        int limit = len + off;
        int i;
        // Fast path for the leading ASCII characters.
        for (i = 0; i < length; i++) {
            int pos = i + off;
            if (pos >= limit) {
                break;
            }
            char c = text.charAt(i);
            if (c >= '\u0080') {
                break;
            }
            bytes[pos] = (byte) c;
        }
        // Every char was ASCII and fit, so each took exactly one byte; for "ab" written at off 3,
        // the method returns 5.
        if (i == length) {
            return off + length;
        }
        // Resumes at the first char that was non-ASCII or had no room left; pos tracks the next
        // free byte.
        int pos = off + i;
        for (; i < length; i++) {
            char c = text.charAt(i);
            int next;
            // An ASCII char with no room falls through to the checks below, which end in
            // ArrayIndexOutOfBoundsException.
            if (c < '\u0080' && pos < limit) {
                next = pos + 1;
                bytes[pos] = (byte) c;
            } else {
                if (c < '\u0800' && pos <= limit - 2) {
                    // Two UTF-8 bytes.
                    int second = pos + 1;
                    // The byte cast keeps only the low eight bits, so the lead byte is 0xC0 |
                    // c>>>6; for 'é' (0xE9) this writes 0xC3 and then 0xA9.
                    bytes[pos] = (byte) (c >>> 6 | 0x3c0);
                    pos = second + 1;
                    bytes[second] = (byte) (c & 0x3f | 0x80);
                    continue;
                }
                // This branch is reached for surrogates and for any char lacking room for three
                // bytes; only a surrogate with four free bytes can still be written from here.
                if (c >= '\ud800' && '\udfff' >= c || pos > limit - 3) {
                    if (pos <= limit - 4) {
                        // Surrogate pair, four UTF-8 bytes.
                        int lowIndex = i + 1;
                        if (lowIndex != text.length()) {
                            char low = text.charAt(lowIndex);
                            // A high surrogate followed by a low one becomes a single code point
                            // written as four bytes, and both chars are consumed.
                            if (Character.isSurrogatePair(c, low)) {
                                int codePoint = Character.toCodePoint(c, low);
                                int second = pos + 1;
                                bytes[pos] = (byte) (codePoint >>> 18 | 0xf0);
                                int third = second + 1;
                                bytes[second] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                int fourth = third + 1;
                                bytes[third] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                pos = fourth + 1;
                                bytes[fourth] = (byte) (codePoint & 0x3f | 0x80);
                                i = lowIndex;
                                continue;
                            }
                            i = lowIndex;
                        }
                        throw new UnpairedSurrogateException(--i, length);
                    }
                    // Without four bytes of room, an unpaired surrogate is still reported as such,
                    // while a valid pair or an ordinary char reports lack of space.
                    if ('\ud800' <= c && c <= '\udfff') {
                        int lowIndex = i + 1;
                        if (lowIndex == text.length() || !Character.isSurrogatePair(c, text.charAt(lowIndex))) {
                            throw new UnpairedSurrogateException(i, length);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException(new StringBuilder(37).append("Failed writing ")
                            .append(c).append(" at index ").append(pos).toString());
                }
                // Three UTF-8 bytes.
                int second = pos + 1;
                // The remaining case is a char from 0x800 to 0xFFFF outside the surrogate range
                // with three bytes free; its lead byte is 0xE0 | c>>>12.
                bytes[pos] = (byte) (c >>> 12 | 0x1e0);
                int third = second + 1;
                bytes[second] = (byte) (c >>> 6 & 0x3f | 0x80);
                next = third + 1;
                bytes[third] = (byte) (c & 0x3f | 0x80);
            }
            pos = next;
        }
        return pos;
    }

    /**
     * Bytes are compared as signed values: a byte of at most -65 (0xBF) is a continuation byte,
     * below -32 (0xE0) a lead starts two bytes, below -16 (0xF0) three, and otherwise four.
     */
    @Override
    public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        // A nonzero state holds the bytes of a sequence that the previous chunk cut off, packed
        // as partialIsValidUtf8Tail packs them; that sequence is finished first.
        if (state != 0) {
            if (index >= limit) {
                // No new bytes arrived, so the same pending state is handed back.
                return state;
            }
            byte first = (byte) state;
            if (first < -32) {
                // Leads below -62 (0xC2) would encode a value that fits in one byte, so they are
                // rejected.
                if (first < -62 || bytes[index++] > -65) {
                    return -1;
                }
            } else if (first < -16) {
                // The state is packed as first ^ (second << 8); the negative lead's sign bits set
                // bits 8 and up, so the second byte is stored inverted and ~ restores it, which
                // gives 0 when only the lead was stored.
                byte second = (byte) ~(state >> 8);
                if (second == 0) {
                    second = bytes[index++];
                    if (index >= limit) {
                        // Still one byte short, so the lead and second byte are repacked for the
                        // next chunk.
                        return second > -65 ? -1 : first ^ (second << 8);
                    }
                }
                // After 0xE0 the second byte must be at least 0xA0 (-96) to avoid an overlong
                // form; after 0xED it must be below 0xA0, which excludes surrogate code points.
                if (second > -65 || (first == -32 && second < -96) || (first == -19 && second >= -96)
                        || bytes[index++] > -65) {
                    return -1;
                }
            } else {
                byte second = (byte) ~(state >> 8);
                byte third = 0;
                if (second == 0) {
                    second = bytes[index++];
                    if (index >= limit) {
                        return second > -65 ? -1 : first ^ (second << 8);
                    }
                } else {
                    // The sign bits of the lead and of the second byte cancel above bit 15, so the
                    // third byte is stored plainly and reads as 0 when it was never stored.
                    third = (byte) (state >> 16);
                }
                if (third == 0) {
                    third = bytes[index++];
                    if (index >= limit) {
                        return second > -65 || third > -65 ? -1 : first ^ (second << 8) ^ (third << 16);
                    }
                }
                // A single shift test checks the lead and second byte together: after 0xF0 the
                // second must be at least 0x90, after 0xF4 it must be below 0x90, and leads above
                // 0xF4 always fail; for F4 90 the sum is 0 + 0x40000000, and >> 30 gives 1, so it
                // is rejected.
                if (second > -65 || second + 112 + (first << 28) >> 30 != 0 || third > -65
                        || bytes[index++] > -65) {
                    return -1;
                }
            }
        }
        // Skip the leading ASCII bytes.
        for (; index < limit && bytes[index] >= 0; index++) {}
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first < 0) {
                if (first < -32) {
                    // Two-byte sequence.
                    if (next >= limit) {
                        // The lead is the last byte, and returning it as a negative state defers
                        // the check, so a bad lead such as 0xC0 is rejected on the next call.
                        return first;
                    }
                    if (first >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (first < -16) {
                    // Three-byte sequence.
                    if (next >= limit - 1) {
                        // Fewer than three bytes remain, so the tail helper packs what is left as
                        // the state or rejects it.
                        return Utf8Utils.partialIsValidUtf8Tail(bytes, next, limit);
                    }
                    int thirdIndex = next + 1;
                    byte second = bytes[next];
                    if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                        index = thirdIndex + 1;
                        if (bytes[thirdIndex] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                // Four-byte sequence.
                if (next >= limit - 2) {
                    return Utf8Utils.partialIsValidUtf8Tail(bytes, next, limit);
                }
                int thirdIndex = next + 1;
                int second = bytes[next];
                if (second > -65) {
                    return -1;
                }
                second += 112;
                // This uses the same lead and second-byte range test as the pending four-byte case
                // above.
                if (second + (first << 28) >> 30 != 0) {
                    return -1;
                }
                int fourthIndex = thirdIndex + 1;
                if (bytes[thirdIndex] > -65) {
                    return -1;
                }
                next = fourthIndex + 1;
                if (bytes[fourthIndex] > -65) {
                    return -1;
                }
            }
            index = next;
        }
        // The limit falls exactly between sequences, so nothing is pending.
        return 0;
    }

    /**
     * Decodes given <code>bytes</code> byte array as UTF-8 string.
     *
     * @param bytes  the byte array to decode.
     * @param offset the offset of the first byte in the array to start.
     * @param size   number of bytes to decode.
     *
     * @return decoded string.
     *
     * @throws InvalidProtocolBufferException if <code>bytes</code> cannot be decoded as UTF8 string.
     */
    @Override
    public final String decodeUtf8(byte[] bytes, int offset, int size) throws InvalidProtocolBufferException {
        // The OR of the three values is negative exactly when one of them is, so this one test
        // covers offset, size and the bytes left after the range; for example, offset 2 and size 5
        // on a 6-byte array give 6-2-5 = -1 and throw.
        if ((offset | size | bytes.length - offset - size) >= 0) {
            int limit = offset + size;
            // Each byte yields at most one char, and a four-byte sequence yields two, so size
            // chars always suffice.
            char[] chars = new char[size];
            int count = 0;

            // Fast path for the leading ASCII bytes.
            while (offset < limit) {
                byte b = bytes[offset];
                if (!SignatureHasher.isAscii(b)) {
                    break;
                }
                offset++;
                chars[count++] = (char) b;
            }

            while (offset < limit) {
                byte b = bytes[offset++];
                if (SignatureHasher.isAscii(b)) {
                    chars[count++] = (char) b;
                    // Consume the rest of this ASCII run.
                    while (offset < limit) {
                        byte following = bytes[offset];
                        if (!SignatureHasher.isAscii(following)) {
                            break;
                        }
                        offset++;
                        chars[count++] = (char) following;
                    }
                } else if (b < -32) {
                    // A lead that needs more bytes than remain in the range is rejected as invalid
                    // UTF-8 before any byte past the limit is read.
                    if (offset >= limit) {
                        throw Utf8Utils.invalidUtf8();
                    }
                    SignatureHasher.decodeTwoBytes(b, bytes[offset++], chars, count++);
                } else if (b < -16) {
                    if (offset >= limit - 1) {
                        throw Utf8Utils.invalidUtf8();
                    }
                    SignatureHasher.decodeThreeBytes(b, bytes[offset++], bytes[offset++], chars, count++);
                } else {
                    if (offset >= limit - 2) {
                        throw Utf8Utils.invalidUtf8();
                    }
                    SignatureHasher.decodeFourBytes(b, bytes[offset++], bytes[offset++], bytes[offset++], chars, count);
                    // Four bytes fill two char slots, so count advances by two.
                    count += 2;
                }
            }

            // Only the first count chars were filled, so the rest of the array is left out of the
            // String.
            return new String(chars, 0, count);
        } else {
            int bufferLength = bytes.length;
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    new Object[]{bufferLength, offset, size}));
        }
    }

}
