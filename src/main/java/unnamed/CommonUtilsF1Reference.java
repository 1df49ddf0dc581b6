/*
 * Wraps CommonUtilsKt.f1 as a shared one-argument function object with reflective name, owner and
 * signature. invoke narrows any Number argument to int before the call, so a Long or Double
 * argument is truncated first.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final    class CommonUtilsF1Reference extends FunctionReferenceBase implements UnaryFunction {
    public static final  CommonUtilsF1Reference INSTANCE = new CommonUtilsF1Reference();

    public CommonUtilsF1Reference() {
        // Arity of one, matching the single int parameter.
        super(1);
    }

    @Override
    public Object invoke(Object x) {

        return CommonUtilsKt.f1(((Number) x).intValue());
    }

    @Override
    public final String getName() {
        return "f1";
    }

    @Override
    public final   KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {

        // JVM descriptor for one int in and int out; it must stay consistent with getName and
        // invoke.
        return "f1(I)I";
    }
}
