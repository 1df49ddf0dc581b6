/*
 * Singleton function reference that exposes CommonUtilsKt.f109 as a one-argument function object,
 * reporting its name, owner and signature for reflection and calling through to f109.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class ByteTable extends FunctionReferenceBase implements UnaryFunction {
    public static final ByteTable INSTANCE = new ByteTable();

    public ByteTable() {
        super(1);
    }

    @Override
    public final String getName() {
        return "f109";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.classOf(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f109(I)I";
    }

    @Override
    public Object invoke(Object o) {
        // The argument is unboxed through Number, so a non-Number throws ClassCastException; the
        // int result is boxed on return.
        return CommonUtilsKt.f109(((Number) o).intValue());
    }
}
