/*
 * Exposes CommonUtilsKt.f127 as a one-argument callable object that also reports the target's
 * name, owner and JVM signature. invoke unboxes any Number argument to int before the call, and
 * the two static fields share one instance.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF127Adapter extends FunctionReferenceBase implements UnaryFunction {
   public static final CommonUtilsF127Adapter INSTANCE = new CommonUtilsF127Adapter();
   public static final CommonUtilsF127Adapter instance = INSTANCE;

   public CommonUtilsF127Adapter() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // A Number argument is narrowed by intValue, so a Long or Double is truncated first; a
      // non-Number argument throws ClassCastException.
      return CommonUtilsKt.f127(((Number) value).intValue());
   }

   @Override
   public final String getName() {
      return "f127";
   }

   @Override
   public final KClassRef getOwner() {
      return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
   }

   @Override
   public final String getSignature() {
      return "f127(I)I";
   }
}
