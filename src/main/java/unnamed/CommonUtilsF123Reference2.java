/*
 * Kotlin function-reference object exposing CommonUtilsKt.f123 as a one-argument Function1, shared
 * through INSTANCE. invoke unboxes the Number argument to int, calls f123 and boxes the int
 * result. getName, getOwner and getSignature supply the reflection metadata for the reference.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class CommonUtilsF123Reference2 extends FunctionReference implements Function1 {
    public static final CommonUtilsF123Reference2 INSTANCE = new CommonUtilsF123Reference2();

    public CommonUtilsF123Reference2() {
        super(1);
    }

    @Override
    public final String getName() {
        return "f123";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        // The owner is looked up from CommonUtilsKt with the module name core_release.
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f123(I)I";
    }

    @Override
    public Object invoke(Object obj) {
        return Integer.valueOf(CommonUtilsKt.f123(((Number) obj).intValue()));
    }
}
