/*
 * Kotlin function-reference object for CommonUtilsKt.f1. It reports the name, owning package and
 * JVM signature that reflection asks for, and invoke unboxes a Number argument to int before
 * calling f1.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;

public final class CommonUtilsF1Reference6 extends FunctionReferenceBase implements Function1 {
    /**
     * One shared instance serves every use, because the reference holds no per-call state.
     */
    public static final CommonUtilsF1Reference6 INSTANCE = new CommonUtilsF1Reference6();

    @Override
    public final String getName() {
        return "f1";
    }

    @Override
    public final KClassRef getOwner() {
        return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f1(I)I";
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Number argument fails the cast, and a Number with a fraction is truncated by
        // intValue.
        return CommonUtilsKt.f1(((Number) obj).intValue());
    }

    public CommonUtilsF1Reference6() {
        super(1);
    }
}
