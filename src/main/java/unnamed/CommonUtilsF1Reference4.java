/*
 * A singleton Kotlin function reference to CommonUtilsKt.f1 taking one int. invoke unboxes its
 * argument as a Number, calls f1 and returns the boxed int. The name, owner and signature methods
 * describe the target for Kotlin reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF1Reference4 extends FunctionReferenceBase implements UnaryFunction {
   public static final CommonUtilsF1Reference4 INSTANCE = new CommonUtilsF1Reference4();

   public CommonUtilsF1Reference4() {
      super(1);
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

   @Override
   public Object invoke(Object value) {
      // An argument that is not a Number throws ClassCastException; a null argument throws
      // NullPointerException.
      return CommonUtilsKt.f1(((Number) value).intValue());
   }
}
