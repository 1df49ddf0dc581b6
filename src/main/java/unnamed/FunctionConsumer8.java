package unnamed;

public final class FunctionConsumer8 implements ValueConsumer {
    public final UnaryFunction function;

    public FunctionConsumer8(UnaryFunction h) {
        this.function = h;
    }

    // Invokes the wrapped function and requires a non-null result.
    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
