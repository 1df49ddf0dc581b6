/*
 * A Kotlin-style function reference to the one-argument int function CommonUtilsKt.f29. Reflection
 * metadata reports its name, its JVM signature and its owning package.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF29Function extends FunctionReferenceBase implements Function1Interface {
    public static final CommonUtilsF29Function INSTANCE = new CommonUtilsF29Function();

    public CommonUtilsF29Function() {
        super(1);
    }

    @Override
    public final String getName() {
        return "f29";
    }

    @Override
    public final KClassInfo getOwner() {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f29(I)I";
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is unboxed as a Number, so a non-Number argument throws ClassCastException.
        return Integer.valueOf(CommonUtilsKt.f29(((Number)p1).intValue()));
    }
}
