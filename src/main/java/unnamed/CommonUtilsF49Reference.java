/*
 * Wraps CommonUtilsKt.f49 as a shared Int-to-Int Function1. ClearRecentChannelsCoroutine invokes
 * it with 47 in its first byte check. Reflection metadata comes from getName, getOwner and
 * getSignature, and invoke unboxes the argument and boxes the result.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class CommonUtilsF49Reference extends FunctionReference implements Function1 {
    public static final CommonUtilsF49Reference INSTANCE = new CommonUtilsF49Reference();

    @Override
    public final String getName() {
        return "f49";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f49(I)I";
    }

    public CommonUtilsF49Reference() {
        super(1);
    }

    @Override
    public Object invoke(Object i) {
        // Any Number is accepted; intValue truncates, so a Long of 4294967343, for example,
        // reaches f49 as 47.
        return CommonUtilsKt.f49(((Number) i).intValue());
    }
}
