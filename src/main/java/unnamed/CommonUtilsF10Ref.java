/*
 * Singleton function-reference object for CommonUtilsKt.f10. It reports the function's name, its
 * owning Kotlin package and its JVM signature, and calls the function through the generic
 * one-argument invoke.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF10Ref extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF10Ref INSTANCE = new CommonUtilsF10Ref();

    @Override
    public final String getName() {
        return "f10";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f10(I)I";
    }

    public CommonUtilsF10Ref() {
        // Arity 1 matches the single int parameter in the signature f10(I)I.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Any Number is narrowed with intValue, so a Long 5 is passed as 5, and the int result is
        // boxed back to Integer.
        return Integer.valueOf(CommonUtilsKt.f10(((Number) p1).intValue()));
    }
}
