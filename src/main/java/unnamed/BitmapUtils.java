/*
 * Groups independent static helpers: main-thread checks through the Android Looper, null-tolerant
 * equality, bitmap byte-size calculation, hash building, hex encoding and collection helpers. The
 * hexChars table and the hexBuffer array are the only shared state, and only toHex uses them.
 * toHex locks hexBuffer while writing so concurrent calls do not interleave.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;
import com.bumptech.glide.load.model.Model;

/**
 * Utility methods for bitmap sizes, hashing, threading checks and collections.
 */
public final class BitmapUtils {
    public static final char[] hexChars = "0123456789abcdef".toCharArray();
    /**
     * Shared scratch array for toHex. Its 64 chars hold two hex digits for each of up to 32 bytes,
     * and toHex guards it by synchronizing on the array itself.
     */
    public static final char[] hexBuffer = new char[8 * 8];

    public static void assertOnMainThread() {
        if (!isOnMainThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Integer.MIN_VALUE is accepted as a special "original size" marker.
    public static boolean isValidDimensions(int width, int height) {
        // For example (Integer.MIN_VALUE, 200) passes, while (0, 200) and (-5, 200) both fail.
        return (width > 0 || width == Integer.MIN_VALUE)
                && (height > 0 || height == Integer.MIN_VALUE);
    }

    public static boolean isOnBackgroundThread() {
        return !isOnMainThread();
    }

    public static boolean objectsEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean deepEquals(Object a, Object b) {
        if (a == null) {
            return b == null;
        }

        // A Model decides equality itself through isEquivalentTo. Other types fall back to equals.
        if (a instanceof Model) {
            Model equalableA = (Model) a;
            return equalableA.isEquivalentTo(b);
        }

        return a.equals(b);
    }

    @TargetApi(19)
    public static int getBitmapByteSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "["
                    + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }

        try {
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException e) {
            // If getAllocationByteCount throws NullPointerException, the size falls back to height
            // times row stride, so 100 rows of 400 bytes give 40000.
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
    }

    public static int getBitmapByteSize(int width, int height, Bitmap.Config config) {
        int words = width * height;
        // A null config is treated as ARGB_8888.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        int bytesPerPixel;
        // Example: 100 x 50 in RGB_565 is 5000 pixels at 2 bytes, giving 10000; any config not
        // listed is counted at 4 bytes.
        switch (config) {
            case ALPHA_8:
                bytesPerPixel = 1;
                break;
            case ARGB_4444:
            case RGB_565:
                bytesPerPixel = 2;
                break;
            case ARGB_8888:
                bytesPerPixel = 4;
                break;
            case RGBA_F16:
                bytesPerPixel = 8;
                break;
            default:
                bytesPerPixel = 4;
        }
        return words * bytesPerPixel;
    }

    public static int hashFloat(float value) {
        int bits = Float.floatToIntBits(value);
        // Adds the constant 527 (17 * 31) to the raw IEEE bits, so 0f hashes to 527.
        return bits + 17 * 31;
    }

    /**
     * Folds one object into a running hash as result * 31 plus its hashCode, with null counting as
     * 0; result 1 and hash 5 give 36.
     */
    public static int combineHash(Object o, int result) {
        int hash = o == null ? 0 : o.hashCode();
        return result * 31 + hash;
    }

    public static String toHex(byte[] bytes) {
        synchronized (hexBuffer) {
            char[] buffer = hexBuffer;
            for (int i = 0; i < bytes.length; i++) {
                // Masking to 0..255 keeps negative bytes from sign-extending; 0xAB becomes 171,
                // whose high nibble 10 maps to 'a' and low nibble 11 maps to 'b'.
                int unsigned = bytes[i] & 0xff;
                buffer[i * 2] = hexChars[unsigned >>> 4];
                buffer[i * 2 + 1] = hexChars[unsigned & 0xf];
            }
            return new String(buffer);
        }
    }

    /**
     * Returns a new list of the non-null items in iteration order; an empty or all-null input
     * gives an empty list.
     */
    public static <T> List<T> getNonNull(Collection<T> collection) {
        List<T> result = new ArrayList<>(collection.size());
        for (T item : collection) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<>(size);
    }
}
