/*
 * Wraps the one-argument Kotlin function f106 from CommonUtilsKt as a singleton function
 * reference, so callers can pass it around as a Function1 value; here it supplies the expected
 * value for a byte comparison.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class F106Function extends FunctionReference implements Function1 {
    public static final F106Function INSTANCE = new F106Function();

    public F106Function() {
        super(1);
    }

    @Override
    public final String getName() {
        return "f106";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f106(I)I";
    }

    /**
     * Unboxes the argument as a Number, so any boxed numeric type is accepted, passes its int
     * value to f106 and boxes the int result.
     */
    @Override
    public Object invoke(Object obj) {
        return CommonUtilsKt.f106(((Number) obj).intValue());
    }
}
