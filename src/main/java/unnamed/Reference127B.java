/*
 * Wraps CommonUtilsKt.f127 as a shared one-argument function object, with the same target as
 * Reference127A. invoke unboxes any Number to int and returns the result, and the other methods
 * report that target's name, owner and signature.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class Reference127B extends FunctionReferenceBase implements UnaryFunction {
    public static final Reference127B INSTANCE = new Reference127B();

    public Reference127B() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return CommonUtilsKt.f127(((Number) obj).intValue());
    }

    @Override
    public final String getName() {
        return "f127";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionLookup.packageOf(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f127(I)I";
    }
}
