package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

// Function reference to CommonUtilsKt.f29
public final class CommonUtilsSecondMapper extends s90 implements h90 {
    public static final CommonUtilsSecondMapper INSTANCE = new CommonUtilsSecondMapper();

    public CommonUtilsSecondMapper() {
        super(1);
    }

    @Override
    public Object ؠ(Object p1) {
        // A non-Number argument fails the cast with ClassCastException.
        return CommonUtilsKt.f29(((Number) p1).intValue());
    }

    @Override
    public final String ؠ() {
        return "f29";
    }

    @Override
    public final ab0 ރ() {
        return ka0.֏(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String ޅ() {
        // The JVM signature reported for reflection: one int in, int out.
        return "f29(I)I";
    }
}
