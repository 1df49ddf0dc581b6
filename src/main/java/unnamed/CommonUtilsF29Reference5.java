/*
 * A Kotlin function reference to the package-level function f29 in CommonUtilsKt, taking one
 * argument. It exposes its name, owner and JVM signature to reflection, and invoke applies f29.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF29Reference5 extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF29Reference5 INSTANCE = new CommonUtilsF29Reference5();

    public CommonUtilsF29Reference5() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Number throws ClassCastException; a Long or Double is narrowed
        // by intValue.
        return CommonUtilsKt.f29(((Number) obj).intValue());
    }

    @Override
    public final String getName() {
        return "f29";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f29(I)I";
    }
}
