/*
 * Mutable holder for a tint color list and a Porter-Duff mode, each paired with a boolean flag.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintState {
        public ColorStateList tintList;
        public PorterDuff.Mode tintMode;
        public boolean hasTintList;
        public boolean hasTintMode;
}
