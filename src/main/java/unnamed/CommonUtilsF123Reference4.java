/*
 * A single shared INSTANCE acts as a one-argument function reference to CommonUtilsKt.f123 and
 * reports its name, JVM signature and package owner for reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF123Reference4 extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF123Reference4 INSTANCE = new CommonUtilsF123Reference4();

    public CommonUtilsF123Reference4() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Number; intValue truncates, so 2.9 becomes 2.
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
