/*
 * Singleton function-reference object that exposes CommonUtilsKt.f29 as a UnaryFunction. invoke
 * unboxes its argument to int and calls f29. The metadata methods report the name, the owning
 * package and the signature of f29.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

    public final class CommonUtilsF29AltReference extends FunctionReferenceBase implements UnaryFunction {
        /**
         * One shared instance serves every use of this reference.
         */
        public static final CommonUtilsF29AltReference INSTANCE = new CommonUtilsF29AltReference();

        public CommonUtilsF29AltReference() {
            // The 1 passed to the base class is the arity, one argument.
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            // A non-Number argument throws ClassCastException at the cast; wider numbers are
            // narrowed by intValue.
            return CommonUtilsKt.f29(((Number) p1).intValue());
        }

        @Override
        public final String getName() {
            return "f29";
        }

        @Override
        public final KClassRef getOwner() {
            return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
        }

        @Override
        public final String getSignature() {
            // JVM descriptor: one int parameter, int result.
            return "f29(I)I";
        }
    }
