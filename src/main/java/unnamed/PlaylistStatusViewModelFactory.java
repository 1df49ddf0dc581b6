/*
 * Factory for ViewModelProvider that builds a PlaylistStatusViewModel from the owning fragment. It
 * uses the fragment's status source and the playlist id from its view-model arguments.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import ar.zalvilin.livetv.settings.ui.playlists.PlaylistStatusFragment;

public final class PlaylistStatusViewModelFactory implements ViewModelProvider.Factory {
    public final PlaylistStatusFactoryOwner owner;

    public PlaylistStatusViewModelFactory(PlaylistStatusFactoryOwner playlistStatusFactoryOwner) {
        this.owner = playlistStatusFactoryOwner;
    }

    @Override
    public <U extends ViewModel> U create(Class<U> cls) {
        if (cls != null) {
            // The status source and playlist id are read from the owner's fragment on each create
            // call, not captured when the factory is built. Any non-null class gets this same
            // view-model type.
            return (U) new PlaylistStatusViewModel(PlaylistStatusFragment.getStatusSource(this.owner.this$0).statusSource, this.owner.this$0.getViewModelArgs().playlistId);
        }
        // A null class is reported through Intrinsics under the parameter name "modelClass".
        Intrinsics.throwParameterIsNullNPE("modelClass");
        throw null;
    }
}
