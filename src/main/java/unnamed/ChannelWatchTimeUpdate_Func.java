/*
 * Exposes CommonUtilsKt.f32 as a one-argument Kotlin function reference. invoke unboxes the Number
 * argument to int and returns f32 of it, while getName, getOwner and getSignature describe that
 * target to Kotlin reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class ChannelWatchTimeUpdate_Func extends FunctionReference implements Function1 {
    /**
     * Shared single instance, used by ChannelWatchTimeUpdate for its first checksum.
     */
    public static final ChannelWatchTimeUpdate_Func INSTANCE = new ChannelWatchTimeUpdate_Func();

    public ChannelWatchTimeUpdate_Func() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return CommonUtilsKt.f32(((Number) obj).intValue());
    }

    @Override
    public final String getName() {
        return "f32";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f32(I)I";
    }
}
