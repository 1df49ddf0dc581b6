/*
 * Member for member the same function object as CommonUtilsF127Reference: it calls
 * CommonUtilsKt.f127 and reports name f127, owner CommonUtilsKt with core_release, and signature
 * f127(I)I. It is a separate class with its own INSTANCE.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class CommonUtilsF127Reference2 extends FunctionReference implements Function1 {
    public static final CommonUtilsF127Reference2 INSTANCE = new CommonUtilsF127Reference2();

    public CommonUtilsF127Reference2() {
        super(1);
    }

    @Override
    public final String getName() {
        return "f127";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f127(I)I";
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Number and its intValue is passed on, so 3.9 becomes 3. A null
        // argument passes the cast but throws NullPointerException on intValue.
        return CommonUtilsKt.f127(((Number) p1).intValue());
    }
}
