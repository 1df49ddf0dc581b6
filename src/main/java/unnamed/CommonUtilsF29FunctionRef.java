/*
 * Function reference object that exposes CommonUtilsKt.f29 as a one-argument function. invoke
 * takes the int value of a Number argument and returns f29's result. getName, getSignature and
 * getOwner describe the function under the core_release package.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF29FunctionRef extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF29FunctionRef INSTANCE = new CommonUtilsF29FunctionRef();

    public CommonUtilsF29FunctionRef() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return CommonUtilsKt.f29(((Number) obj).intValue());
    }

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
}
