package unnamed;

// Adapter: passes each value to a one-argument function
public final class FunctionConsumer5 implements u420 {
    public final h90 function;

    public FunctionConsumer5(h90 function) {
        this.function = function;
    }

    @Override
    public final void ֏(Object param) {
        // The check fails if the function returns null.
        Intrinsics.checkNotNullExpressionValue(function.ؠ(param), "invoke(...)");
    }
}
