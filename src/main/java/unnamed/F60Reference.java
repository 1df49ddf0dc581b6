package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

/**
 * Callable reference to CommonUtilsKt.f60 that takes an int and returns an int.
 */
public final class F60Reference extends FunctionReferenceBase implements UnaryFunction {
    public static final F60Reference INSTANCE = new F60Reference();

    public F60Reference() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return CommonUtilsKt.f60(((Number) obj).intValue());
    }

    @Override
    public final String getName() {
        return "f60";
    }

    @Override
    public final KClassRef getOwner() {
        // The owner is the Kotlin file facade of CommonUtilsKt in the core_release module.
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f60(I)I";
    }
}
