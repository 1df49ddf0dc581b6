/*
 * Each method starts a coroutine on GlobalScope with the IO dispatcher and returns at once. The
 * database work runs later, off the main thread, and is not tied to this view model, so it
 * finishes even after the screen is gone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The jobs on the TV guide sources of tvg_sources (their list is ChannelListViewModel's): one is
 * made a playlist's additional source; sources are added, renamed, shifted and deleted here.
 */
public final class TvGuideSourceSettingsViewModel extends BaseViewModel {
    public final long playlistId;

    public TvGuideSourceSettingsViewModel(long playlistId) {
        // playlistId is fixed per instance and used only by setAdditionalTvgSource; the other jobs
        // act on a source id alone.
        this.playlistId = playlistId;
    }

    /** Stores source as the playlist's additional TV guide source, in place of the default one. */
    public void setAdditionalTvgSource(TvgSource source) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SetAdditionalTvgSourceIdContinuation(playlistId, source.id, false, null));
    }

    /** Stores a source for url unless one is stored; onDone gets true, on the main thread, when one already was. */
    public void addTvgSource(String url, Function1<Boolean, Unit> onDone) {
        // The lambda is the coroutine body: it hands its continuation on so addTvgSourceCoroutine
        // can suspend, and only this job reports back, through onDone.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> AddTvgSourceCoroutineKt.addTvgSourceCoroutine(url, onDone, continuation));
    }

    /** Renames source (tvg_sources.name takes an empty name as it is). */
    public void setTvgSourceName(TvgSource source, String name) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new TvgSourceNameUpdate(source.id, name, null));
    }

    /** Shifts the programmes of source by minutes. */
    public void setTvgSourceTimeOffset(TvgSource source, int minutes) {
        // Its constructor's names are swapped: the first (long) argument is bound to the statement's
        // id, the second (int) to time_offset, as the types of tvg_sources' columns are.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SetTvgSourceTimeOffsetCoroutine(source.id, minutes, null));
    }

    public void deleteTvgSource(TvgSource source) {
        // Only the id is passed, so the job acts on that row whatever the object's other fields
        // hold.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new DeleteTvgSourceContinuation(source.id, null));
    }
}
