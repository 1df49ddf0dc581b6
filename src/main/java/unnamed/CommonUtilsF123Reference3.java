/*
 * Exposes CommonUtilsKt.f123 as a one-argument Kotlin function object with a single shared
 * instance. invoke unboxes its argument and calls the function. The other methods describe the
 * target.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;

public final class CommonUtilsF123Reference3 extends FunctionReferenceBase implements Function1 {
   public static final CommonUtilsF123Reference3 INSTANCE = new CommonUtilsF123Reference3();

   @Override
   public Object invoke(Object value) {
      // Any Number is narrowed with intValue. A non-Number argument throws ClassCastException.
      return CommonUtilsKt.f123(((Number)value).intValue());
   }

   @Override
   public final String getName() {
      return "f123";
   }

   @Override
   public final KClassRef getOwner() {
      // The owner is a package because f123 is a top-level function in module "core_release".
      return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
   }

   @Override
   public final String getSignature() {
      return "f123(I)I";
   }

   public CommonUtilsF123Reference3() {
      // The arity of 1 matches f123's single int parameter.
      super(1);
   }
}
