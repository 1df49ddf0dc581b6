/*
 * Adapts the static function CommonUtilsKt.f123 to the UnaryFunction interface. One shared
 * INSTANCE reports its name, owning package and int-to-int signature for reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

// Function reference to CommonUtilsKt.f123.
public final class F123FunctionReference extends FunctionReferenceBase implements UnaryFunction {
    public static final F123FunctionReference INSTANCE = new F123FunctionReference();

    public F123FunctionReference() {
        super(1);
    }

    @Override
    public final String getName() {
        return "f123";
    }

    @Override
    public final KClassRef getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f123(I)I";
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxes the argument through Number, so any numeric box works and a non-Number argument
        // throws ClassCastException.
        return CommonUtilsKt.f123(((Number) obj).intValue());
    }
}
