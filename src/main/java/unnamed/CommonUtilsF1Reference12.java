/*
 * Singleton function reference that exposes CommonUtilsKt.f1 as a one-argument function object,
 * giving its name, owning class and signature and forwarding calls to f1.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF1Reference12 extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF1Reference12 INSTANCE = new CommonUtilsF1Reference12();

    public CommonUtilsF1Reference12() {
        super(1);
    }

    @Override
    public final String getName() {
        return "f1";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.classOf(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f1(I)I";
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Number or a ClassCastException is thrown; only its int value is
        // passed, and the result is boxed.
        return CommonUtilsKt.f1(((Number) o).intValue());
    }
}
