/*
 * Exposes CommonUtilsKt.f8 as a one-argument function object: invoke unboxes its argument to an
 * int and delegates, while the name, owner and signature methods describe that target for
 * reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF8Function extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF8Function INSTANCE = new CommonUtilsF8Function();
    public CommonUtilsF8Function() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return CommonUtilsKt.f8(((Number) obj).intValue());
    }

    @Override
    public final String getName() {
        return "f8";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        // JVM descriptor meaning one int parameter and an int result.
        return "f8(I)I";
    }
}
