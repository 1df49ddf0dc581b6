/*
 * Exposes CommonUtilsKt.f29 as a shared one-argument function object. It also answers name, owner
 * and signature queries that reflection needs.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF29Reference6 extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF29Reference6 INSTANCE = new CommonUtilsF29Reference6();

    public CommonUtilsF29Reference6() {
        // Arity 1 matches the single int parameter named in the signature.
        super(1);
    }

    @Override
    public final String getName() {
        return "f29";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionLookup.kotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f29(I)I";
    }

    /**
     * The argument must be a Number: it is unboxed to int, passed to f29, and the result is boxed
     * again.
     */
    @Override
    public Object invoke(Object obj) {
        return Integer.valueOf(CommonUtilsKt.f29(((Number) obj).intValue()));
    }
}
