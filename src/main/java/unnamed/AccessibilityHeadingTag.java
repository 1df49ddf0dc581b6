/*
 * Supplies a view-tag property whose value is the view's accessibility-heading flag, boxed as a
 * Boolean.
 */
package unnamed;

import android.view.View;

public final class AccessibilityHeadingTag extends ViewUtils.ViewTagProperty {
    public AccessibilityHeadingTag(int tagKey, Class tagType, int fromVersion) {
        super(tagKey, tagType, fromVersion);
    }

    @Override
    public Object readValue(View view) {
        return Boolean.valueOf(view.isAccessibilityHeading());
    }
}
