/*
 * Function object for CommonUtilsKt.f8 with reflection metadata: its name, its owner class in
 * module core_release, and the JVM signature f8(I)I (one int in, an int out).
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF8RefCore extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF8RefCore INSTANCE = new CommonUtilsF8RefCore();

    public CommonUtilsF8RefCore() {
        super(1);
    }

    /**
     * Narrows any Number with intValue, truncating fractions; a non-Number argument throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        return CommonUtilsKt.f8(((Number) object).intValue());
    }

    @Override
    public final String getName() {
        return "f8";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionSupport.getOrCreateKotlinClass(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f8(I)I";
    }
}
