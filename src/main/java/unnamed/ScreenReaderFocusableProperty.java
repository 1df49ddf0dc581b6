/*
 * Reads a view's screen-reader-focusable flag, autoboxed to Boolean, and passes the key, type and
 * minimum API level unchanged to ViewTagProperty.
 */
package unnamed;

import android.view.View;

/**
 * Property wrapper around {@link View#isScreenReaderFocusable()}.
 */
public final class ScreenReaderFocusableProperty extends ViewUtils.ViewTagProperty {
    public ScreenReaderFocusableProperty(int key, Class type, int viewMinApi) {
        super(key, type, viewMinApi);
    }

    @Override
    public Object readValue(View view) {
        return view.isScreenReaderFocusable();
    }
}
