/*
 * A Visibility transition, limited to views with the id layoutContent, that fades and slides a
 * view horizontally. onAppear and onDisappear reject a null sceneRoot or view, then both call
 * createFadeSlideAnimator with a flag for direction. The returned AnimatorSet runs the fade and
 * the slide together for 250 ms and attaches a listener bound to the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

public final class FadeSlideTransition extends Visibility {
   public FadeSlideTransition() {
      // Only views whose id is layoutContent take part in this transition.
      this.addTarget(ViewIds.layoutContent);
   }

   @Override
   public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
      if (sceneRoot == null) {
         Intrinsics.throwParameterIsNullNPE("sceneRoot");
         // If the call above returns normally, throw null still ends the method with a
         // NullPointerException.
         throw null;
      } else if (view == null) {
         Intrinsics.throwParameterIsNullNPE("view");
         throw null;
      } else {
         return this.createFadeSlideAnimator(view, true);
      }
   }

   @Override
   public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
      if (sceneRoot == null) {
         Intrinsics.throwParameterIsNullNPE("sceneRoot");
         throw null;
      } else if (view == null) {
         Intrinsics.throwParameterIsNullNPE("view");
         throw null;
      } else {
         return this.createFadeSlideAnimator(view, false);
      }
   }

   // Fades the view in while sliding it in from its own width, or the reverse when it disappears.
   public final Animator createFadeSlideAnimator(View view, boolean appearing) {
      float fadeTo = appearing ? 1.0F : 0.0F;
      ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, fadeTo);
      float width = view.getWidth();
      // Example: a view 300 px wide appears by animating translationX from 300 to 0 and alpha from
      // 0 to 1, and disappears by animating from its current values to 300 and 0.
      float to = appearing ? 0.0F : width;
      ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, to);
      // Both animators were given only an end value, so they start from the view's current
      // properties. Setting alpha 0 and an offset of the full width first makes an appearing view
      // start hidden and off to the side.
      if (appearing) {
         view.setAlpha(0.0F);
         view.setTranslationX(width);
      }

      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(fadeAnimator, slideAnimator);
      animatorSet.setDuration(250L);
      animatorSet.addListener(new LayerTypeAnimatorListener(view));
      return animatorSet;
   }
}
