/*
 * Shared singleton function reference that wraps the static CommonUtilsKt.f29(int) as a
 * one-argument function, reporting its name, signature and owning package for reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsFunctionRef extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsFunctionRef INSTANCE = new CommonUtilsFunctionRef();

    @Override
    public final String getName() {
        return "f29";
    }

    @Override
    public final String getSignature() {
        return "f29(I)I";
    }

    @Override
    public final KClassRef getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    public CommonUtilsFunctionRef() {
        super(1);
    }

    @Override
    public Object invoke(Object n) {
        // A Long or Double argument is narrowed by intValue; a non-Number argument throws
        // ClassCastException.
        return CommonUtilsKt.f29(((Number) n).intValue());
    }
}
