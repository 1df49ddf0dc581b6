/*
 * A function-reference object for CommonUtilsKt.f8. invoke unboxes any Number to an int and
 * returns f8's result. The name, owner and "(I)I" signature let reflection describe the reference
 * as taking an int and returning an int.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF8Function2 extends FunctionReferenceBase implements UnaryFunction {

    public static final CommonUtilsF8Function2 INSTANCE = new CommonUtilsF8Function2();

    public CommonUtilsF8Function2() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return CommonUtilsKt.f8(((Number) p1).intValue());
    }

    @Override
    public final String getName() {
        return "f8";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f8(I)I";
    }

}
