/*
 * Extends the platform ChangeBounds transition so that each animator it creates gets a start delay
 * chosen per view. It looks first in the delays keyed by view instance, then by view id, then by
 * the view's class name, and falls back to zero.
 */
package unnamed;

import android.animation.Animator;
import android.transition.ChangeBounds;
import android.transition.TransitionValues;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class DelayedChangeBounds extends ChangeBounds {
    /**
     * Keys are View instances, so a delay set here applies only to that one view object.
     */
    public final HashMap<View, Integer> viewDelays = new HashMap<>();
    /**
     * get returns -1 when an id is missing, so a delay of -1 stored here counts as absent and the
     * lookup falls through to the class name.
     */
    public final SparseIntArray viewIdDelays = new SparseIntArray();
    public final HashMap<String, Integer> classNameDelays = new HashMap<>();

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // The superclass may return null. In that case, or when endValues or its view is null, the
        // animator is returned unchanged.
        Animator animator = super.createAnimator(sceneRoot, startValues, endValues);
        if (animator != null && endValues != null) {

            View view = endValues.view;
            if (view != null) {

                Integer delay = viewDelays.get(view);
                if (delay != null) {

                    animator.setStartDelay(delay);

                } else {

                    int viewId = view.getId();
                    int viewIdDelay = viewIdDelays.get(viewId, -1);
                    if (viewIdDelay != -1) {

                        animator.setStartDelay(viewIdDelay);

                    } else {

                        Class<?> viewClass = view.getClass();
                        // The lookup uses the fully qualified runtime class name, so a delay
                        // registered for a parent class does not apply to a subclass.
                        Integer classNameDelay = classNameDelays.get(viewClass.getName());
                        if (classNameDelay != null) {

                            animator.setStartDelay(classNameDelay);

                        } else {

                            // An explicit zero replaces any start delay the superclass animator
                            // carried, so unlisted views start at once.
                            animator.setStartDelay(0);
                        }
                    }
                }
            }
        }

        return animator;
    }
}
