/*
 * Turns a UnaryFunction into a key listener: each KeyEvent is handed to the function, and its
 * result becomes the value onKey returns.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventListenerAdapter implements KeyEventSource.OnKeyListener {
    public final UnaryFunction function;

    public KeyEventListenerAdapter(UnaryFunction function) {
        this.function = function;
    }

    @Override
    public final boolean onKey(KeyEvent keyEvent) {
        Object invoke = this.function.invoke(keyEvent);
        // The result must be a non-null Boolean, because the cast below fails for any other value.
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
