/*
 * Returns one of three product identifier strings picked by the index fixed at construction,
 * building each one by reversing a stored literal on every call; DebugFlags wraps the three shared
 * instances in lazy delegates.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class SkuLambda extends RenderableLambda implements NullaryFunction {

    public final int index;
    public SkuLambda(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any index other than 0, 1 or 2 throws a NullPointerException.
                    throw null;
                }
                String string = StringsKt.reversed((CharSequence) "ylraey_noitpircsbus_muimerp").toString();
                return string;
            }
            String string = StringsKt.reversed((CharSequence) "secived_5_muimerp").toString();
            return string;
        }
        String string = StringsKt.reversed((CharSequence) "muimerp").toString();
        return string;
    }

    public static final SkuLambda premiumLambda = new SkuLambda(0);
    /**
     * Index 2 serves the yearly constant and index 1 the five-devices one.
     */
    public static final SkuLambda yearlyLambda = new SkuLambda(2);
    public static final SkuLambda fiveDevicesLambda = new SkuLambda(1);

}
