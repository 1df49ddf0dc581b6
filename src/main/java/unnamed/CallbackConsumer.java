/*
 * Adapts a one-argument function to ValueConsumer: accept calls the function with each value and
 * hands the result to a not-null check.
 */
package unnamed;

public final class CallbackConsumer implements ValueConsumer {

    public final Function1Interface function;

    public CallbackConsumer(Function1Interface function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(value), "invoke(...)");
    }
}
