/*
 * Function-reference object for CommonUtilsKt.f1: invoke unboxes its argument as an int and calls
 * f1, and the name, owner and signature methods describe f1 for reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF1Reference22 extends FunctionReferenceBase implements UnaryFunction {
   public static final CommonUtilsF1Reference22 INSTANCE;

   public CommonUtilsF1Reference22() {
      super(1);
   }

   @Override
   public Object invoke(Object p1) {
      // A non-Number argument throws ClassCastException; other Number types are narrowed through
      // intValue.
      return CommonUtilsKt.f1(((Number) p1).intValue());
   }

   @Override
   public final String getName() {
      return "f1";
   }

   @Override
   public final KClassRef getOwner() {
      return ReflectionSupport.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
   }

   @Override
   public final String getSignature() {
      return "f1(I)I";
   }

   static {
      INSTANCE = new CommonUtilsF1Reference22();
   }
}
