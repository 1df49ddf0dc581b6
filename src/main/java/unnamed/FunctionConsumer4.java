/*
 * Adapts a UnaryFunction to the ValueConsumer interface by passing each accepted value to it.
 */
package unnamed;

public final class FunctionConsumer4 implements ValueConsumer {
    public final UnaryFunction f;
    public FunctionConsumer4(UnaryFunction function) { this.f = function; }
    @Override public final void accept(Object t) { f.invoke(t); }
}
