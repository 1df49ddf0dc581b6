/*
 * Function reference to CommonUtilsKt.f39 with one int parameter. invoke casts its argument to
 * Number, calls f39 on its int value and boxes the result, and getName, getOwner and getSignature
 * report f39 for Kotlin reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;

public final class CommonUtilsF39Reference extends FunctionReferenceBase implements Function1 {
   public static final CommonUtilsF39Reference INSTANCE = new CommonUtilsF39Reference();

   public CommonUtilsF39Reference() {
      // Arity 1, matching f39's single int parameter.
      super(1);
   }

   @Override
   public Object invoke(Object p1) {
      return Integer.valueOf(CommonUtilsKt.f39(((Number)p1).intValue()));
   }

   @Override
   public final String getName() {
      return "f39";
   }

   @Override
   public final KClassInfo getOwner() {
      return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
   }

   @Override
   public final String getSignature() {
      return "f39(I)I";
   }
}
