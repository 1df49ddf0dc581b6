/*
 * Wraps CommonUtilsKt.f126 as a one-argument function object: invoke unboxes a Number to int,
 * calls f126 and boxes its int result, while the name, owner and signature methods describe that
 * target function.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

public final class ChannelOptionsViewModel$4 extends FunctionReferenceBase implements UnaryFunction {
  public static final ChannelOptionsViewModel$4 INSTANCE = new ChannelOptionsViewModel$4();

  public ChannelOptionsViewModel$4() {
    super(1);
  }

  @Override
  public final String getName() {
    return "f126";
  }

  @Override
  public final KClassRef getOwner() {
    return ReflectionLookup.packageOf(CommonUtilsKt.class, "core_release");
  }

  @Override
  public final String getSignature() {
    return "f126(I)I";
  }

  @Override
  public Object invoke(Object value) {
    return CommonUtilsKt.f126(((Number) value).intValue());
  }
}
