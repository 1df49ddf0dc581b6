/*
 * A function-reference object for CommonUtilsKt.f92. invoke unboxes any Number to an int and
 * returns f92's result. The name, owner and "(I)I" signature let reflection describe the reference
 * as taking an int and returning an int.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF92Function extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF92Function INSTANCE = new CommonUtilsF92Function();

    public CommonUtilsF92Function() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return CommonUtilsKt.f92(((Number) p1).intValue());
    }

    @Override
    public final String getName() {
        return "f92";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f92(I)I";
    }
}
