package unnamed;

public final class InvokerAdapter implements ValueConsumer {
    public final UnaryFunction invoker;

    public InvokerAdapter(final UnaryFunction invoker) {
        this.invoker = invoker;
    }

    @Override
    public final void accept(Object t) {
        // The result of invoke is used only for this not-null check and is then dropped. The
        // consumer's effect is whatever invoke does.
        Intrinsics.checkNotNullExpressionValue(invoker.invoke(t), "invoke(...)");
    }
}
