/*
 * Callable reference to CommonUtilsKt.f127 that unboxes its one Number argument to int, calls the
 * function, and reports the name, owning package and int-to-int JVM signature for reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class Fun127Reference extends FunctionReferenceBase implements UnaryFunction {
    public static final Fun127Reference INSTANCE = new Fun127Reference();

    public Fun127Reference() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Number argument fails with ClassCastException, and a null one with
        // NullPointerException.
        return CommonUtilsKt.f127(((Number) obj).intValue());
    }

    @Override
    public final String getName() {
        return "f127";
    }

    @Override
    public final KClassRef getOwner() {
        return KotlinReflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f127(I)I";
    }
}
