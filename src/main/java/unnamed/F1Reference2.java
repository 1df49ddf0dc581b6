/*
 * Singleton function reference exposing CommonUtilsKt.f1 as a one-argument UnaryFunction. invoke
 * unboxes its argument through Number.intValue, calls f1 and returns the result boxed. getName,
 * getSignature and getOwner describe the target, with the owner being the core_release package of
 * CommonUtilsKt.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class F1Reference2 extends FunctionReferenceBase implements UnaryFunction {
            public static final F1Reference2 INSTANCE = new F1Reference2();

            public F1Reference2() {
                        super(1);
            }

            @Override
            public final String getName() {
                        return "f1";
            }

            @Override
            public final KClassRef getOwner() {
                        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
            }

            @Override
            public final String getSignature() {
                        return "f1(I)I";
            }

            @Override
            public Object invoke(Object arg) {
                        return CommonUtilsKt.f1(((Number)arg).intValue());
            }
}
