/*
 * Gives Java callers static entry points to Kotlin library functions. Each method passes its
 * arguments to one library call and returns that call's result. None of them keeps state, so they
 * can be called in any order, from any thread, as far as the called function allows. The forms
 * that take a trailing int read it bit by bit: a set bit swaps the matching argument for the
 * library default before the call is made. The trailing Object argument, where there is one, is
 * never read.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.SystemPropsKt;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import org.threeten.bp.jdk8.Jdk8Methods;

/**
 * Kotlin runtime and library functions under the names the code calls them by; each hands on to
 * the real one (boxing, coroutine intrinsics, kotlin.text, kotlin.io, kotlinx.coroutines, okio).
 * The forms with a trailing int take the default-arguments mask of the Kotlin $default bridges.
 */
public final class CharUtils {
    private CharUtils() {
    }

    public static Boolean boxBoolean(boolean value) {
        return Boxing.boxBoolean(value);
    }

    public static Byte boxByte(byte value) {
        return Boxing.boxByte(value);
    }

    public static Integer boxInt(int value) {
        return Boxing.boxInt(value);
    }

    public static Long boxLong(long value) {
        return Boxing.boxLong(value);
    }

    /**
     * Despite its name this method boxes the value and tests nothing: isTrue(false) returns
     * Boolean.FALSE rather than failing or returning null.
     */
    public static Boolean isTrue(boolean value) {
        return Boxing.boxBoolean(value);
    }

    public static Boolean valueOf(boolean value) {
        return Boxing.boxBoolean(value);
    }

    public static Byte valueOf(byte value) {
        return Boxing.boxByte(value);
    }

    public static Integer valueOf(int value) {
        return Boxing.boxInt(value);
    }

    public static <T> Continuation<T> boxCompletion(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static <T> Object boxResult(Object state, Continuation<T> continuation) {
        return CompletionStateKt.recoverResult(state, continuation);
    }

    /**
     * Both getters return the one marker object that a suspending call returns when it has
     * suspended. Callers compare a result to it by identity (==), not with equals.
     */
    public static Object coroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /**
     * Bit 1 of mask swaps context for EmptyCoroutineContext, and bit 2 swaps start for
     * CoroutineStart.DEFAULT; block is always passed as given. For example, mask 2 with a LAZY
     * start starts the coroutine at once, because DEFAULT replaces LAZY. Mask 0 keeps both
     * arguments, and mask 3 uses both defaults.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask, Object unused) {
        return BuildersKt.launch(scope, (mask & 1) == 0 ? context : EmptyCoroutineContext.INSTANCE,
                (mask & 2) == 0 ? start : CoroutineStart.DEFAULT, block);
    }

    /**
     * Same as launch: the mask is decoded there.
     */
    public static Job launchCoroutine$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask, Object unused) {
        return launch(scope, context, start, block, mask, unused);
    }

    public static void cancel$default(Job job, Object cause, int mask, Object unused) {
        job.cancel(null);
    }

    /**
     * All four names do the same bounds-checked read. They return null instead of throwing when
     * index is negative or not below the length: for "abc", index 1 gives 'b', while 3 and -1 give
     * null.
     */
    public static Character charAt(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    public static Character charAtBoxed(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    public static Character charAtOrNull(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    public static Character getCharOrNull(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    /**
     * With a null cause the closeable is closed normally. Otherwise an exception thrown by close
     * is added to cause as a suppressed exception instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * The comparison is null-aware: null sorts before any value, two nulls compare as 0, and two
     * non-null values use Long.compareTo.
     */
    public static int compareLongs(Long first, Long second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static int getIntProperty(String propertyName, int defaultValue, int minValue, int maxValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    /**
     * Gives 0..size-1; an empty collection gives the empty range 0..-1, so a loop over it runs
     * zero times.
     */
    public static IntRange indices(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }

    /**
     * Reads the stream until it ends and returns everything in a new array; an empty stream gives
     * a zero-length array.
     */
    public static byte[] readBytes(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }

    /**
     * Returns value unchanged when it is not null. Otherwise it throws NullPointerException with
     * parameterName in the message.
     */
    public static <T> T requireNonNull(T value, String parameterName) {
        return Jdk8Methods.requireNonNull(value, parameterName);
    }

    /**
     * Rounds half up, as Math.round does: 2.5f gives 3 and -2.5f gives -2. Values beyond the int
     * range clamp to Integer.MAX_VALUE or MIN_VALUE, and NaN throws IllegalArgumentException.
     */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /**
     * Bit 1 of mask forces append to false, so sink(f, true, 1) truncates the file and sink(f,
     * true, 0) appends to it. FileNotFoundException from opening the file goes up to the caller.
     */
    public static Sink sink(File file, boolean append, int mask) throws FileNotFoundException {
        return Okio.sink(file, (mask & 1) == 0 && append);
    }

    public static BufferedSink buffered(Sink sink) {
        return Okio.buffer(sink);
    }

    /**
     * Throws ArithmeticException every time; it returns only by throwing.
     */
    public static void throwOnOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * Builds a new sorted map ordered by comparator. Keys that the comparator calls equal collapse
     * into one entry.
     */
    public static <K, V> SortedMap<K, V> toSortedMap(Map<? extends K, ? extends V> map, Comparator<? super K> comparator) {
        return MapsKt.toSortedMap(map, comparator);
    }
}
