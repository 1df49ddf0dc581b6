/*
 * Singleton callable reference to CommonUtilsKt.f123. invoke takes the int value of its Number
 * argument and returns f123 of it. The name, owner and signature methods describe the target as
 * f123, taking and returning an int, owned by the core_release package.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF123Reference7 extends FunctionReferenceBase implements Function1Interface {
    public static final CommonUtilsF123Reference7 INSTANCE = new CommonUtilsF123Reference7();

    public CommonUtilsF123Reference7() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return CommonUtilsKt.f123(((Number) p1).intValue());
    }

    @Override
    public final String getName() {
        return "f123";
    }

    @Override
    public final KClassInfo getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f123(I)I";
    }
}
