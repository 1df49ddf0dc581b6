/*
 * Wraps CommonUtilsKt.f125 as a one-argument function object: invoke unboxes a Number to int,
 * calls f125 and boxes its int result, while the name, owner and signature methods describe that
 * target function.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class ChannelOptionsViewModel$3 extends FunctionReferenceBase implements UnaryFunction {
  public static final ChannelOptionsViewModel$3 INSTANCE = new ChannelOptionsViewModel$3();

  public ChannelOptionsViewModel$3() {
    super(1);
  }

  @Override
  public final String getName() {
    return "f125";
  }

  @Override
  public final KClassRef getOwner() {
    return ReflectionLookup.packageOf(CommonUtilsKt.class, "core_release");
  }

  @Override
  public final String getSignature() {
    return "f125(I)I";
  }

  @Override
  public Object invoke(Object value) {
    return CommonUtilsKt.f125(((Number) value).intValue());
  }
}
