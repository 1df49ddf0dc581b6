/*
 * Wraps CommonUtilsKt.f127 as a shared one-argument function object. invoke unboxes any Number to
 * int and returns f127's result, and the other methods report that target's name, owner and
 * signature.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class Reference127A extends FunctionReferenceBase implements UnaryFunction {
    public static final Reference127A INSTANCE = new Reference127A();

    public Reference127A() {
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
