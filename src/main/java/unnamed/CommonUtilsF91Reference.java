/*
 * Exposes CommonUtilsKt.f91 as a one-argument Kotlin function object. invoke unboxes its argument
 * and calls the function. The name, owner and signature methods describe the target for
 * reflection.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;

public final class CommonUtilsF91Reference extends FunctionReferenceBase implements Function1 {
  public static final CommonUtilsF91Reference INSTANCE;

  static {
    CommonUtilsF91Reference reference = new CommonUtilsF91Reference();
    INSTANCE = reference;
  }

  @Override
  public Object invoke(Object value) {
    // Any Number is accepted and narrowed with intValue. A non-Number argument throws
    // ClassCastException.
    return CommonUtilsKt.f91(((Number) value).intValue());
  }

  @Override
  public final String getName() {
    return "f91";
  }

  @Override
  public final KClassRef getOwner() {
    // The owner is a package, not a class, because f91 is a top-level function in module
    // "core_release".
    return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
  }

  @Override
  public final String getSignature() {
    return "f91(I)I";
  }

  public CommonUtilsF91Reference() {
    // The arity of 1 matches the single int parameter in the signature.
    super(1);
  }
}
