/*
 * Singleton, unbound Kotlin function reference of arity 1 to the top-level function f123 in
 * CommonUtilsKt. It reports that function's name, package owner and int-to-int signature.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class IntTransformFunction extends FunctionReferenceBase implements Function1Interface {
    public static final IntTransformFunction INSTANCE = new IntTransformFunction();

    public IntTransformFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "f123";
    }

    @Override
    public final KClassInfo getOwner() {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f123(I)I";
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a Number. It is narrowed to int, and the int result is boxed on
        // return.
        return CommonUtilsKt.f123(((Number) value).intValue());
    }
}
