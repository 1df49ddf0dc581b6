package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The Kotlin three-argument function type (kotlin.jvm.functions.Function3) under the name the
 * code uses for it.
 */
public interface FunctionBase<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
