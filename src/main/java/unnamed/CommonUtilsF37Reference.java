package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

/**
 * Function reference to CommonUtilsKt.f37, typed as taking an int and returning an int.
 */
public final class CommonUtilsF37Reference extends s90 implements h90 {
    public static final CommonUtilsF37Reference instance = new CommonUtilsF37Reference();

    @Override
    public final String ؠ() {
        return "f37";
    }

    @Override
    public final ab0 ރ() {
        return ka0.֏(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String ޅ() {
        return "f37(I)I";
    }

    public CommonUtilsF37Reference() {
        super(1);
    }

    @Override
    public Object ؠ(Object p1) {
        // The argument must be a Number; it is narrowed to int before the call.
        return CommonUtilsKt.f37(((Number) p1).intValue());
    }
}
