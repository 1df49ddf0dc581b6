/*
 * Function object for CommonUtilsKt.f90 that describes itself by name, by owner class in module
 * tv-commons_release, and by the JVM signature f90(I)I: one int, int result.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF90RefTv extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF90RefTv INSTANCE = new CommonUtilsF90RefTv();

    public CommonUtilsF90RefTv() {
        super(1);
    }

    /**
     * intValue narrows the Number argument, truncating fractions; passing a non-Number throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        return CommonUtilsKt.f90(((Number) object).intValue());
    }

    @Override
    public final String getName() {
        return "f90";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionSupport.getOrCreateKotlinClass(CommonUtilsKt.class, "tv-commons_release");
    }

    @Override
    public final String getSignature() {
        return "f90(I)I";
    }
}
