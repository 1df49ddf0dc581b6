/*
 * A singleton Kotlin function reference to CommonUtilsKt.f29, which maps one int to an int. invoke
 * unboxes its argument through Number, calls f29 and boxes the result. The remaining methods
 * report the name, owning package and JVM signature for reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF29ValueReference extends FunctionReferenceBase implements UnaryFunction {
   public static final CommonUtilsF29ValueReference INSTANCE = new CommonUtilsF29ValueReference();

   public CommonUtilsF29ValueReference() {
      super(1);
   }

   @Override
   public final String getName() {
      return "f29";
   }

   @Override
   public final KClassRef getOwner() {
      return ReflectionSupport.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
   }

   @Override
   public final String getSignature() {
      return "f29(I)I";
   }

   @Override
   public Object invoke(Object value) {
      // Any boxed numeric type works here because intValue narrows it, so a Long 5 becomes int 5;
      // a non-Number throws ClassCastException.
      return CommonUtilsKt.f29(((Number) value).intValue());
   }
}
