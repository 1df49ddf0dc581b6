/*
 * Gives a view a hardware layer (type 2) while an animation runs, but only when the view draws
 * overlapping content and has no layer yet. At the end it restores no layer (type 0) only if it
 * made the change itself, so a layer set by other code is left in place.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class LayerTypeAnimatorListener extends AnimatorListenerAdapter {

    public boolean layerChanged;
    public final View view;

    public LayerTypeAnimatorListener(View view) {
        if (view == null) {
            Intrinsics.throwParameterIsNullException("view");
            throw null;
        }
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (this.layerChanged) {
            this.layerChanged = false;
            this.view.setLayerType(0, null);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (this.view.hasOverlappingRendering() && this.view.getLayerType() == 0) {
            this.layerChanged = true;
            this.view.setLayerType(2, null);
        }
    }
}
