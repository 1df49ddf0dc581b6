/*
 * Builds the active-playlist view model for the playlist settings screen. It takes the playlist id
 * from the owning fragment's lazily held arguments. The requested class is only null-checked, and
 * any class asked for gets the same model type.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import ar.zalvilin.livetv.settings.ui.playlists.PlaylistSettingsFragment;
import kotlin.reflect.KProperty;

public final class PlaylistSettingsViewModelFactory implements ViewModelProvider.Factory {
    public final FragmentRef fragment;

    public PlaylistSettingsViewModelFactory(FragmentRef fragmentRef) {
        this.fragment = fragmentRef;
    }

    @Override
    public <U extends ViewModel> U create(Class<U> cls) {
        if (cls == null) {
            Intrinsics.throwParameterIsNullException("modelClass");
            throw null;
        }
        // The lazy is read here, not in the constructor, so the arguments are first read when the
        // provider asks for a model.
        Lazy lazy = fragment.owner.bundleContainer;
        KProperty property = PlaylistSettingsFragment.delegatedProperties[0];
        long playlistId = ((PlaylistSettingsFragment.Args) lazy.getValue()).playlistId;
        return (U) new ActivePlaylistViewModel(playlistId);
    }
}
