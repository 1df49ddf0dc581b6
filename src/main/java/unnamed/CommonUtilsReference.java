/*
 * Wraps the int-to-int function CommonUtilsKt.f103 as a shared one-argument function object that
 * also reports its name, owning package and signature.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsReference extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsReference INSTANCE = new CommonUtilsReference();

    public CommonUtilsReference() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casting through Number accepts any boxed numeric type and truncates it to int. A null
        // argument throws NullPointerException, and a non-number throws ClassCastException.
        return Integer.valueOf(CommonUtilsKt.f103(((Number) obj).intValue()));
    }

    @Override
    public final String getName() {
        return "f103";
    }

    @Override
    public final KClassRef getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f103(I)I";
    }
}
