/*
 * Wraps CommonUtilsKt.f96 as a one-argument callable, kept in the shared instance, that also
 * reports its name, package owner and signature f96(I)I.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF96Function extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF96Function instance = new CommonUtilsF96Function();

    public CommonUtilsF96Function() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // A Long is narrowed by intValue, so 4294967297L reaches f96 as 1.
        return Integer.valueOf(CommonUtilsKt.f96(((Number) p1).intValue()));
    }

    @Override
    public final String getName() {
        return "f96";
    }

    @Override
    public final KClassRef getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f96(I)I";
    }
}
