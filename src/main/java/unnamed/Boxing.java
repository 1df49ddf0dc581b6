/*
 * Static forwards to Kotlin and okio runtime functions, so Java callers reach them through one
 * class. Each method passes its arguments straight on and returns the result unchanged, with no
 * state kept between calls. charAtOrNull and getOrNull make the same call.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * Kotlin runtime helpers under the name the code calls them by; each hands on to the real
 * function (coroutine boxing and intrinsics, kotlin.text, kotlin.io, okio).
 */
public final class Boxing {
    /**
     * Never instantiated, since every member is static.
     */
    private Boxing() {
    }

    public static Boolean boxBoolean(boolean value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(value);
    }

    public static Byte boxByte(byte value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxByte(value);
    }

    public static Integer boxInt(int value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxInt(value);
    }

    public static Long boxLong(long value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxLong(value);
    }

    /**
     * Returns null instead of throwing when index is outside text; for example, index 3 of "abc"
     * gives null.
     */
    public static Character charAtOrNull(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    /**
     * Closes closeable. When cause is non-null, an exception thrown by close is added to cause as
     * suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Character getOrNull(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    public static BufferedSource bufferOf(Source source) {
        return Okio.buffer(source);
    }

    /**
     * Throws FileNotFoundException when the file cannot be opened for reading.
     */
    public static Source sourceOf(File file) throws FileNotFoundException {
        return Okio.source(file);
    }
}
