/*
 * Singleton function-reference object that exposes CommonUtilsKt.f29 as a UnaryFunction. invoke
 * unboxes its argument to int and forwards it. The metadata methods report the name f29, the
 * owning package and the signature.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

    public final class CommonUtilsF29Reference2 extends FunctionReferenceBase implements UnaryFunction {
        /**
         * One shared instance serves every use of this reference.
         */
        public static final CommonUtilsF29Reference2 INSTANCE = new CommonUtilsF29Reference2();

        public CommonUtilsF29Reference2() {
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
