/*
 * Wraps CommonUtilsKt.f8 as a one-argument function object, reporting its name, its owner in
 * module core_release and its JVM signature f8(I)I, meaning int in, int out.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF8RefCoreB extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF8RefCoreB INSTANCE = new CommonUtilsF8RefCoreB();

    public CommonUtilsF8RefCoreB() {
        super(1);
    }

    /**
     * The argument must be a Number; intValue narrows it, so a Long or Double is truncated before
     * the call.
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
