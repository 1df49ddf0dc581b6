/*
 * Wraps the int-to-int function CommonUtilsKt.f29 as a one-argument Kotlin function object. The
 * name, owner and signature overrides give reflection its metadata. invoke unboxes the argument,
 * calls f29 and boxes the int result.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

/** Function reference to {@code CommonUtilsKt.f29}. */
public final class IntFunctionAdapter extends FunctionReference implements Function1 {
    public static final IntFunctionAdapter INSTANCE = new IntFunctionAdapter();

    public IntFunctionAdapter() {
        super(1);
    }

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

    @Override
    public Object invoke(Object num) {
        // A non-Number argument throws ClassCastException, and a null argument throws
        // NullPointerException at intValue.
        return CommonUtilsKt.f29(((Number) num).intValue());
    }
}
