/*
 * A function-reference object for CommonUtilsKt.f123. invoke unboxes any Number to an int and
 * returns f123's result. The name, owner and "(I)I" signature let reflection describe the
 * reference as taking an int and returning an int.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF123Function extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF123Function INSTANCE = new CommonUtilsF123Function();

    public CommonUtilsF123Function() {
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
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f123(I)I";
    }
}
