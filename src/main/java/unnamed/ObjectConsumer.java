/*
 * Adapts a UnaryFunction to a ValueConsumer: each accepted value goes to the function, and its
 * result is passed to RuntimeChecks.checkNotNullValue.
 */
package unnamed;

public final class ObjectConsumer implements ValueConsumer {
    public final UnaryFunction function;

    public ObjectConsumer(UnaryFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        RuntimeChecks.checkNotNullValue(function.invoke(t), "invoke(...)");
    }
}
