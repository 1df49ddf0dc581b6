/*
 * Applies each frame of a value animation to the playback fragment's background. The animated
 * Integer is stored in mBgAlpha and, when a background view exists, is also set as the alpha of
 * its background drawable.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;


public class PlaybackAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PlaybackSupportFragment this$0;

    public PlaybackAnimatorUpdateListener(PlaybackSupportFragment playbackSupportFragment) {
        this.this$0 = playbackSupportFragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator has to produce Integer values, for example from ValueAnimator.ofInt between
        // 0 and 255, the range Drawable alpha uses. Any other type fails the cast.
        int alpha = (Integer) valueAnimator.getAnimatedValue();
        this$0.mBgAlpha = alpha;
        View backgroundView = this$0.mBackgroundView;
        if (backgroundView != null) {
            // The view's background is used without a null check, so whenever the view exists it
            // must have a background drawable.
            backgroundView.getBackground().setAlpha(alpha);
        }
    }
}
