/*
 * Hosts the settings fragment in android.R.id.content, and open swaps in other pages on the back
 * stack. SettingsFragment inflates R.xml.settings and observes two view models, whose events set
 * preference summaries. It sends the folder preferences to FolderPickerFragment and stores the
 * picked folder through the preference's own change path. Clicks on backup, restore, send logs and
 * playlists are handled by key.
 */
package ar.zalvilin.livetv.settings.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import java.io.File;

import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.settings.ui.playlists.PlaylistsFragment;
import unnamed.AboutSettingsViewModel;
import unnamed.EmptyViewModelFactory;
import unnamed.GeneralSettingsViewModel;
import unnamed.GeneralSettingsViewModel.GeneralSettingsEvent;
import unnamed.LogoUriResolver;

/** The settings: the preferences of AppSettings, stored under its keys in the default preferences. */
public final class SettingsActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }

    /** Shows page over the settings; Back returns to them. */
    public void open(Fragment page) {
        // replace destroys the settings' view, but the transaction stays on the back stack, so
        // Back brings it back.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, page)
                .addToBackStack(null)
                .commit();
    }

    /** Besides the preferences: the Playlists page, backup and restore in the backup folder, and sending the logs. */
    public static final class SettingsFragment extends PreferenceFragmentCompat {
        /**
         * Joined under the stored backupFolder to make the backup and restore path.
         */
        public static final String BACKUP_FILE = "livetv-backup.zip";
        private GeneralSettingsViewModel general;
        private AboutSettingsViewModel about;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.settings, rootKey);
            general = new ViewModelProvider(this, new EmptyViewModelFactory()).get(GeneralSettingsViewModel.class);
            about = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AboutSettingsViewModel.class);
            // Observed with the fragment itself as lifecycle owner, because a
            // PreferenceFragmentCompat's own lifecycle drives its preferences.
            general.events.observe(this, event -> {
                if (event instanceof GeneralSettingsEvent.BackupFinished) {
                    summary("backupData", ((GeneralSettingsEvent.BackupFinished) event).success
                            ? R.string.backup_finished : R.string.backup_failed);
                } else if (event instanceof GeneralSettingsEvent.RestoreDataEvent) {
                    summary("restoreData", ((GeneralSettingsEvent.RestoreDataEvent) event).success
                            ? R.string.restore_finished : R.string.restore_failed);
                }
            });
            // Every about event sets the logs_sent summary.
            about.events.observe(this, event -> summary("sendLogs", R.string.logs_sent));
            // LogoUriResolver indexes the logos folder once: a new folder is indexed anew at the next logo.
            findPreference("logosFolder").setOnPreferenceChangeListener((preference, folder) -> {
                LogoUriResolver.INSTANCE.clearIndex();
                // Returning true lets the new folder be stored.
                return true;
            });
            // A folder picked for a folder preference is stored as that preference's own change.
            getParentFragmentManager().setFragmentResultListener(FolderPickerFragment.KEY_RESULT, this, (request, result) -> {
                EditTextPreference preference = findPreference(result.getString(FolderPickerFragment.KEY));
                String folder = result.getString(FolderPickerFragment.KEY_FOLDER);
                // callChangeListener runs the preference's listener (for logosFolder, the index
                // clear), and setText stores the folder only when that listener returns true.
                if (preference.callChangeListener(folder)) {
                    preference.setText(folder);
                }
            });
        }

        /** The logos and backup folders are picked among the storage's folders (FolderPickerFragment). */
        @Override
        public void onDisplayPreferenceDialog(Preference preference) {
            // Only these two keys are sent to the picker; every other preference gets the default
            // dialog.
            if (preference.getKey().equals("logosFolder") || preference.getKey().equals("backupFolder")) {
                ((SettingsActivity) requireActivity()).open(FolderPickerFragment.newInstance(preference.getKey(),
                        ((EditTextPreference) preference).getText()));
            } else {
                super.onDisplayPreferenceDialog(preference);
            }
        }

        private void summary(String key, int text) {
            Preference preference = findPreference(key);
            // setSummary(int) takes a string resource id.
            preference.setSummary(text);
        }

        @Override
        public boolean onPreferenceTreeClick(Preference preference) {
            // The backup folder is read again on every click, so a folder just picked applies at
            // once.
            String folder = getPreferenceManager().getSharedPreferences().getString("backupFolder", "");
            String backupPath = new File(folder, BACKUP_FILE).getPath();
            switch (preference.getKey()) {
                // Each handled key returns true to mark the click as consumed, and the default
                // case leaves other keys to the superclass.
                case "backupData":
                    general.backupData(backupPath, null);
                    return true;
                case "restoreData":
                    general.restoreDataPhase1(backupPath);
                    return true;
                case "sendLogs":
                    about.sendLogs(versionCode());
                    return true;
                case "playlists":
                    ((SettingsActivity) requireActivity()).open(new PlaylistsFragment());
                    return true;
                default:
                    return super.onPreferenceTreeClick(preference);
            }
        }

        private int versionCode() {
            try {
                return requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // When the package cannot be found, the logs are sent with version code 0.
                return 0;
            }
        }
    }
}
