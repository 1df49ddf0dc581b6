/*
 * Exposes CommonUtilsKt.f123 as a one-argument function object: invoke unboxes any Number to int,
 * calls f123 and boxes the int result, while the name, the package owner in module "core_release"
 * and the signature "f123(I)I" describe that target.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class F123FunctionReference2 extends FunctionReferenceBase implements UnaryFunction {
    public static final F123FunctionReference2 INSTANCE = new F123FunctionReference2();

    public F123FunctionReference2() {
        // The arity passed up is 1, matching the single argument invoke takes.
        super(1);
    }

    @Override
    public final String getName() {
        return "f123";
    }

    @Override
    public final KClassRef getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f123(I)I";
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Number argument fails here with ClassCastException.
        return Integer.valueOf(CommonUtilsKt.f123(((Number) obj).intValue()));
    }
}
