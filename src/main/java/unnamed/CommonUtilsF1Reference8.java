/*
 * Exposes CommonUtilsKt.f1 as a Kotlin function-reference object wherever a one-argument function
 * is expected. invoke unboxes the argument to int, calls f1 and boxes the int result. getName,
 * getOwner and getSignature give Kotlin reflection the name, the owning package and the JVM
 * signature.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class CommonUtilsF1Reference8
        extends FunctionReference
        implements Function1 {
    public static final CommonUtilsF1Reference8 instance = new CommonUtilsF1Reference8();

    public CommonUtilsF1Reference8() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a Number fails the cast with ClassCastException, and a Long or
        // Double argument is narrowed by intValue.
        return Integer.valueOf(CommonUtilsKt.f1(((Number) obj).intValue()));
    }

    @Override
    public final String getName() {
        return "f1";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f1(I)I";
    }
}
