/*
 * Wraps CommonUtilsKt.f127 as a one-argument Kotlin function object. It also reports reflection
 * metadata: the name f127, an owner built from CommonUtilsKt with module name core_release, and
 * the JVM signature f127(I)I. INSTANCE provides a ready-made shared instance.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class CommonUtilsF127Reference extends FunctionReference implements Function1 {
    public static final CommonUtilsF127Reference INSTANCE = new CommonUtilsF127Reference();

    public CommonUtilsF127Reference() {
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
        // Accepts any Number and narrows it with intValue, so a Long or Double argument is
        // truncated to int before the call.
        return CommonUtilsKt.f127(((Number) p1).intValue());
    }
}
