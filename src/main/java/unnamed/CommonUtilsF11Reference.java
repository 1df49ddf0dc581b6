/*
 * Exposes CommonUtilsKt.f11 as a one-argument Kotlin function object. invoke unboxes its argument
 * and calls the function. The name, owner and signature methods describe the target for
 * reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;

public final class CommonUtilsF11Reference extends FunctionReferenceBase implements Function1 {
  public static final CommonUtilsF11Reference INSTANCE;

  static {
    CommonUtilsF11Reference reference = new CommonUtilsF11Reference();
    INSTANCE = reference;
  }

  @Override
  public Object invoke(Object value) {
    // Any Number is accepted and narrowed with intValue. A non-Number argument throws
    // ClassCastException.
    return CommonUtilsKt.f11(((Number) value).intValue());
  }

  @Override
  public final String getName() {
    return "f11";
  }

  @Override
  public final KClassRef getOwner() {
    // The owner is a package, not a class, because f11 is a top-level function in module
    // "core_release".
    return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
  }

  @Override
  public final String getSignature() {
    return "f11(I)I";
  }

  public CommonUtilsF11Reference() {
    // The arity of 1 matches the single int parameter in the signature.
    super(1);
  }
}
