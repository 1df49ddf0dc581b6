/*
 * Item animator that turns off change animations, so updated rows redraw in place.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

public final class DefaultFlagHolder extends DefaultItemAnimator {
    public DefaultFlagHolder() {
        setSupportsChangeAnimations(false);
    }
}
