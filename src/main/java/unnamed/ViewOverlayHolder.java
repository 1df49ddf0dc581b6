/*
 * Reads a view's overlay once at construction and exposes it as a final field.
 */
package unnamed;

import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayHolder implements SharedMarker {

    public final ViewOverlay overlay;

    public ViewOverlayHolder(View view) {
        this.overlay = view.getOverlay();
    }

}
