/*
 * Loads one playlist once into live data, off the main thread, and then accepts new group
 * sortings. Each change is written by a global IO coroutine that is given both the old and the new
 * sorting, and the last sorting sent is remembered here.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The sorting of the groups of one playlist (playlists.groups_sorting), read from TvPlayer.db on
 * Room's query thread; a new sorting is stored with the current one as the previous sorting.
 */
public final class GroupsSortingViewModel extends BaseViewModel {
    public final long playlistId;
    public final MutableLiveData<Playlist> playlist = new MutableLiveData<>();
    private GroupSorting storedSorting;

    public GroupsSortingViewModel(long playlistId) {
        this.playlistId = playlistId;
        TvPlayerDatabase database = ChannelsListViewModel.database();
        // Uses postValue because this runs on Room's query executor, not on the main thread.
        database.getQueryExecutor().execute(() -> playlist.postValue(database.playlistDao().getPlaylistById(playlistId)));
    }

    /** Stores sorting unless it is the playlist's sorting already. */
    public final void setGroupsSorting(GroupSorting sorting) {
        Playlist current = playlist.getValue();
        // Nothing is written until the playlist has loaded.
        if (current == null) {
            return;
        }
        // Prefers the last sorting sent over the loaded row, which keeps its value from load time.
        // Starting from DEFAULT, sending NAME writes DEFAULT to NAME, and then sending MANUAL
        // names NAME as the previous sorting.
        GroupSorting previous = storedSorting != null ? storedSorting : current.groupsSorting;
        if (previous == sorting) {
            return;
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new PlaylistGroupsSortingUpdate(playlistId, previous, sorting, null));
        // Set right after launching, without waiting for the write to finish.
        storedSorting = sorting;
    }
}
