/*
 * Passes one set builder on to Kotlin. It also gives five names to a single in-place operation on
 * byte arrays, which keep the same bytes and change only their order.
 */
package unnamed;

import java.util.HashSet;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin standard library functions under the name the code calls them by; each hands on to
 * the real one in kotlin.collections or kotlin.ResultKt. The byte array forms are what a failed
 * integrity check does to the second checked array, whatever their names: it is sorted in place
 * (ArraysKt.sort), as the Kotlin checks write it.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * Sorts ascending in signed byte order: {3, -1, (byte) 0x80} becomes {-128, -1, 3}. The length
     * and the set of values stay the same, so a sum over the array does not change. The four other
     * byte methods below do exactly this.
     */
    public static void clearBytes(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void scramble(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static <T> HashSet<T> toHashSet(Iterable<? extends T> elements) {
        return CollectionsKt.toHashSet(elements);
    }

    public static void consumeBytes(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void handleBytes(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void processArray(byte[] bytes) {
        ArraysKt.sort(bytes);
    }
}
