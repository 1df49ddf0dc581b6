/*
 * Wraps CommonUtilsKt.f91 as a one-argument callable, kept in the shared instance, that also
 * reports its name, package owner and signature f91(I)I.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF91Function2 extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF91Function2 instance = new CommonUtilsF91Function2();

    public CommonUtilsF91Function2() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The int result is boxed with Integer.valueOf. A null argument passes the cast and then
        // throws NullPointerException at intValue.
        return Integer.valueOf(CommonUtilsKt.f91(((Number) p1).intValue()));
    }

    @Override
    public final String getName() {
        return "f91";
    }

    @Override
    public final KClassRef getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f91(I)I";
    }
}
