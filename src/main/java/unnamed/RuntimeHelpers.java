/*
 * Static pass-throughs to Kotlin collection and Result functions: taking an array's first element,
 * rethrowing a failed Result, and reversing byte arrays in place.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;

/**
 * Kotlin standard library functions under the name the code calls them by; each hands on to
 * the real one in kotlin.collections or kotlin.ResultKt. The byte array forms are what a failed
 * integrity check does to the first checked array, whatever their names: it is reversed in place
 * (ArraysKt.reverse), as the Kotlin checks write it.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /**
     * ArraysKt.first throws NoSuchElementException on an empty array rather than returning null.
     */
    public static <T> T first(T[] array) {
        return ArraysKt.first(array);
    }

    public static <T> T pickSignature(T[] array) {
        return ArraysKt.first(array);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Reverses the array in place, so {1, 2, 3} becomes {3, 2, 1}; the length never changes.
     */
    public static void wipe(byte[] bytes) {
        ArraysKt.reverse(bytes);
    }

    public static void processBytes(byte[] bytes) {
        ArraysKt.reverse(bytes);
    }
}
