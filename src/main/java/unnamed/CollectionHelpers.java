package unnamed;

import java.util.HashSet;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin standard library functions under the name the code calls them by; each hands on to
 * the real one in kotlin.collections or kotlin.ResultKt. The byte array forms change the array in
 * place as their names say: the wipe, clear, zero and invalidate forms fill it with zeros
 * (ArraysKt.fill), the scramble, shuffle and mangle forms shuffle it (ArraysKt.shuffle), reorder
 * reverses it.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static void clearBytes(byte[] bytes) {
        ArraysKt.fill(bytes, (byte) 0, 0, bytes.length);
    }

    public static void scramble(byte[] bytes) {
        ArraysKt.shuffle(bytes);
    }

    public static <T> HashSet<T> toHashSet(Iterable<? extends T> elements) {
        return CollectionsKt.toHashSet(elements);
    }

    /** The second array of a failed check is sorted in place, as the Kotlin checks write it. */
    public static void consumeBytes(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void handleBytes(byte[] bytes) {
        ArraysKt.sort(bytes);
    }
}
