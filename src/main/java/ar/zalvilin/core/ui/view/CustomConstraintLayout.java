/*
 * One flag gates requestLayout. Calls made while it is set are dropped, not queued, and the single
 * request made on unlocking stands in for all of them.
 */
package ar.zalvilin.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout whose layout can be locked while an animation runs: a locked layout skips
 * layout requests, and unlocking it lays it out again.
 */
public class CustomConstraintLayout extends ConstraintLayout {
    public boolean layoutLocked;

    public CustomConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Locking never requests layout. Only the switch back to unlocked does, so a view changed
     * while locked is measured once.
     */
    public void setLayoutLocked(boolean locked) {
        layoutLocked = locked;
        if (!locked) {
            requestLayout();
        }
    }

    @Override
    public void requestLayout() {
        // With the flag set, neither this view nor its parents get the request from here.
        if (!layoutLocked) {
            super.requestLayout();
        }
    }
}
