package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

/**
 * Function reference to CommonUtilsKt.f105. It is used as the expected-code source in the first
 * primary byte check.
 */
public final class ChannelFlagFunction extends s90 implements h90 {
    public static final ChannelFlagFunction INSTANCE = new ChannelFlagFunction();

    public ChannelFlagFunction() {
        super(1);
    }

    @Override
    public final String ؠ() {
        return "f105";
    }

    @Override
    public final ab0 ރ() {
        return ka0.֏(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String ޅ() {
        return "f105(I)I";
    }

    /**
     * Unboxes the Integer argument, applies f105 and boxes the result.
     */
    @Override
    public Object ؠ(Object obj) {
        return Integer.valueOf(CommonUtilsKt.f105(((Number) obj).intValue()));
    }
}
