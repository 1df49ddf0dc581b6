/*
 * Static helpers that each store a quotient in IntegrityChecks and then return one of its byte
 * arrays. trace ignores its argument and returns the app's Resources.
 */
package unnamed;

import android.content.res.Resources;

/**
 * What a failed check of AppSettings reads after it, as the unmirrored check does in place: the
 * count is divided by its distance from the divisor (0 when they are equal), and the bytes of the
 * same copy come back for the caller to index.
 */
public final class ByteBlocks {
    public static Resources trace(String expression) {
        return App.getAppContext().getResources();
    }

    /**
     * Example: divisor 3 and count 5 store 5 / (5 - 3) = 2 as the retry count. Integer division
     * drops any remainder, so count 7 with divisor 3 stores 1.
     */
    public static byte[] decodeMirrorBlock(int divisor, int count) {
        IntegrityChecks.setRetryCount(count / (count - divisor));
        return IntegrityChecks.getPrimaryBytesMirror();
    }

    public static byte[] decodeShadowBlock(int divisor, int count) {
        IntegrityChecks.setRetryCount(count / (count - divisor));
        return IntegrityChecks.getPrimaryBytesShadow();
    }

    public static byte[] decodeSignatureBlock(int divisor, int count) {
        // Stores the same quotient as the other two methods, but as the timeout instead of the
        // retry count.
        IntegrityChecks.setTimeoutSeconds(count / (count - divisor));
        return IntegrityChecks.getSignatureBytesShadow();
    }
}
