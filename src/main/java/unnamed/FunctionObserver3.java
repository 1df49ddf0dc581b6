/*
 * Consumer that passes each value to the wrapped function and discards the result after a
 * NullChecks check that it is not null.
 */
package unnamed;

public final class FunctionObserver3 implements ValueConsumer {
    public final UnaryFunction function;
    public FunctionObserver3(UnaryFunction function) {
        this.function = function;
    }

    // ValueConsumer implementation.
    @Override
    public final void accept(Object p1) {
        NullChecks.checkExpressionNotNull(function.invoke(p1), "invoke(...)");
    }
}
