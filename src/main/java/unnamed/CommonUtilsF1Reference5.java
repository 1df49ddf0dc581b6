/*
 * Wraps CommonUtilsKt.f1 as a one-argument callable reference with a shared INSTANCE, reporting
 * the name "f1" and the signature "f1(I)I".
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF1Reference5 extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF1Reference5 INSTANCE = new CommonUtilsF1Reference5();

    public CommonUtilsF1Reference5() {
        super(1);
    }

    @Override
    public final String getName() {
        return "f1";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f1(I)I";
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number; it is narrowed to int, passed to f1, and the int result
        // is boxed.
        return Integer.valueOf(CommonUtilsKt.f1(((Number) obj).intValue()));
    }
}
