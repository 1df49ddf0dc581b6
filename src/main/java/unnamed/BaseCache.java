package unnamed;

/**
 * The base of BitmapCache (Glide's ImageDecoderResourceDecoder, for bitmaps): the copy declares
 * no decode and no caller decodes through it, so this base holds no members.
 */
public abstract class BaseCache<T> {
}
