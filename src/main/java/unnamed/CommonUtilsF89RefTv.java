/*
 * Wraps CommonUtilsKt.f89 as a one-argument function object, reporting its name, its owner in
 * module tv-commons_release and its JVM signature f89(I)I: int in, int out.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF89RefTv extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF89RefTv INSTANCE = new CommonUtilsF89RefTv();

    public CommonUtilsF89RefTv() {
        super(1);
    }

    /**
     * The argument must be a Number; intValue narrows it, so fractions are dropped before the
     * call.
     */
    @Override
    public Object invoke(Object object) {
        return CommonUtilsKt.f89(((Number) object).intValue());
    }

    @Override
    public final String getName() {
        return "f89";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionSupport.getOrCreateKotlinClass(CommonUtilsKt.class, "tv-commons_release");
    }

    @Override
    public final String getSignature() {
        return "f89(I)I";
    }
}
