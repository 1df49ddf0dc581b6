/*
 * Function object for CommonUtilsKt.f8: invoke unboxes a Number to int, calls f8 and returns the
 * boxed result, while getName, getOwner and getSignature describe that target for reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsFunctionRef extends FunctionReferenceBase implements UnaryFunction {
   public static final CommonUtilsFunctionRef INSTANCE = new CommonUtilsFunctionRef();

   public CommonUtilsFunctionRef() {
      // Arity 1, matching the single argument invoke accepts.
      super(1);
   }

   @java.lang.Override
   public Object invoke(Object value) {
      return CommonUtilsKt.f8(((Number) value).intValue());
   }

   @java.lang.Override
   public final String getName() {
      return "f8";
   }

   @java.lang.Override
   public final KClassRef getOwner() {
      return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
   }

   @java.lang.Override
   public final String getSignature() {
      return "f8(I)I";
   }
}
