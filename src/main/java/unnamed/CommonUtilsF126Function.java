/*
 * A Kotlin-style function reference to the one-argument int function CommonUtilsKt.f126.
 * Reflection metadata reports its name, its JVM signature and its owning package.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF126Function extends FunctionReferenceBase implements Function1Interface {
    public static final CommonUtilsF126Function INSTANCE = new CommonUtilsF126Function();

    public CommonUtilsF126Function() {
        super(1);
    }

    @Override
    public final String getName() {
        return "f126";
    }

    @Override
    public final KClassInfo getOwner() {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f126(I)I";
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is unboxed as a Number, so a non-Number argument throws ClassCastException.
        return Integer.valueOf(CommonUtilsKt.f126(((Number)p1).intValue()));
    }
}
