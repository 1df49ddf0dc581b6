/*
 * Exposes CommonUtilsKt.f29 as a shared Int-to-Int Function1 through INSTANCE. The name, owner and
 * signature methods describe the target for Kotlin reflection, while invoke unboxes the Number
 * argument and boxes f29's result.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class CommonUtilsF29Reference4 extends FunctionReference implements Function1 {
    public static final CommonUtilsF29Reference4 INSTANCE = new CommonUtilsF29Reference4();

    @Override
    public final String getName() {
        return "f29";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f29(I)I";
    }

    public CommonUtilsF29Reference4() {
        super(1);
    }

    @Override
    public Object invoke(Object i) {
        // A non-Number argument throws ClassCastException, and null throws NullPointerException,
        // before f29 runs.
        return CommonUtilsKt.f29(((Number) i).intValue());
    }
}
