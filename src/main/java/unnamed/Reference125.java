/*
 * Wraps CommonUtilsKt.f125 as a shared one-argument function object. invoke unboxes any Number to
 * int and returns f125's result, and the other methods report that target's name, owner and
 * signature.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class Reference125 extends FunctionReferenceBase implements UnaryFunction {
    public static final Reference125 INSTANCE = new Reference125();

    public Reference125() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return CommonUtilsKt.f125(((Number) obj).intValue());
    }

    @Override
    public final String getName() {
        return "f125";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionLookup.packageOf(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f125(I)I";
    }
}
