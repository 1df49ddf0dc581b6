/*
 * Wraps CommonUtilsKt.f123 as a shared one-argument function object with reflective name, owner
 * and signature. invoke unboxes its argument through Number to an int and boxes the int result, so
 * an argument that is not a Number fails with ClassCastException.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final   class CommonUtilsF123Reference extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF123Reference INSTANCE = new CommonUtilsF123Reference();

    public CommonUtilsF123Reference() {
        // Arity of one, matching the single int parameter.
        super(1);
    }

    @Override
    public Object invoke(Object v1) {

        int a123 = CommonUtilsKt.f123(((Number) v1).intValue());
        return a123;
    }

    @Override
    public final String getName() {
        return "f123";
    }



    @Override
    public final KClassRef getOwner() {

        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }
    @Override
    public final String getSignature() {
        // JVM descriptor for one int parameter returning int; it must stay consistent with getName
        // and the invoke body.
        return "f123(I)I";
    }
}
