/*
 * Static pass-throughs to Kotlin's coroutine boxing and intrinsics, so Java code can box primitive
 * results of suspend functions and recognise the suspension marker.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;

/**
 * Kotlin runtime helpers under the name the code calls them by; each hands on to the real
 * function (coroutine boxing and intrinsics, kotlin.text, kotlin.io).
 */
public class CoroutineIntrinsics {
    /**
     * Protected, so subclasses can share these static helpers while nothing else creates an
     * instance.
     */
    protected CoroutineIntrinsics() {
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

    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
