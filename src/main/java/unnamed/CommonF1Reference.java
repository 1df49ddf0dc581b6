/*
 * Exposes CommonUtilsKt.f1 as a one-argument function object with reflection metadata (name, owner
 * package, signature), and the shared INSTANCE can be passed wherever a UnaryFunction is expected.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonF1Reference extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonF1Reference INSTANCE = new CommonF1Reference();

    public CommonF1Reference() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Number, and it is narrowed to int first, so a Long or Double is
        // truncated.
        return CommonUtilsKt.f1(((Number) o).intValue());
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
