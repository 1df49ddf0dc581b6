package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The Kotlin no-argument function type (kotlin.jvm.functions.Function0)
 * under the name the code uses.
 */
public interface NullaryFunction<R> extends Function0<R> {
}
