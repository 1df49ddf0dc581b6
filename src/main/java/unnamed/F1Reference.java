/*
 * Wraps the function f1 from CommonUtilsKt as a one-argument callable reference: invoke unboxes
 * its argument as an int, calls f1 and returns the boxed result, while name, owning package and
 * signature describe that function.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class F1Reference extends FunctionRef implements UnaryFunction {
    public static final F1Reference INSTANCE = new F1Reference();

    public F1Reference() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return CommonUtilsKt.f1(((Number) value).intValue());
    }

    @Override
    public final String getName() {
        return "f1";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return ReflectionLookup.getOrCreatePackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f1(I)I";
    }
}
