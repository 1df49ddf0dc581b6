/*
 * Wraps the static int-to-int function CommonUtilsKt.f92 as a one-argument Kotlin function object,
 * so it can be passed wherever a Function1 is expected while still reporting its name, owning
 * package and JVM signature.
 */
package unnamed;

import ar.zalvilin.core.util.CommonUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class F92FunctionReference extends FunctionReference implements Function1 {

  /**
   * One shared instance; the object holds no per-call state.
   */
  public static final F92FunctionReference INSTANCE = new F92FunctionReference();

  public F92FunctionReference() {
    // Arity 1 tells the Kotlin runtime this reference takes exactly one argument.
    super(1);
  }

  @Override
  public Object invoke(Object p1) {
    // The argument is unboxed through Number.intValue, so a Long 7L arrives as 7; a non-Number
    // argument fails the cast.
    return Integer.valueOf(CommonUtilsKt.f92(((Number) p1).intValue()));
  }

  @Override
  public final String getName() {
    return "f92";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
  }

  @Override
  public final String getSignature() {
    // JVM descriptor: one int parameter, int result.
    return "f92(I)I";
  }
}
