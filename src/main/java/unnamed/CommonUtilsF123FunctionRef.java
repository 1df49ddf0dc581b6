/*
 * Wraps CommonUtilsKt.f123 as a one-argument function object. Its shared INSTANCE can be passed
 * where a UnaryFunction is expected and reports its name, owner and signature.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF123FunctionRef extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF123FunctionRef INSTANCE = new CommonUtilsF123FunctionRef();

    public CommonUtilsF123FunctionRef() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Any Number is narrowed with intValue before the call.
        return CommonUtilsKt.f123(((Number) p1).intValue());
    }

    @Override
    public final String getName() {
        return "f123";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.kotlinClassOf(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f123(I)I";
    }
}
