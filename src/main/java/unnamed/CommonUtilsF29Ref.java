/*
 * Singleton function-reference object for CommonUtilsKt.f29. It reports the function's name, its
 * owning Kotlin package and its JVM signature, and calls the function through the generic
 * one-argument invoke.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF29Ref extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF29Ref INSTANCE = new CommonUtilsF29Ref();

    @Override
    public final String getName() {
        return "f29";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f29(I)I";
    }

    public CommonUtilsF29Ref() {
        // Arity 1 matches the single int parameter in the signature f29(I)I.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Any Number is narrowed with intValue, so a Long 5 is passed as 5, and the int result is
        // boxed back to Integer.
        return Integer.valueOf(CommonUtilsKt.f29(((Number) p1).intValue()));
    }
}
