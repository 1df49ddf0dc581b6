/*
 * Carries, through outer, the action bar whose targetView is its container view; the class only
 * holds these references and declares no behavior.
 */
package unnamed;

import android.view.View;

/**
 * appcompat's action-bar animation update listener as ViewAnimatorWrapper reads it (the served
 * one is an anonymous class of WindowDecorActionBar): the action bar (outer) whose container view
 * (targetView) has its parent redrawn on every frame.
 */
public final class UpdateMarkerHolder implements MarkerInterface {
    public Outer outer;

    public static final class Outer {
        public View targetView;
    }
}
