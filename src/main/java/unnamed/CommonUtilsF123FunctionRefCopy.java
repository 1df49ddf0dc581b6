/*
 * Same function object for CommonUtilsKt.f123, reachable through two static fields that hold the
 * same object. invoke narrows any Number argument to int.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF123FunctionRefCopy extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF123FunctionRefCopy INSTANCE = new CommonUtilsF123FunctionRefCopy();
    /**
     * Alias of INSTANCE, not a second object, so identity comparisons between the two fields
     * succeed.
     */
    public static final CommonUtilsF123FunctionRefCopy instance = INSTANCE;

    public CommonUtilsF123FunctionRefCopy() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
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
