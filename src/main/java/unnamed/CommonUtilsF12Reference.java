/*
 * A Kotlin function reference for CommonUtilsKt.f12 with arity 1. Its name, signature and owner
 * package describe that function, and invoke unboxes the argument as a Number before calling
 * through.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF12Reference extends FunctionReferenceBase implements UnaryFunction {
	public static final CommonUtilsF12Reference INSTANCE = new CommonUtilsF12Reference();

	public CommonUtilsF12Reference() {
		super(1);
	}

	@Override
	public final String getName() {
		return "f12";
	}

	@Override
	public final KClassRef getOwner() {
		return ReflectionFactory.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
	}

	@Override
	public final String getSignature() {
		return "f12(I)I";
	}

	@Override
	public Object invoke(Object p1) {
		return CommonUtilsKt.f12(((Number) p1).intValue());
	}
}
