package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Basic ViewModel exposing the current list of {@link TvgSource}s.
 */
public final class ChannelListViewModel extends BaseViewModel {
    /**
     * The LiveData is fetched once, when this view model is constructed.
     */
    public final LiveData<List<TvgSource>> channels = SourceRepository.getAllSources();
}
