package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import androidx.core.view.OneShotPreDrawListener;

/**
 * An {@link AnimationSet} subclass that correctly notifies the view parent when an animation
 * is finished.
 */
public class ViewTransitionAnimationSet extends AnimationSet implements Runnable {
   /**
    * Constructor argument, held for the final endViewTransition call.
    */
   public final View child;
   public final ViewGroup parent;
   public boolean animationEnded;
   public boolean viewTransitionEnded;
   /** True if we want the next animation frame (and may pass it on to our sub-animations). */
   public boolean frameRequested = true;

   /**
    * Posts itself right away, so run() starts polling for the end of the transition as soon as the
    * set exists. shareInterpolator is false, so the wrapped animation keeps its own interpolator.
    */
   public ViewTransitionAnimationSet(final Animation animation, ViewGroup parent, View child) {
      super(false /* shareInterpolator */);
      this.parent = parent;
      this.child = child;

      this.addAnimation(animation);
      parent.post(this);
   }

   @Override public boolean getTransformation(long currentTime, Transformation outTransformation) {
      frameRequested = true;
      // After the animation ends, keep reporting more frames until run() has ended the view
      // transition.
      if (animationEnded) {
         return !viewTransitionEnded;
      }

      // The first frame past the end tells the parent once; later calls return early above.
      if (!super.getTransformation(currentTime, outTransformation)) {
         animationEnded = true;
         OneShotPreDrawListener.add(parent, this);
      }
      return true;
   }

   @Override public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
      frameRequested = true;
      if (animationEnded) {
         return !viewTransitionEnded;
      }

      if (!super.getTransformation(currentTime, outTransformation, scale)) {
         animationEnded = true;
         OneShotPreDrawListener.add(parent, this);
      }
      return true;
   }

   /**
    * If there is an animation frame queued up and we're expecting more, then insert this message
    * at the back of the queue to ensure that we properly sequence our termination and don't
    * end up dropping the last frame. Otherwise, tell the view parent to stop tracking it.
    */
   @Override public void run() {
      // Ends the transition only when the animation is done or no frame was drawn since the last
      // run. Otherwise it clears the flag and posts again.
      if (animationEnded || !frameRequested) {
         parent.endViewTransition(child);
         viewTransitionEnded = true;
      } else {
         frameRequested = false;
         parent.post(this);
      }
   }
}
