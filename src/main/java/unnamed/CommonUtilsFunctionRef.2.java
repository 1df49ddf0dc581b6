/*
 * Wraps the top-level function f41 from CommonUtilsKt as a one-argument Function1 object. invoke
 * takes a boxed Number and returns a boxed Integer. The shared INSTANCE lets callers use one
 * wrapper instead of allocating one per call.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class CommonUtilsFunctionRef extends FunctionReference implements Function1 {

    public static final CommonUtilsFunctionRef INSTANCE = new CommonUtilsFunctionRef();

    public CommonUtilsFunctionRef() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException. It is narrowed to
        // int before the call.
        int iF41 = CommonUtilsKt.f41(((Number) obj).intValue());
        return Integer.valueOf(iF41);
    }

    @Override
    public final String getName() {
        return "f41";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f41(I)I";
    }
}
