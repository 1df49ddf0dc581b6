/*
 * A singleton function-reference object that adapts CommonUtilsKt.f1 to a one-argument call on a
 * boxed Number and reports its name, owner and signature for reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF1Reference9 extends FunctionReferenceBase implements UnaryFunction {
    public static final CommonUtilsF1Reference9 INSTANCE = new CommonUtilsF1Reference9();

    public CommonUtilsF1Reference9() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any Number is truncated by intValue, so a Long or Double argument works; a non-Number
        // argument fails with ClassCastException.
        return CommonUtilsKt.f1(((Number) obj).intValue());
    }

    @Override
    public final String getName() {
        return "f1";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinClass(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f1(I)I";
    }
}
