/*
 * Wraps CommonUtilsKt.f104 as a one-argument callable: invoke unboxes a Number to int and returns
 * f104's result, while getName, getOwner and getSignature describe that target for Kotlin
 * reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ChannelNameReference extends FunctionReferenceBase implements UnaryFunction {
    public static final ChannelNameReference INSTANCE;

    static {
        INSTANCE = new ChannelNameReference();
    }

    public ChannelNameReference() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Number argument throws ClassCastException, and a null argument fails when it is
        // unboxed.
        return CommonUtilsKt.f104(((Number) o).intValue());
    }

    @Override
    public final String getName() {
        return "f104";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
    }

    @Override
    public final String getSignature() {
        return "f104(I)I";
    }
}
