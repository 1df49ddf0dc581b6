/*
 * Wraps a one-argument function as a ValueConsumer; each accept invokes it on the value and passes
 * the returned object to a not-null check.
 */
package unnamed;

public final class CallbackConsumerAlt implements ValueConsumer {

    public final Function1Interface function;

    public CallbackConsumerAlt(Function1Interface function) {
        this.function = function;
    }
    @Override
    public final void accept(Object value) {
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(value), "invoke(...)");
    }
}
