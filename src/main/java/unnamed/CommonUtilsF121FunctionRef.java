/*
 * Function reference object that exposes CommonUtilsKt.f121 as a one-argument function. invoke
 * takes the int value of a Number argument and returns f121's result. getName, getSignature and
 * getOwner describe the function under the core_release package.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF121FunctionRef extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF121FunctionRef INSTANCE = new CommonUtilsF121FunctionRef();

    public CommonUtilsF121FunctionRef() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return CommonUtilsKt.f121(((Number) obj).intValue());
    }

    @Override
    public final String getName() {
        return "f121";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f121(I)I";
    }
}
