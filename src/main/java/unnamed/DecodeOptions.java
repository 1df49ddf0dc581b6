package unnamed;

/**
 * Glide's Options as ByteBufferImageDecoder and ResourceDecodeHelper name them; no file reads an
 * option from them.
 */
public final class DecodeOptions {
}
