/*
 * One-argument function object for CommonUtilsKt.f123, with reflection strings naming the
 * function, its owner class in module core_release, and the int-to-int signature f123(I)I.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF123RefCoreC extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF123RefCoreC INSTANCE = new CommonUtilsF123RefCoreC();

    public CommonUtilsF123RefCoreC() {
        super(1);
    }

    /**
     * Converts the Number argument with intValue, dropping any fraction; anything other than a
     * Number throws ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        return CommonUtilsKt.f123(((Number) object).intValue());
    }

    @Override
    public final String getName() {
        return "f123";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionSupport.getOrCreateKotlinClass(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f123(I)I";
    }
}
