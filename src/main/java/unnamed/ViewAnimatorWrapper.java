/*
 * Wraps a View's property animator while holding the view only weakly. Each builder method looks
 * the view up and applies its setting to view.animate() if the view still exists. It returns this
 * either way, so chained calls become no-ops once the view is gone. listener adapts an
 * AnimationListener to the platform animator callbacks, and updateListener invalidates a parent
 * view on every frame.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    /**
     * A weak reference does not keep the view reachable, so every method must null-check the
     * result of get().
     */
    public WeakReference<View> current;
    public Runnable startAction;
    public Runnable endAction;
    public int animationId;

    
    public ViewAnimatorWrapper(View current) {
        this.startAction = null;
        this.endAction = null;
        this.animationId = -1;
        this.current = new WeakReference<View>(current);
    }

    public ViewAnimatorWrapper duration(final long duration) {
        final View current = this.current.get();
        if (current != null) {
            current.animate().setDuration(duration);
        }
        return this;
    }

    public ViewAnimatorWrapper alpha(final float alpha) {
        final View current = this.current.get();
        if (current != null) {
            current.animate().alpha(alpha);
        }
        return this;
    }

    public ViewAnimatorWrapper translationY(final float translationY) {
        final View current = this.current.get();
        if (current != null) {
            current.animate().translationY(translationY);
        }
        return this;
    }

    public ViewAnimatorWrapper listener(final AnimationListener animationListener) {
        final View current = this.current.get();
        if (current != null) {
            setListener(current, animationListener);
        }
        return this;
    }

    public ViewAnimatorWrapper updateListener(final MarkerInterface markerInterface) {
        final View current = this.current.get();
        if (current != null) {
            ValueAnimator.AnimatorUpdateListener updateListener;
            // A null marker removes the update listener. Otherwise each frame invalidates the
            // parent of the holder's targetView. The marker must be an UpdateMarkerHolder and that
            // parent must be a View, or the casts throw on the first frame.
            if (markerInterface != null) {
                updateListener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                        ((View) ((UpdateMarkerHolder) markerInterface).outer.targetView.getParent()).invalidate();
                    }
                };
            }
            else {
                updateListener = null;
            }
            current.animate().setUpdateListener(updateListener);
        }
        return this;
    }
    
    public void cancel() {
        final View current = this.current.get();
        if (current != null) {
            current.animate().cancel();
        }
    }
    
    /**
     * Forwards start, end and cancel to the listener along with the animated view; passing null
     * removes any listener set before.
     */
    public final void setListener(final View view, final AnimationListener animationListener) {
        if (animationListener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(final Animator animator) {
                    animationListener.onCancel(view);
                }
                
                @Override
                public void onAnimationEnd(final Animator animator) {
                    animationListener.onEnd(view);
                }
                
                @Override
                public void onAnimationStart(final Animator animator) {
                    animationListener.onStart(view);
                }
            });
        }
        else {
            view.animate().setListener(null);
        }
    }
}
