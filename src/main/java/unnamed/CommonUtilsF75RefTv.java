/*
 * Wraps CommonUtilsKt.f75 as a one-argument function object whose metadata gives the name, the
 * owner in module tv-commons_release and the JVM signature f75(I)I (int to int).
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF75RefTv extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF75RefTv INSTANCE = new CommonUtilsF75RefTv();

    public CommonUtilsF75RefTv() {
        super(1);
    }

    /**
     * The Number argument is narrowed with intValue before the call; a non-Number argument throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        return CommonUtilsKt.f75(((Number) object).intValue());
    }

    @Override
    public final String getName() {
        return "f75";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionSupport.getOrCreateKotlinClass(CommonUtilsKt.class, "tv-commons_release");
    }

    @Override
    public final String getSignature() {
        return "f75(I)I";
    }
}
