/*
 * ViewModel factory for the TV guide source settings screen. It builds a
 * TvGuideSourceSettingsViewModel for the playlist id held in the owning fragment's Args, whatever
 * class is requested.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import ar.zalvilin.livetv.settings.ui.tvguide.TvGuideSourceSettingsFragment;

public final class TvGuideViewModelFactory implements ViewModelProvider.Factory {
    public final SettingsFragmentHolder holder;

    public TvGuideViewModelFactory(SettingsFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public <U extends ViewModel> U create(Class<U> modelClass) {
        if (modelClass != null) {
            // The Lazy resolves the fragment's Args on first use and then reuses them, so create
            // must run once those arguments can be read.
            Lazy lazy = this.holder.this$0.argsLazy;
            TvGuideSourceSettingsFragment.Args settingsArgs = (TvGuideSourceSettingsFragment.Args) lazy.getValue();
            return (U) new TvGuideSourceSettingsViewModel(settingsArgs.playlistId);
        }
        Intrinsics.throwParameterIsNullException("modelClass");
        throw null;
    }
}
