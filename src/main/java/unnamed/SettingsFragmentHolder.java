/*
 * Holds a reference to the TV guide source settings fragment so that code outside the fragment can
 * reach it.
 */
package unnamed;

import ar.zalvilin.livetv.settings.ui.tvguide.TvGuideSourceSettingsFragment;

/** The TV guide source page whose view model TvGuideViewModelFactory makes. */
public final class SettingsFragmentHolder {
    public final TvGuideSourceSettingsFragment this$0;

    public SettingsFragmentHolder(TvGuideSourceSettingsFragment fragment) {
        this$0 = fragment;
    }
}
