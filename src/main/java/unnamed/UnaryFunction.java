package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The Kotlin one-argument function type (kotlin.jvm.functions.Function1)
 * under the name the code uses.
 */
public interface UnaryFunction<P1, R> extends Function1<P1, R> {
}
