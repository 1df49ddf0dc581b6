/*
 * Runnable that starts a fragment transition and then reports its epicenter. When run, it passes
 * the incoming and outgoing fragments, the pop flag and the transition info to
 * TransitionRunner.runTransition with a final argument of false. Only then, and only if an
 * epicenter view was supplied, does it hand that view and the rectangle to the callback.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentEpicenterRunnable implements Runnable {
    public final View epicenterView;
    public final EpicenterCallback callback;
    public final Rect epicenter;
    public final Fragment inFragment;
    public final Fragment outFragment;
    public final boolean isPop;
    public final TransitionInfo transitionInfo;

    public FragmentEpicenterRunnable(Fragment inFragment, Fragment outFragment, boolean isPop,
                                     TransitionInfo transitionInfo, View epicenterView, EpicenterCallback epicenterCallback,
                                     Rect epicenter) {
        this.inFragment = inFragment;
        this.outFragment = outFragment;
        this.isPop = isPop;
        this.transitionInfo = transitionInfo;
        this.epicenterView = epicenterView;
        this.callback = epicenterCallback;
        this.epicenter = epicenter;
    }

    @Override
    public void run() {
        TransitionRunner.runTransition(inFragment, outFragment, isPop, transitionInfo, false);
        // With a null epicenter view the callback is never touched, so a null callback is
        // tolerated in that case.
        if (epicenterView != null) {
            callback.onEpicenter(epicenterView, epicenter);
        }
    }
}
