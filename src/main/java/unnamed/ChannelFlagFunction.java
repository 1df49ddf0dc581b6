/*
 * Singleton Kotlin function reference to CommonUtilsKt.f105, taking one int and returning an int;
 * getName, getSignature and getOwner tell Kotlin reflection which function it targets.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class ChannelFlagFunction extends FunctionReference implements Function1 {
    public static final ChannelFlagFunction INSTANCE = new ChannelFlagFunction();

    public ChannelFlagFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "f105";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f105(I)I";
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxes the argument as a Number, so any numeric box is accepted, and boxes the int
        // result; a non-Number argument throws ClassCastException.
        return Integer.valueOf(CommonUtilsKt.f105(((Number) obj).intValue()));
    }
}
