/*
 * Wraps CommonUtilsKt.f25 as a one-argument function object, reporting its name, its owner in
 * module tv-commons_release and its JVM signature f25(I)I: int in, int out.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF25RefTv extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF25RefTv INSTANCE = new CommonUtilsF25RefTv();

    public CommonUtilsF25RefTv() {
        super(1);
    }

    /**
     * The argument must be a Number; intValue narrows it, so fractions are dropped before the
     * call.
     */
    @Override
    public Object invoke(Object object) {
        return CommonUtilsKt.f25(((Number) object).intValue());
    }

    @Override
    public final String getName() {
        return "f25";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionSupport.getOrCreateKotlinClass(CommonUtilsKt.class, "tv-commons_release");
    }

    @Override
    public final String getSignature() {
        return "f25(I)I";
    }
}
