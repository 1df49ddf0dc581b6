/*
 * Wraps the static int-to-int function f99 as a Kotlin one-argument function reference, so it can
 * be passed wherever a Function1 is expected. The name, owner and JVM signature methods supply the
 * reflection metadata for that reference.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class CommonUtilsF99Reference extends FunctionReference implements Function1 {
    /**
     * A shared instance that holds no state, so callers reuse it instead of creating new ones.
     */
    public static final CommonUtilsF99Reference INSTANCE = new CommonUtilsF99Reference();

    public CommonUtilsF99Reference() {
        // An arity of 1 records that the reference takes one argument.
        super(1);
    }

    @Override
    public final String getName() {
        return "f99";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f99(I)I";
    }

    @Override
    public Object invoke(Object obj) {
        // Any Number is accepted and cut down to int, so a Long argument keeps only its low 32
        // bits. The int result is then boxed.
        return Integer.valueOf(CommonUtilsKt.f99(((Number) obj).intValue()));
    }
}
