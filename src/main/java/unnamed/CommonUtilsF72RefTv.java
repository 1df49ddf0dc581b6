/*
 * Function object for CommonUtilsKt.f72 that describes itself by name, by owner class in module
 * tv-commons_release, and by the JVM signature f72(I)I: one int, int result.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF72RefTv extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF72RefTv INSTANCE = new CommonUtilsF72RefTv();

    public CommonUtilsF72RefTv() {
        super(1);
    }

    /**
     * intValue narrows the Number argument, truncating fractions; passing a non-Number throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        return CommonUtilsKt.f72(((Number) object).intValue());
    }

    @Override
    public final String getName() {
        return "f72";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionSupport.getOrCreateKotlinClass(CommonUtilsKt.class, "tv-commons_release");
    }

    @Override
    public final String getSignature() {
        return "f72(I)I";
    }
}
