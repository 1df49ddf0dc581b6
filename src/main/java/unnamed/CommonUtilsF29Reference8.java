/*
 * Function object for CommonUtilsKt.f29: it converts the Number argument to an int and returns f29
 * of it. It describes itself as f29 with signature f29(I)I, owned by core_release.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF29Reference8 extends FunctionReferenceBase implements Function1Interface {
    public static final CommonUtilsF29Reference8 INSTANCE = new CommonUtilsF29Reference8();

    public CommonUtilsF29Reference8() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return CommonUtilsKt.f29(((Number) p1).intValue());
    }

    @Override
    public final String getName() {
        return "f29";
    }

    @Override
    public final KClassInfo getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f29(I)I";
    }
}
