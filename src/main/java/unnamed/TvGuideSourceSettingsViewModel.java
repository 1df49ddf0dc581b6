package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** The TV guide sources of tvg_sources, one of which a playlist takes as its additional source. */
public final class TvGuideSourceSettingsViewModel extends BaseViewModel {
    public final long playlistId;
    public final LiveData<List<TvgSource>> sources = SourceRepository.getAllSources();

    public TvGuideSourceSettingsViewModel(long playlistId) {
        this.playlistId = playlistId;
    }

    /** Stores source as the playlist's additional TV guide source, in place of the default one. */
    public void setAdditionalTvgSource(TvgSource source) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SetAdditionalTvgSourceIdContinuation(playlistId, source.id, false, null));
    }
}
