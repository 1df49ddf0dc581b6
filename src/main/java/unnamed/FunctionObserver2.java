/*
 * Consumer that passes each accepted value to the wrapped function and keeps no result, only
 * running a not-null check on it.
 */
package unnamed;

public final class FunctionObserver2 implements ValueConsumer {
    public final UnaryFunction function;

    public FunctionObserver2(UnaryFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }
}
