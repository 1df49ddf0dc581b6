/*
 * Stores a ListPreference's string choice as an int: persistString parses the value before calling
 * persistInt, and getPersistedString turns the stored int back into a string for the list.
 */
package ar.zalvilin.livetv.settings.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

/** A choice stored as the int that AppSettings reads (its entry values are numbers). */
public final class IntListPreference extends ListPreference {
    public IntListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean persistString(String value) {
        // A choice of "2" is stored as the int 2. An entry value that is not a number makes
        // parseInt throw NumberFormatException.
        return persistInt(Integer.parseInt(value));
    }

    @Override
    protected String getPersistedString(String defaultReturnValue) {
        // No default is given when a value is stored.
        return String.valueOf(getPersistedInt(defaultReturnValue == null ? 0 : Integer.parseInt(defaultReturnValue)));
    }
}
