/*
 * Adapts a UnaryFunction to ValueConsumer: each accepted value is passed to the function and its
 * result is discarded.
 */
package unnamed;

public final class FunctionObserver implements ValueConsumer {
    public final UnaryFunction function;

    public FunctionObserver(UnaryFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        this.function.invoke(t);
    }
}
