/*
 * Kotlin function-reference object that exposes CommonUtilsKt.f120 as a one-argument Function1,
 * with reflection metadata naming an int-to-int function.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class AudioOffsetFunction extends FunctionReference implements Function1 {
    public static final AudioOffsetFunction INSTANCE = new AudioOffsetFunction();

    @Override
    public final String getName() {
        return "f120";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f120(I)I";
    }

    public AudioOffsetFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Reads the argument as any Number, truncates it to int, and boxes the result; an argument
        // that is not a Number throws ClassCastException.
        return Integer.valueOf(CommonUtilsKt.f120(((Number) obj).intValue()));
    }
}
