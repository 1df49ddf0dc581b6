/*
 * A singleton function reference to CommonUtilsKt.f67. It unboxes an integer argument, applies f67
 * and boxes the result. The name, owner and signature methods describe that target for Kotlin
 * reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class ResetWatchTimeCoroutine$1 extends FunctionReferenceBase implements UnaryFunction {
    public static final ResetWatchTimeCoroutine$1 INSTANCE = new ResetWatchTimeCoroutine$1();

    public ResetWatchTimeCoroutine$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Number throws ClassCastException.
        return Integer.valueOf(CommonUtilsKt.f67(((Number) obj).intValue()));
    }

    @Override
    public final String getName() {
        return "f67";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f67(I)I";
    }
}
