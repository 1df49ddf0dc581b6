/*
 * Exposes CommonUtilsKt.f19 as a one-argument function object: invoke unboxes its argument as a
 * Number to an int and passes it on, while getName, getOwner and getSignature describe the
 * referenced function for reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF19Reference2
  extends FunctionReferenceBase
  implements UnaryFunction
{
  public static final CommonUtilsF19Reference2 INSTANCE = new CommonUtilsF19Reference2();
  
  public CommonUtilsF19Reference2()
  {
    super(1);
  }
  
  @Override
  public Object invoke(Object value)
  {
    return CommonUtilsKt.f19(((Number)value).intValue());
  }
  
  @Override
  public final String getName()
  {
    return "f19";
  }
  
  @Override
  public final KClassRef getOwner()
  {
    return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "tv-commons_release");
  }
  
  @Override
  public final String getSignature()
  {
    return "f19(I)I";
  }
}
