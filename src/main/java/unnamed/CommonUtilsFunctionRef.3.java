/*
 * Wraps the one-argument int function CommonUtilsKt.f104 as a Kotlin-style function reference held
 * in the shared INSTANCE. invoke unboxes its argument through Number and returns the int result
 * boxed as an Integer.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsFunctionRef extends FunctionReferenceBase implements Function1Interface {
    public static final CommonUtilsFunctionRef INSTANCE = new CommonUtilsFunctionRef();

    public CommonUtilsFunctionRef()
    {
        super(1);
    }

    @Override
    public final String getName()
    {
        return "f104";
    }

    @Override
    public final KClassInfo getOwner()
    {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature()
    {
        return "f104(I)I";
    }

    @Override
    public Object invoke(Object obj)
    {
        return Integer.valueOf(CommonUtilsKt.f104(((Number) obj).intValue()));
    }
}
