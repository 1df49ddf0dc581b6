/*
 * Forwards each observed value to the wrapped function and only checks that the result is not
 * null; the result itself is discarded.
 */
package unnamed;

public final class FunctionConsumer implements ValueObserver {
    public final UnaryFunction function;

    public FunctionConsumer(UnaryFunction function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        Object result = this.function.invoke(value);
        NullChecks.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
