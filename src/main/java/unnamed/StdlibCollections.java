/*
 * Two pass-throughs: sort orders a byte array in place, ascending by signed value, so -1 sorts
 * before 5; toHashSet copies any Iterable into a new HashSet.
 */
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
public final class StdlibCollections {
    private StdlibCollections() {
    }

    public static void sort(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    /**
     * Equal elements collapse: [1, 1, 2] gives {1, 2}.
     */
    public static <T> HashSet<T> toHashSet(Iterable<? extends T> elements) {
        return CollectionsKt.toHashSet(elements);
    }
}
