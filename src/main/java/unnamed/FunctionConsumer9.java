/*
 * Adapts a UnaryFunction into a ValueConsumer: accept runs the function and drops its result after
 * a non-null check.
 */
package unnamed;

public final class FunctionConsumer9 implements ValueConsumer {
    public final UnaryFunction function;

    public FunctionConsumer9(UnaryFunction function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        Checks.checkNotNullValue(function.invoke(obj), "invoke(...)");
    }
}
