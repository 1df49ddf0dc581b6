/*
 * Function-reference object for CommonUtilsKt.f123. invoke unboxes its argument as a Number, calls
 * f123 with its int value and returns the result. getName, getOwner and getSignature describe that
 * target, an int-to-int function.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF123Reference6 extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF123Reference6 INSTANCE = new CommonUtilsF123Reference6();
    public CommonUtilsF123Reference6() {
        super(1);
    }

    // UnaryFunction implementation.
    @Override
    public Object invoke(Object p1) {
        return CommonUtilsKt.f123(((Number) p1).intValue());
    }

    @Override
    public final String getName() {
        return "f123";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.packageOf(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f123(I)I";
    }
}
