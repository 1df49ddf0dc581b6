/*
 * Wraps the static int-to-int function f37 of CommonUtilsKt as a one-argument Kotlin function
 * object, shared through the singleton in instance, reporting its name, owner and JVM signature
 * for Kotlin reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class CommonUtilsF37Reference extends FunctionReference implements Function1 {
    public static final CommonUtilsF37Reference instance = new CommonUtilsF37Reference();

    @Override
    public final String getName() {
        return "f37";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f37(I)I";
    }

    public CommonUtilsF37Reference() {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Number, or a cast exception is thrown; its int value is passed
        // on, so wider values are narrowed.
        return CommonUtilsKt.f37(((Number) p1).intValue());
    }
}
