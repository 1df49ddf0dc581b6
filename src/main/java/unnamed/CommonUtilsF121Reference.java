/*
 * Wraps CommonUtilsKt.f121 as a one-argument function object: invoke unboxes a Number to int,
 * calls f121 and boxes its int result, while the name, owner and signature methods describe that
 * target function.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF121Reference extends FunctionReferenceBase implements UnaryFunction {
   public static final CommonUtilsF121Reference INSTANCE = new CommonUtilsF121Reference();

   public CommonUtilsF121Reference() {
      super(1);
   }

   @Override
   public final String getName() {
      return "f121";
   }

   @Override
   public final KClassRef getOwner() {
      return ReflectionLookup.packageOf(CommonUtilsKt.class, "core_release");
   }

   @Override
   public final String getSignature() {
      return "f121(I)I";
   }

   @Override
   public Object invoke(Object value) {
      return CommonUtilsKt.f121(((Number) value).intValue());
   }
}
