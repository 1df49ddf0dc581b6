/*
 * Exposes CommonUtilsKt.f97 as a one-argument function reference whose getters report its name,
 * package owner and JVM signature.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF97Function extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF97Function INSTANCE = new CommonUtilsF97Function();

    public CommonUtilsF97Function() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any Number is accepted and cut down by intValue, so 2.9 becomes 2; an argument of
        // another type fails the cast.
        return CommonUtilsKt.f97(((Number) obj).intValue());
    }

    @Override
    public final String getName() {
        return "f97";
    }

    @Override
    public final DeclarationOwner getOwner() {
        return OwnerLookup.packageOwner(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f97(I)I";
    }
}
