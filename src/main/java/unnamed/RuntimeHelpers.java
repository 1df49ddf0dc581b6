package unnamed;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;

/**
 * Kotlin standard library functions under the name the code calls them by; each hands on to
 * the real one in kotlin.collections or kotlin.ResultKt. The byte array forms change the array in
 * place as their names say: the wipe, clear, zero and invalidate forms fill it with zeros
 * (ArraysKt.fill), the scramble, shuffle and mangle forms shuffle it (ArraysKt.shuffle), reorder
 * reverses it.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static <T> T first(T[] array) {
        return ArraysKt.first(array);
    }

    public static <T> T pickSignature(T[] array) {
        return ArraysKt.first(array);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void wipe(byte[] bytes) {
        ArraysKt.fill(bytes, (byte) 0, 0, bytes.length);
    }

    /** The first array of a failed check is reversed in place, as the Kotlin checks write it. */
    public static void processBytes(byte[] bytes) {
        ArraysKt.reverse(bytes);
    }
}
