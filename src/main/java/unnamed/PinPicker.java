/*
 * A leanback picker for entering a numeric PIN, with one column per digit. The column count comes
 * from the columnCount style attribute, defaulting to 4. Digit keys set the selected column and
 * move to the next one, and a click on the last column is passed to the normal click handling.
 * getPin joins the column values into a string.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.leanback.widget.picker.Picker;
import androidx.leanback.widget.picker.PickerColumn;

import java.util.ArrayList;

public class PinPicker extends Picker {

    public PinPicker(Context context, AttributeSet attrs) {
        this(context, attrs, Attrs.pinPickerStyle);
    }

    public PinPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(
                attrs, Styleables.lbPinPicker, defStyleAttr, 0);
        // Keeps attribute data for layout inspection, which needs API 29 or higher.
        if (Build.VERSION.SDK_INT >= 29) {
            this.saveAttributeDataForStyleable(context, Styleables.lbPinPicker, attrs, ta, defStyleAttr, 0);
        }

        try {
            this.setSeparator(" ");
            // Read before recycle in the finally block, since a recycled TypedArray must not be
            // read.
            int columnCount = ta.getInt(Styleables.lbPinPicker_columnCount, 4);
            this.setNumberOfColumns(columnCount);
        } finally {
            ta.recycle();
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean handled;
        // digit keys 0-9 set the selected column directly
        if (event.getAction() == 1 && keyCode >= 7 && keyCode <= 16) {
            // Key codes 7 to 16 are KEYCODE_0 to KEYCODE_9, so subtracting 7 gives the digit, and
            // acting on key-up (action 1) enters one digit per press. Example: pressing 5 (key
            // code 12) stores 5 and then advances.
            this.setColumnValue(this.getSelectedColumn(), keyCode - 7, false);
            this.performClick();
            handled = true;
        } else {
            // Key-down events for digits also reach the default handling.
            handled = super.dispatchKeyEvent(event);
        }

        return handled;
    }

    public String getPin() {
        StringBuilder res = new StringBuilder();
        int size = this.getColumnsCount();
        for(int i = 0; i < size; ++i) {
            int val = this.getColumnAt(i).getCurrentValue();
            // Each column ranges from 0 to 9, so each adds exactly one character; columns 1, 0, 4,
            // 2 give "1042".
            res.append(Integer.toString(val));
        }
        return res.toString();
    }

    @Override
    public boolean performClick() {
        int selectedColumn = this.getSelectedColumn();
        boolean result;
        // Only the last column triggers the real click and its listeners; earlier columns just
        // move focus one column to the right and report the click as unhandled.
        if (selectedColumn == this.getColumnsCount() - 1) {
            result = super.performClick();
        } else {
            int newColumn = selectedColumn + 1;
            this.setSelectedColumn(newColumn);
            result = false;
        }

        return result;
    }

    public void setNumberOfColumns(int count) {
        ArrayList<PickerColumn> columns = new ArrayList<>(count);

        // Every column gets the same 0 to 9 range and a plain integer label; setColumns replaces
        // any existing columns.
        for(int i = 0; i < count; ++i) {
            PickerColumn column = new PickerColumn();
            column.setMinValue(0);
            column.setMaxValue(9);
            column.setLabelFormat("%d");
            columns.add(column);
        }

        this.setColumns(columns);
    }
}
