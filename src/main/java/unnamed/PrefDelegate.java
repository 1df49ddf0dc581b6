/*
 * Backs a Kotlin delegated property with one SharedPreferences entry. getValue and setValue derive
 * the same key from the property, then pick a typed read or write by a runtime type test. Reads
 * test the default value's type and writes test the new value's type, so a property must keep one
 * type for both to reach the entry alike.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * One preference as a delegated property: stored under the property's name less its "Impl" suffix
 * (AppSettings asks for "remoteButtonLeftActionTvGuide" of remoteButtonLeftActionTvGuideImpl), with
 * the type of its default value (Boolean, Integer, Long, Float or String).
 */
public final class PrefDelegate<T> {
    private final SharedPreferences preferences;
    private final T defaultValue;

    public PrefDelegate(SharedPreferences preferences, T defaultValue) {
        this.preferences = preferences;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T getValue(Object thisRef, KProperty<?> property) {
        // A property named darkModeImpl uses the key darkMode; a name without the suffix, such as
        // volume, is used as it is.
        String key = StringsKt.removeSuffix(property.getName(), "Impl");
        Object value;
        if (defaultValue instanceof Boolean) {
            value = SharedPreferencesGetBooleanReference.INSTANCE.invoke(preferences, key, defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = PreferencesGetIntReference.INSTANCE.invoke(preferences, key, defaultValue);
        } else if (defaultValue instanceof Long) {
            value = preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = preferences.getFloat(key, (Float) defaultValue);
        } else {
            // Every other type ends up here, a null default too, since instanceof is false for
            // null.
            value = PrefsGetStringFunction.INSTANCE.invoke(preferences, key, defaultValue);
        }
        return (T) value;
    }

    public void setValue(Object thisRef, KProperty<?> property, T value) {
        String key = StringsKt.removeSuffix(property.getName(), "Impl");
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            EditorPutIntFunction.INSTANCE.invoke(editor, key, value);
        } else if (value instanceof Long) {
            EditorPutLongRef.INSTANCE.invoke(editor, key, value);
        } else if (value instanceof Float) {
            EditorPutFloat.INSTANCE.invoke(editor, key, value);
        } else {
            EditorPutStringFunction.INSTANCE.invoke(editor, key, value);
        }
        // apply changes the in-memory values at once and writes to disk in the background, with no
        // result to check.
        editor.apply();
    }
}
