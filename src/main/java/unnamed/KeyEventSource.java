/*
 * OnKeyListener has a single method, so a lambda can implement it; it receives only the KeyEvent
 * and no view.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * The key listener type that KeyEventPredicate and KeyEventListenerAdapter adapt a function to:
 * onKey tells whether the event was handled.
 */
public interface KeyEventSource {
    interface OnKeyListener {
        boolean onKey(KeyEvent event);
    }
}
