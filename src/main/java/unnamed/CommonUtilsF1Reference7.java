/*
 * Wraps CommonUtilsKt.f1 as a one-argument function object carrying its name, owner and signature,
 * for callers that need the function as a value.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF1Reference7 extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF1Reference7 instance = new CommonUtilsF1Reference7();

    public CommonUtilsF1Reference7() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Number; it is narrowed to int, and the int result is returned
        // boxed.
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
