/*
 * Singleton function reference exposing CommonUtilsKt.f127 as a one-argument UnaryFunction. invoke
 * unboxes its argument through Number.intValue, calls f127 and returns the result boxed. getName,
 * getSignature and getOwner describe the target, with the owner being the core_release package of
 * CommonUtilsKt.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class F127Reference extends FunctionReferenceBase implements UnaryFunction {
            public static final F127Reference INSTANCE = new F127Reference();

            public F127Reference() {
                        super(1);
            }

            @Override
            public final String getName() {
                        return "f127";
            }

            @Override
            public final KClassRef getOwner() {
                        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
            }

            @Override
            public final String getSignature() {
                        return "f127(I)I";
            }

            @Override
            public Object invoke(Object arg) {
                        return CommonUtilsKt.f127(((Number)arg).intValue());
            }
}
