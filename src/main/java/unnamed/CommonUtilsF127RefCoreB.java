/*
 * Wraps CommonUtilsKt.f127 as a one-argument function object and reports its name, its owner in
 * module core_release and its JVM signature f127(I)I, meaning int in, int out.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF127RefCoreB extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF127RefCoreB INSTANCE = new CommonUtilsF127RefCoreB();

    public CommonUtilsF127RefCoreB() {
        super(1);
    }

    /**
     * The argument must be a Number; intValue narrows it, so a Long or Double is truncated before
     * the call.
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
