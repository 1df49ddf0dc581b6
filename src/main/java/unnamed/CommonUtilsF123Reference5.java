/*
 * Singleton one-argument function reference to CommonUtilsKt.f123, exposing its name, owning
 * package and JVM signature for reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class CommonUtilsF123Reference5 extends FunctionReferenceBase implements UnaryFunction {
	public final static CommonUtilsF123Reference5 INSTANCE = new CommonUtilsF123Reference5();

	public CommonUtilsF123Reference5() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		// Any Number works because intValue truncates, so 3.9 becomes 3; a null or non-Number
		// argument throws.
		return CommonUtilsKt.f123(((Number) p1).intValue());
	}

	@Override
	public final String getName() {
		return "f123";
	}

	@Override
	public final KClassRef getOwner() {
		return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
	}

	@Override
	public final String getSignature() {
		return "f123(I)I";
	}
}
