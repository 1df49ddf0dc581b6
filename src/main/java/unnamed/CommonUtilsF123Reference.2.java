/*
 * Singleton function-reference object that exposes CommonUtilsKt.f123 as a UnaryFunction. invoke
 * unboxes its argument to an int and forwards it. The name, owner and signature methods describe
 * the referenced function.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

    public final class CommonUtilsF123Reference extends FunctionReferenceBase implements UnaryFunction {
        /**
         * One shared instance serves every use of this reference.
         */
        public static final CommonUtilsF123Reference INSTANCE = new CommonUtilsF123Reference();

        public CommonUtilsF123Reference() {
            // The 1 passed to the base class is the arity, one argument.
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            // The argument must be a Number or the cast throws ClassCastException; intValue
            // narrows wider numbers such as a Long.
            return CommonUtilsKt.f123(((Number) p1).intValue());
        }

        @Override
        public final String getName() {
            return "f123";
        }

        @Override
        public final KClassRef getOwner() {
            return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
        }

        @Override
        public final String getSignature() {
            // JVM descriptor: one int parameter, int result.
            return "f123(I)I";
        }
    }
