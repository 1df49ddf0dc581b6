/*
 * Stores a typed TV guide URL for one playlist in the background and reports the outcome through
 * saved. The work runs in GlobalScope on the IO dispatcher, so clearing the view model does not
 * cancel it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The TV guide URL of one playlist: a URL is stored as a TV guide source by
 * SourceRepository.ensureSourceId (with reuseStoredSource, the flag PlaylistViewModelFactory
 * passes, a source already stored for the URL is reused) and made the playlist's additional
 * source by SetAdditionalTvgSourceIdContinuation, as a source chosen on the TV guide sources page is.
 */
public final class PlaylistTvgUrlViewModel extends BaseViewModel {
    public final long playlistId;
    public final boolean reuseStoredSource;
    /** True once a URL is the playlist's source, false when it could not be stored. */
    public final MutableLiveData<Boolean> saved = new MutableLiveData<>();

    public PlaylistTvgUrlViewModel(long playlistId, boolean reuseStoredSource) {
        this.playlistId = playlistId;
        this.reuseStoredSource = reuseStoredSource;
    }

    public void setTvgUrl(String url) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            long sourceId = SourceRepository.ensureSourceId(url, reuseStoredSource, false);
            // A negative id means the URL was not stored; the playlist is then left unchanged and
            // saved becomes false.
            if (sourceId >= 0) {
                new SetAdditionalTvgSourceIdContinuation(playlistId, sourceId, false, null).invoke(scope, continuation);
            }
            // postValue is used because this runs off the main thread. Observers get the value
            // later on the main thread, and quick successive posts may merge into the last one.
            saved.postValue(sourceId >= 0);
            return Unit.INSTANCE;
        }).invokeOnCompletion(cause -> {
            // A non-null cause means the block failed or was cancelled, so observers still get
            // false. After a normal end the cause is null and nothing more is posted.
            if (cause != null) {
                saved.postValue(false);
            }
            return Unit.INSTANCE;
        });
    }
}
