/*
 * One-argument function object for CommonUtilsKt.f26, with reflection strings for its name, its
 * owner class in module tv-commons_release and the int-to-int signature f26(I)I.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF26RefTv extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF26RefTv INSTANCE = new CommonUtilsF26RefTv();

    public CommonUtilsF26RefTv() {
        super(1);
    }

    /**
     * Converts the Number argument with intValue, dropping any fraction; any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        return CommonUtilsKt.f26(((Number) object).intValue());
    }

    @Override
    public final String getName() {
        return "f26";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionSupport.getOrCreateKotlinClass(CommonUtilsKt.class, "tv-commons_release");
    }

    @Override
    public final String getSignature() {
        return "f26(I)I";
    }
}
