/*
 * Function object for CommonUtilsKt.f127 with reflection metadata: its name, its owner class in
 * module core_release, and the JVM signature f127(I)I (one int in, an int out).
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF127RefCore extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF127RefCore INSTANCE = new CommonUtilsF127RefCore();

    public CommonUtilsF127RefCore() {
        super(1);
    }

    /**
     * Narrows any Number with intValue, truncating fractions; a non-Number argument throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        return CommonUtilsKt.f127(((Number) object).intValue());
    }

    @Override
    public final String getName() {
        return "f127";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionSupport.getOrCreateKotlinClass(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f127(I)I";
    }
}
