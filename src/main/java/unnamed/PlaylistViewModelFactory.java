/*
 * A factory that returns a PlaylistTvgUrlViewModel for every requested class. The model is built
 * from the playlist in the held fragment's arguments, with true as its second argument.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import ar.zalvilin.livetv.settings.ui.playlists.PlaylistTvgUrlFragment;

public final class PlaylistViewModelFactory implements ViewModelProviders.ViewModelFactory {

    public final FragmentHolder2 fragmentHolder;

    public PlaylistViewModelFactory(FragmentHolder2 holder) {
        fragmentHolder = holder;
    }

    @Override
    public <U extends ViewModel> U create(Class<U> modelClass) {
        // A null modelClass is rejected before any model is built.
        if (modelClass == null) {
            Intrinsics.throwParameterIsNullException("modelClass");
            throw null;
        }

        // The requested class is not checked against the built type.
        return (U) new PlaylistTvgUrlViewModel(
                PlaylistTvgUrlFragment.getArgs(fragmentHolder.this$0).playlist,
                true
        );
    }
}
