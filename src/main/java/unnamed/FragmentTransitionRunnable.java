/*
 * Deferred step of a fragment transition that maps the shared elements, configures the in and out
 * fragments with them and, when an enter transition exists, retargets it and locates the epicenter
 * view. All inputs are captured at construction. addedViews is the caller's own list and grows
 * during run, and the epicenter Rect is handed on to getBoundsOnScreen.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class FragmentTransitionRunnable implements Runnable {
    
    public final FragmentTransitionImpl transitionImpl;
    public final ArrayMap sharedElementNames;
    public final Object enterTransition;
    public final FragmentTransitions.TransitionInfo transitionInfo;
    public final ArrayList addedViews;
    public final View containerView;
    public final Fragment inFragment;
    public final Fragment outFragment;
    public final boolean isPop;
    public final ArrayList exitingViews;
    public final Object exitTransition;
    public final Rect epicenter;

    public FragmentTransitionRunnable(FragmentTransitionImpl transitionImpl, ArrayMap sharedElementNames, Object enterTransition, FragmentTransitions.TransitionInfo transitionInfo, ArrayList addedViews, View containerView, Fragment inFragment, Fragment outFragment, boolean isPop, ArrayList exitingViews, Object exitTransition, Rect epicenter) {
        this.transitionImpl = transitionImpl;
        this.sharedElementNames = sharedElementNames;
        this.enterTransition = enterTransition;
        this.transitionInfo = transitionInfo;
        this.addedViews = addedViews;
        this.containerView = containerView;
        this.inFragment = inFragment;
        this.outFragment = outFragment;
        this.isPop = isPop;
        this.exitingViews = exitingViews;
        this.exitTransition = exitTransition;
        this.epicenter = epicenter;
    }

    @Override
    public void run() {
        ArrayMap sharedElements = FragmentTransitions.mapSharedElements(this.transitionImpl, this.sharedElementNames, this.enterTransition, this.transitionInfo);
        // With no mapped shared elements, nothing is added, and null is passed on to both
        // configureFragments and getEpicenterView.
        if (sharedElements != null) {
            this.addedViews.addAll(sharedElements.values());
            this.addedViews.add(this.containerView);
        }
        FragmentTransitions.configureFragments(this.inFragment, this.outFragment, this.isPop, sharedElements, false);
        Object enterTransition = this.enterTransition;
        if (enterTransition != null) {
            // addedViews must already hold the shared element views and the container at this
            // point, because it is passed as the target list that replaces exitingViews.
            this.transitionImpl.swapSharedElementTargets(enterTransition, this.exitingViews, this.addedViews);
            View epicenterView = FragmentTransitions.getEpicenterView(sharedElements, this.transitionInfo, this.exitTransition, this.isPop);
            // Without an epicenter view, this runnable leaves the Rect untouched.
            if (epicenterView != null) {
                this.transitionImpl.getBoundsOnScreen(epicenterView, this.epicenter);
            }
        }
    }
}
