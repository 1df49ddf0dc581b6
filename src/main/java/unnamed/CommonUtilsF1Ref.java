/*
 * Singleton function-reference object for CommonUtilsKt.f1. It reports the function's name, its
 * owning Kotlin package and its JVM signature, and calls the function through the generic
 * one-argument invoke.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF1Ref extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF1Ref INSTANCE = new CommonUtilsF1Ref();

    @Override
    public final String getName() {
        return "f1";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f1(I)I";
    }

    public CommonUtilsF1Ref() {
        // Arity 1 matches the single int parameter in the signature f1(I)I.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Any Number is narrowed with intValue, so a Long 5 is passed as 5, and the int result is
        // boxed back to Integer.
        return Integer.valueOf(CommonUtilsKt.f1(((Number) p1).intValue()));
    }
}
