/*
 * Singleton function reference exposing CommonUtilsKt.f12 as a one-argument UnaryFunction. invoke
 * unboxes its argument through Number.intValue, calls f12 and returns the result boxed. getName,
 * getSignature and getOwner describe the target, with the owner being the core_release package of
 * CommonUtilsKt.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class F12Reference extends FunctionReferenceBase implements UnaryFunction {
            public static final F12Reference INSTANCE = new F12Reference();

            public F12Reference() {
                        super(1);
            }

            @Override
            public final String getName() {
                        return "f12";
            }

            @Override
            public final KClassRef getOwner() {
                        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
            }

            @Override
            public final String getSignature() {
                        return "f12(I)I";
            }

            @Override
            public Object invoke(Object arg) {
                        return CommonUtilsKt.f12(((Number)arg).intValue());
            }
}
