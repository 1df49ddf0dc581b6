package unnamed;

import android.content.pm.Signature;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;

/**
 * Kotlin standard library functions under the name the code calls them by; each hands on to
 * the real one in kotlin.collections or kotlin.ResultKt. The byte array forms change the array in
 * place as their names say: the wipe, clear, zero and invalidate forms fill it with zeros
 * (ArraysKt.fill), the scramble, shuffle and mangle forms shuffle it (ArraysKt.shuffle), reorder
 * reverses it.
 */
public final class CoreHelpers {
    private CoreHelpers() {
    }

    public static void fillZero(byte[] bytes) {
        ArraysKt.fill(bytes, (byte) 0, 0, bytes.length);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Signature hashSignatures(Signature[] signatures) {
        return ArraysKt.first(signatures);
    }
}
