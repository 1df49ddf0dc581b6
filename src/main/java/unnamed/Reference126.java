/*
 * Wraps CommonUtilsKt.f126 as a shared one-argument function object. invoke unboxes any Number to
 * int and returns f126's result, and the other methods report that target's name, owner and
 * signature.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class Reference126 extends FunctionReferenceBase implements UnaryFunction {
    public static final Reference126 INSTANCE = new Reference126();

    public Reference126() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return CommonUtilsKt.f126(((Number) obj).intValue());
    }

    @Override
    public final String getName() {
        return "f126";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionLookup.packageOf(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f126(I)I";
    }
}
