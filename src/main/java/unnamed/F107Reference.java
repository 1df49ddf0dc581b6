/*
 * Exposes CommonUtilsKt.f107 as a shared one-argument function object that reports its name, owner
 * and int-to-int signature, and unboxes any Number argument to int before calling it.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class F107Reference extends FunctionReferenceBase implements UnaryFunction {
    public static final F107Reference INSTANCE = new F107Reference();

    public F107Reference() {
        super(1);
    }

    @Override
    public final String getName() {
        return "f107";
    }

    @Override
    public final KClassRef getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f107(I)I";
    }

    @Override
    public Object invoke(Object o) {
        return CommonUtilsKt.f107(((Number) o).intValue());
    }
}
