/*
 * lbPinPicker is the attribute array to read; lbPinPicker_columnCount is columnCount's index
 * within the TypedArray read with it.
 */
package unnamed;

import ar.zalvilin.livetv.R;

/** The styleable that PinPicker reads (res/values/attrs_pin_picker.xml). */
public final class Styleables {
    public static final int[] lbPinPicker = R.styleable.lbPinPicker;
    public static final int lbPinPicker_columnCount = R.styleable.lbPinPicker_columnCount;
}
