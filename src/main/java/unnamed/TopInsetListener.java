/*
 * The target gets the current top inset and returns the value to use instead; target is a plain
 * public field, null until someone assigns it.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * appcompat's window insets listener (an anonymous class of AppCompatDelegateImpl) as the
 * ViewUtils copy reads it: its target adjusts the system window's top inset (the served
 * updateStatusGuard, package-private), and ViewUtils applies the result itself.
 */
public abstract class TopInsetListener implements OnApplyWindowInsetsListener {
    public Target target;

    public interface Target {
        int adjustTopInset(int top);
    }
}
