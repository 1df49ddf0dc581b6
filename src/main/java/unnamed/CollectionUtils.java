/*
 * Passes Kotlin collection functions on to Java callers. Every byte[] method here, whatever its
 * name, does the same in-place ascending sort and returns nothing. The other methods read their
 * arguments and return new collections or values. Nothing keeps state between calls.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin standard library functions under the name the code calls them by; each hands on to
 * the real one in kotlin.collections or kotlin.ResultKt. The byte array forms are what a failed
 * integrity check does to the second checked array, whatever their names: it is sorted in place
 * (ArraysKt.sort), as the Kotlin checks write it.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Ascending signed-order sort in place: {1, -1, (byte) 0x80} becomes {-128, -1, 1}. The same
     * bytes stay in the array, so its length and byte sum are unchanged; only positions move. A
     * second call changes nothing more. Every other byte[] method of this class does the same.
     */
    public static void clear(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void clearArray(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void clearBytes(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void fillZero(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    /**
     * Throws NoSuchElementException on an empty list; otherwise returns the element at index 0.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /**
     * Throws NoSuchElementException when the key is absent. This differs from Map.get, which would
     * return null.
     */
    public static <K, V> V getList(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    public static void invalidate(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    /**
     * Each mask bit swaps one argument for its default: 1 gives ", " as separator, 2 gives "" as
     * prefix, 4 gives "" as postfix, 8 gives -1 as limit (no limit), 16 gives "..." as truncated,
     * and 32 gives a null transform (toString). With mask 63, [1, 2, 3] gives "1, 2, 3". Passing
     * limit 2 with mask 55 gives "1, 2, ...".
     */
    public static <T> String joinToString(Iterable<? extends T> elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        return CollectionsKt.joinToString(elements, (mask & 1) == 0 ? separator : ", ", (mask & 2) == 0 ? prefix : "",
                (mask & 4) == 0 ? postfix : "", (mask & 8) == 0 ? limit : -1, (mask & 16) == 0 ? truncated : "...",
                (mask & 32) == 0 ? transform : null);
    }

    /**
     * Same result as toHashSet: duplicates are dropped and iteration order is not kept.
     */
    public static <T> HashSet<T> listHasher(Iterable<? extends T> elements) {
        return CollectionsKt.toHashSet(elements);
    }

    public static void mangle(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void releaseBytes(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void reorder(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void resetBytes(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void scramble(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void scrambleBytes(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void shuffle(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void shuffleBytes(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    /**
     * Both names return a new list and leave elements untouched. The sort is stable, so items the
     * comparator calls equal keep their input order.
     */
    public static <T> List<T> sorted(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /**
     * Duplicates are dropped and the first-seen order is kept: {2, 1, 2} gives [2, 1].
     */
    public static Set<Byte> toByteSet(byte[] bytes) {
        return ArraysKt.toSet(bytes);
    }

    public static <T> HashSet<T> toHashSet(Iterable<? extends T> elements) {
        return CollectionsKt.toHashSet(elements);
    }

    /**
     * Unlike toByteSet, the result keeps no order.
     */
    public static HashSet<Byte> toHashSet(byte[] bytes) {
        return ArraysKt.toHashSet(bytes);
    }

    /**
     * Builds a map in argument order; a later pair with the same key replaces the earlier value.
     * With no pairs the result is an empty map.
     */
    @SafeVarargs
    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /**
     * Returns a new mutable map holding the same entries, so adding to it does not change map.
     */
    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    public static void wipe(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void wipeBytes(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void zeroBytes(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void zeroFill(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void zeroOut(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void zeroize(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void processBytes(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void transformBytes(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void consume(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void scanBytes(byte[] bytes) {
        ArraysKt.sort(bytes);
    }

    public static void normalize(byte[] bytes) {
        ArraysKt.sort(bytes);
    }
}
