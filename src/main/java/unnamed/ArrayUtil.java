package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * ExoPlayer's Util (and Assertions.checkNotNull) under the name the code calls them by; each
 * member hands on to the real one.
 */
public final class ArrayUtil {
    public static final int SDK_INT = Util.SDK_INT;
    public static final byte[] EMPTY = Util.EMPTY_BYTE_ARRAY;
    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;

    private ArrayUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    public static int binarySearch(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchCeil(array, value, inclusive, stayInBounds);
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static <T> T castNonNull(T value) {
        return Util.castNonNull(value);
    }

    public static int clamp(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static void closeQuietly(DataSource dataSource) {
        Util.closeQuietly(dataSource);
    }

    public static String decodeUtf8(byte[] bytes, int offset, int length) {
        return Util.fromUtf8Bytes(bytes, offset, length);
    }

    /** ParsableByteArray's line-break test: a line feed or a carriage return. */
    public static boolean isLinebreak(byte b) {
        return b == '\n' || b == '\r';
    }

    public static int max(int first, int second, int third) {
        return Math.max(first, Math.max(second, third));
    }

    public static <T> T requireNonNull(T reference) {
        return Assertions.checkNotNull(reference);
    }
}
