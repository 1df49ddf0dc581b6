/*
 * Static pass-throughs to ExoPlayer's Util: its empty byte array, null-aware equality, floor
 * binary search, clamping and quiet close.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

/**
 * ExoPlayer's Util under the name the code calls them by; each
 * member hands on to the real one.
 */
public final class ArrayUtil {
    /**
     * The same shared instance as Util's, so no empty array needs allocating.
     */
    public static final byte[] EMPTY = Util.EMPTY_BYTE_ARRAY;

    private ArrayUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    public static int binarySearch(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        // Calls the floor search: it returns the index of the last element below value, or equal
        // to it when inclusive is true. With stayInBounds a miss gives 0 instead of -1.
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static void closeQuietly(DataSource dataSource) {
        Util.closeQuietly(dataSource);
    }
}
