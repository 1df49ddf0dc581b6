/*
 * Adapts a one-argument function into a key listener: each KeyEvent goes to the function, whose
 * result must be a non-null Boolean and becomes onKey's answer.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventPredicate implements KeyEventSource.OnKeyListener {
    public final UnaryFunction function;

    public KeyEventPredicate(UnaryFunction function) {
        this.function = function;
    }

    @Override
    public final boolean onKey(KeyEvent event) {
        Object result = function.invoke(event);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        return ((Boolean) result);
    }
}
