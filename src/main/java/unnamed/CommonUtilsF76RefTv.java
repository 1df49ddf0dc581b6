/*
 * Function object for CommonUtilsKt.f76 with reflection metadata: its name, its owner class in
 * module tv-commons_release, and the JVM signature f76(I)I (int in, int out).
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF76RefTv extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF76RefTv INSTANCE = new CommonUtilsF76RefTv();

    public CommonUtilsF76RefTv() {
        super(1);
    }

    /**
     * Narrows any Number with intValue, truncating fractions; a non-Number argument throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        return CommonUtilsKt.f76(((Number) object).intValue());
    }

    @Override
    public final String getName() {
        return "f76";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionSupport.getOrCreateKotlinClass(CommonUtilsKt.class, "tv-commons_release");
    }

    @Override
    public final String getSignature() {
        return "f76(I)I";
    }
}
