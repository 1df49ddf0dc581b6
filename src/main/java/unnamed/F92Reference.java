/*
 * Wraps CommonUtilsKt.f92 as a one-argument function object: invoke unboxes its argument through
 * Number to an int and forwards it. getName, getOwner and getSignature describe that target
 * function for reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class F92Reference extends FunctionReferenceBase implements UnaryFunction
{
    public static final F92Reference instance = new F92Reference();

    public F92Reference()
    {
        super(1);
    }

    @Override
    public Object invoke(Object p1)
    {
        return CommonUtilsKt.f92(((Number) p1).intValue());
    }

    @Override
    public final String getName()
    {
        return ("f92");
    }

    @Override
    public final KClassRef getOwner()
    {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, ("core_release"));
    }

    @Override
    public final String getSignature()
    {
        return ("f92(I)I");
    }
}
