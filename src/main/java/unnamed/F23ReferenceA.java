/*
 * A singleton function-reference object that lets callers run CommonUtilsKt.f23 through a generic
 * one-argument invoke; PlaylistWrapper.resolveServerTimezone uses it to compute an expected value
 * in its first integrity check.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class F23ReferenceA extends FunctionReferenceBase implements UnaryFunction {
    public static final F23ReferenceA INSTANCE = new F23ReferenceA();

    public F23ReferenceA() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is unboxed with intValue and the int result is boxed again, so callers cast
        // it back to Number.
        return Integer.valueOf(CommonUtilsKt.f23(((Number) obj).intValue()));
    }

    @Override
    public final String getName() {
        return "f23";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinClass(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f23(I)I";
    }
}
