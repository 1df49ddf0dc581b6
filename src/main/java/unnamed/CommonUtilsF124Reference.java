/*
 * Wraps CommonUtilsKt.f124 as a Kotlin one-argument function object, so callers can invoke it
 * through Function1 with a boxed number and get a boxed result back.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

/**
 * Callable reference to {@link CommonUtilsKt#f124(int)}.
 */
public final class CommonUtilsF124Reference extends FunctionReference implements Function1 {
    /**
     * The class holds no state, so this single instance can be reused.
     */
    public static final CommonUtilsF124Reference instance = new CommonUtilsF124Reference();

    public CommonUtilsF124Reference() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any Number is converted with intValue, so a Long or Double argument is narrowed or
        // truncated; a non-Number argument throws ClassCastException.
        return CommonUtilsKt.f124(((Number) o).intValue());
    }

    @Override
    public final String getName() {
        return "f124";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        // Names the owning Kotlin file facade and module for reflection.
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f124(I)I";
    }
}
