/*
 * bridge is created once per instance and never replaced, so every view given this object's bridge
 * shares one platform delegate.
 */
package unnamed;

import android.view.View;

/**
 * androidx.core's AccessibilityDelegateCompat as the ViewUtils copy (ViewCompat) uses it: the
 * platform delegate (bridge) that a view gets, and its class (ProxyDelegate), which the served
 * class keeps package-private. A new one behaves as the platform's default delegate.
 */
public class AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate bridge = new ProxyDelegate();

    public static final class ProxyDelegate extends View.AccessibilityDelegate {
    }
}
