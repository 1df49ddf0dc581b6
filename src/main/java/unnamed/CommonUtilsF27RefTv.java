/*
 * Exposes CommonUtilsKt.f27 as a function object taking one argument, with metadata giving its
 * name, its owner in module tv-commons_release and its JVM signature f27(I)I.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF27RefTv extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF27RefTv INSTANCE = new CommonUtilsF27RefTv();

    public CommonUtilsF27RefTv() {
        super(1);
    }

    /**
     * Casts to Number and narrows with intValue, so wide or fractional values are truncated; a
     * non-Number throws ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        return CommonUtilsKt.f27(((Number) object).intValue());
    }

    @Override
    public final String getName() {
        return "f27";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionSupport.getOrCreateKotlinClass(CommonUtilsKt.class, "tv-commons_release");
    }

    @Override
    public final String getSignature() {
        return "f27(I)I";
    }
}
