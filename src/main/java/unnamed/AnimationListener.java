/*
 * Start, end and cancel callbacks; each one receives the animated view, so one listener instance
 * can serve several views.
 */
package unnamed;

import android.view.View;

/**
 * androidx.core's ViewPropertyAnimatorListener under the member names that ViewAnimatorWrapper
 * calls: each callback gets the animated view.
 */
public interface AnimationListener {
    void onStart(View view);

    void onEnd(View view);

    void onCancel(View view);
}
