/*
 * A vertical LinearLayout that keeps an anchor view for its callers and picks its first usable
 * child.
 */
package ar.zalvilin.livetv.commons.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A column of menu items shown beside the view it belongs to (its anchor).
 */
public class FloatingMenu extends LinearLayout {
    private View anchorView;

    public FloatingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super has read the XML attributes, so it overrides any orientation given in
        // the layout.
        setOrientation(VERTICAL);
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    /**
     * The first item that is shown and enabled, or null.
     */
    public View getFirstEnabledItemView() {
        // Child order decides: the first child that is VISIBLE and enabled wins. INVISIBLE, GONE
        // or disabled children are skipped, and an empty menu gives null.
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            if (item.getVisibility() == VISIBLE && item.isEnabled()) {
                return item;
            }
        }
        return null;
    }
}
