/*
 * A single shared INSTANCE acts as a one-argument function reference to CommonUtilsKt.f92,
 * supplying its name, signature and package owner for reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF92Reference extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF92Reference INSTANCE = new CommonUtilsF92Reference();

    public CommonUtilsF92Reference() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Number argument throws ClassCastException before f92 is called.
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
