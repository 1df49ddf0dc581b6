/*
 * Wraps CommonUtilsKt.f29 in a single shared Function1 instance, so callers can pass it as a
 * value, and reflection can read f29's name, owning package and int-to-int signature.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

// Function reference to CommonUtilsKt.f29
public final class CommonUtilsSecondMapper extends FunctionReference implements Function1 {
    public static final CommonUtilsSecondMapper INSTANCE = new CommonUtilsSecondMapper();

    public CommonUtilsSecondMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxes the argument through Number.intValue; any argument that is not a Number throws
        // ClassCastException.
        return CommonUtilsKt.f29(((Number) p1).intValue());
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
}
