/*
 * Implements all five Transition callbacks as empty methods, so a subclass overrides only the
 * events it needs and the rest are ignored.
 */
package unnamed;

import androidx.transition.Transition;

public class NoOpTransitionListener implements Transition.TransitionListener {
    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }
}
