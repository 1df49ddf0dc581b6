/*
 * Function object for CommonUtilsKt.f13 with reflection metadata: its name, its owner class in
 * module tv-commons_release, and the JVM signature f13(I)I (int in, int out).
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF13RefTv extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF13RefTv INSTANCE = new CommonUtilsF13RefTv();

    public CommonUtilsF13RefTv() {
        super(1);
    }

    /**
     * Narrows any Number with intValue, truncating fractions; a non-Number argument throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        return CommonUtilsKt.f13(((Number) object).intValue());
    }

    @Override
    public final String getName() {
        return "f13";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionSupport.getOrCreateKotlinClass(CommonUtilsKt.class, "tv-commons_release");
    }

    @Override
    public final String getSignature() {
        return "f13(I)I";
    }
}
