package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

/**
 * Function reference to CommonUtilsKt.f1. The argument must be a Number and is narrowed to an int.
 */
public final class CommonUtilsF1Reference13 extends FunctionReferenceBase implements Function1Interface {
    public static final CommonUtilsF1Reference13 INSTANCE = new CommonUtilsF1Reference13();

    public CommonUtilsF1Reference13() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return CommonUtilsKt.f1(((Number) p1).intValue());
    }

    @Override
    public final String getName() {
        return "f1";
    }

    @Override
    public final KClassInfo getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f1(I)I";
    }
}
