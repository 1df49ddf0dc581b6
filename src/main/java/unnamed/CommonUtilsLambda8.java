/*
 * Wraps CommonUtilsKt.fromInt8 as a one-argument function object with a shared INSTANCE, naming
 * CommonUtilsKt as owner for reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsLambda8 extends FunctionReferenceBase
        implements UnaryFunction {

    public static final CommonUtilsLambda8 INSTANCE = new CommonUtilsLambda8();

    public CommonUtilsLambda8() {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
    }

    @Override
    public final String getName() {
        return "";
    }

    @Override
    public final KClassRef getOwner() {
        return Reflection.getOrCreateKotlinClass(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "";
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to Number and narrowed with intValue, so anything that is not a
        // Number fails with ClassCastException.
        return CommonUtilsKt.fromInt8(((Number) p1).intValue());
    }
}
