/*
 * Declares the three UTF-8 operations a concrete processor supplies: encoding chars into a byte
 * range, resuming validation from a carried state, and decoding a byte range to a String.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** Encodes, checks and decodes UTF-8 (protobuf's package-private Utf8.Processor). */
public abstract class Utf8Processor {
    public abstract int encodeUtf8(CharSequence text, byte[] bytes, int off, int len);

    public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);

    public abstract String decodeUtf8(byte[] bytes, int offset, int size) throws InvalidProtocolBufferException;
}
