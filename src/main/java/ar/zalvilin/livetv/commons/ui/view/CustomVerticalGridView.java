/*
 * Adds nothing to leanback's VerticalGridView. The two-argument constructor lets layouts inflate
 * it by class name with their XML attributes.
 */
package ar.zalvilin.livetv.commons.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.VerticalGridView;

/**
 * The app's vertical list of channels and programmes (leanback's VerticalGridView).
 */
public class CustomVerticalGridView extends VerticalGridView {
    public CustomVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
