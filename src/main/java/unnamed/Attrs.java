/*
 * Exposes the app's pinPickerStyle attribute id as a plain static constant.
 */
package unnamed;

import ar.zalvilin.livetv.R;

/** The theme attribute that gives PinPicker its default style (res/values/attrs_pin_picker.xml). */
public final class Attrs {
    public static final int pinPickerStyle = R.attr.pinPickerStyle;
}
