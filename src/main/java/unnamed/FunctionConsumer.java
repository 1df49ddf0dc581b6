/*
 * Adapts a one-argument function to ValueConsumer: each changed value is passed to the function,
 * and the result goes through a not-null check and is then discarded.
 */
package unnamed;

public final  class FunctionConsumer implements ValueConsumer {
    public final  UnaryFunction function;

    public FunctionConsumer(UnaryFunction function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(obj), "invoke(...)");
    }
}
