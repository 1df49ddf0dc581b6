/*
 * Wraps CommonUtilsKt.f1 as a one-argument callable, held in the shared instance, that reports its
 * name, its package owner and the signature f1(I)I.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF1Function extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF1Function instance = new CommonUtilsF1Function();

    public CommonUtilsF1Function() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Any Number is accepted and cut to an int, so 3.7 calls f1(3); a non-Number argument
        // throws ClassCastException.
        return CommonUtilsKt.f1(((Number) p1).intValue());
    }

    @Override
    public final String getName() {
        return "f1";
    }

    @Override
    public final KClassRef getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f1(I)I";
    }
}
