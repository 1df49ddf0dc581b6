/*
 * Adapts a UnaryFunction to a ValueConsumer.
 */
package unnamed;

public final class FunctionConsumer3 implements ValueConsumer {
    public final UnaryFunction function;

    public FunctionConsumer3(UnaryFunction unaryFunction) {
        this.function = unaryFunction;
    }

    @Override
    public final void accept(Object obj) {
        // The function's result only goes through a not-null check labelled "invoke(...)" and is
        // then dropped.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
