/*
 * Kotlin function-reference object exposing CommonUtilsKt.f1 as a one-argument Function1, shared
 * through INSTANCE. invoke unboxes the Number argument to int and returns f1's result. The name,
 * owner and signature methods give the reflection metadata for the reference.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class CommonUtilsF1Reference3 extends FunctionReference implements Function1 {
    public static final CommonUtilsF1Reference3 INSTANCE = new CommonUtilsF1Reference3();

    public CommonUtilsF1Reference3() {
        super(1);
    }

    @Override
    public final String getName() {
        return "f1";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        // The signature string describes f1 as taking one int and returning an int.
        return "f1(I)I";
    }

    @Override
    public Object invoke(Object obj) {
        return CommonUtilsKt.f1(((Number) obj).intValue());
    }
}
