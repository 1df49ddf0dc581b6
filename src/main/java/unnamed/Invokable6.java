/*
 * Function type taking six typed arguments and returning an R from invoke.
 */
package unnamed;

public interface Invokable6<P1, P2, P3, P4, P5, P6, R> extends kotlin.Function<R> {

	R invoke(P1 param1, P2 param2, P3 param3, P4 param4, P5 param5, P6 param6);
}
