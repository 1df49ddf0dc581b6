/*
 * Slides the view with id layoutContent sideways when a transition shows or hides it. Both
 * visibility callbacks delegate to createSlideAnimator, which animates translationX between the
 * view's width and 0 over 250 ms.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

public final class SlideTransition extends Visibility {
  public SlideTransition() {
    addTarget(ViewIds5.layoutContent);
  }

  @Override
  public Animator onAppear(
      ViewGroup sceneRoot,
      View view,
      TransitionValues startValues,
      TransitionValues endValues) {
    return this.createSlideAnimator(view, true);
  }

  @Override
  public Animator onDisappear(
      ViewGroup sceneRoot,
      View view,
      TransitionValues startValues,
      TransitionValues endValues) {
    return this.createSlideAnimator(view, false);
  }

  public final Animator createSlideAnimator(View view, boolean appearing) {
    float width = (float) view.getWidth();
    // Example: for a 400-pixel-wide view, appearing places it at translationX 400 and animates to
    // 0; disappearing animates from its current offset to 400, one width to the right.
    float target = appearing ? 0.0F : width;
    if (appearing) {
      view.setTranslationX(width);
    }

    ObjectAnimator animator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, new float[] {target});
    animator.setDuration(250L);
    animator.addListener(new LayerTypeAnimatorListener(view));
    return animator;
  }
}
