/*
 * Function object for CommonUtilsKt.f123 with reflection metadata: its name, its owner class in
 * module core_release, and the JVM signature f123(I)I (one int in, an int out).
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF123RefCoreA extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF123RefCoreA INSTANCE = new CommonUtilsF123RefCoreA();

    public CommonUtilsF123RefCoreA() {
        super(1);
    }

    /**
     * Narrows any Number with intValue, truncating fractions; a non-Number argument throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        return CommonUtilsKt.f123(((Number) object).intValue());
    }

    @Override
    public final String getName() {
        return "f123";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionSupport.getOrCreateKotlinClass(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f123(I)I";
    }
}
