/*
 * Singleton reference to CommonUtilsKt.f127. invoke unboxes the argument through Number.intValue
 * and returns f127 of that int. Its metadata gives the name f127, the core_release package as
 * owner and the signature f127(I)I.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF127Reference4 extends FunctionReferenceBase implements Function1Interface {
    public static final CommonUtilsF127Reference4 INSTANCE = new CommonUtilsF127Reference4();

    public CommonUtilsF127Reference4() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return CommonUtilsKt.f127(((Number) p1).intValue());
    }

    @Override
    public final String getName() {
        return "f127";
    }

    @Override
    public final KClassInfo getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f127(I)I";
    }
}
