/*
 * Two static helpers for a content source item; each returns null whatever item is passed.
 */
package unnamed;

public final class SourceBytesUtils {
    public static byte[] readBytes(ContentSource.Item byteSource) {
        return null;
    }

    public static ContentInfo readInfo(ContentSource.Item byteSource) {
        return null;
    }
}
