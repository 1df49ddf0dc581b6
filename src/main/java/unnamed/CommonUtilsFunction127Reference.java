/*
 * Singleton function reference that exposes the one-argument static CommonUtilsKt.f127 through the
 * FunctionReferenceBase and UnaryFunction contracts, reporting its name, owning package and JVM
 * signature.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsFunction127Reference extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsFunction127Reference INSTANCE = new CommonUtilsFunction127Reference();

    public CommonUtilsFunction127Reference() {
        super(1);
    }

    @Override
    public final String getName() {
        return "f127";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.kotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f127(I)I";
    }

    @Override
    public Object invoke(Object value) {
        // Unboxes the argument as any Number, truncating it to int, and boxes the int result; a
        // non-Number argument throws ClassCastException.
        return Integer.valueOf(CommonUtilsKt.f127(((Number) value).intValue()));
    }
}
