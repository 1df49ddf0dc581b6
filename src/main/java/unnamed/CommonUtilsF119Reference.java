/*
 * Wraps CommonUtilsKt.f119 as a one-argument function object carrying its name, owner and
 * signature; the shared instance is what the reset-display-mode coroutine calls with a boxed
 * Integer.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF119Reference extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF119Reference instance = new CommonUtilsF119Reference();

    public CommonUtilsF119Reference() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a Number; it is narrowed to int before the call, and the int result
        // comes back boxed.
        return CommonUtilsKt.f119(((Number) value).intValue());
    }

    @Override
    public final String getName() {
        return "f119";
    }

    @Override
    public final KClassRef getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f119(I)I";
    }
}
