/*
 * Resolves and caches the SharedPreferences file that a preference hierarchy reads and writes,
 * named after the package with a "_preferences" suffix. It also hands out editors and sequential
 * ids to the preferences attached to it. The storage mode and the file name are only used the
 * first time the preferences are fetched.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

/**
 * Interfaces with {@link android.content.SharedPreferences} to persist Preference data. This class
 * is also used by the preference hierarchy to ensure that a
 * {@link android.content.SharedPreferences} is available to its descendant objects.
 */
public class PreferenceHelper {

    private static final int STORAGE_DEFAULT = 0;
    private static final int STORAGE_DEVICE_PROTECTED = 1;

    public interface OnPreferenceVisitListener {
        void onPreferenceVisit(Preference preference);
    }
    public interface OnPreferenceTreeClickListener {
        boolean onPreferenceTreeClick(Preference preference);
    }
    public interface OnNavigateToScreenListener {
        void onNavigateToScreen(PreferenceScreen preferenceScreen);
    }

    public Context context;
    public PreferenceScreen preferenceScreen;
    public String preferencesName;
    /**
     * Read only on the first getSharedPreferences call; changing it or preferencesName afterwards
     * has no effect, because the result is cached.
     */
    public int storageMode = STORAGE_DEFAULT;
    public long idCounter = 0;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public boolean batchEdits;

    public OnPreferenceTreeClickListener onPreferenceTreeClickListener;
    public OnNavigateToScreenListener onNavigateToScreenListener;
    public OnPreferenceVisitListener onPreferenceVisitListener;

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    public PreferenceHelper(Context context) {
        this.context = context;
        // Uses the same name as getDefaultSharedPreferences, so both reach the same file.
        preferencesName = context.getPackageName() + "_preferences";
        sharedPreferences = null;
    }

    public SharedPreferences.Editor getEditor() {
        // Without batching, each call gets a fresh editor. With batching, one editor is created
        // lazily and reused, so edits build up until the caller commits them.
        if (!this.batchEdits) {
            return this.getSharedPreferences().edit();
        } else {
            if (this.editor == null) {
                this.editor = this.getSharedPreferences().edit();
            }
            return this.editor;
        }
    }

    public PreferenceScreen createPreferenceScreen(Context context) {
        PreferenceScreen screen = new PreferenceScreen(context, null);
        screen.attachTo(this);
        return screen;
    }

    /**
     * Synchronized so that concurrent callers get distinct values, counting 0, 1, 2 and so on.
     */
    public long nextId() {
        synchronized (this) {
            return idCounter++;
        }
    }

    public SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            Context storageContext;
            if (storageMode == STORAGE_DEVICE_PROTECTED) {
                // Mode 1 takes its context from PermissionChecker.getDeviceStorageContext instead
                // of using the helper's own context.
                storageContext = PermissionChecker.getDeviceStorageContext(this.context);
            } else {
                storageContext = this.context;
            }
            sharedPreferences = storageContext.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }
}
