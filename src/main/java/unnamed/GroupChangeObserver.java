/*
 * Re-sorts the repository's channel list when a settings row arrives with a changed channel sort
 * order. It reads the channel and group sorting from the row and stores the channel sorting on the
 * repository. It then takes the current group channel list from its live data, posts a state copy
 * holding the re-sorted list, and requests a refresh.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class GroupChangeObserver<T> implements ValueConsumer {

    public final ChannelRepository repository;

    public GroupChangeObserver(ChannelRepository repo) {
        repository = repo;
    }

    @Override
    public void accept(Object o) {
        ChannelRow cursor = (ChannelRow) o;
        ChannelSorting sorting = DatabaseFactory.CursorUtil.getSorting(cursor);
        // An unchanged sorting returns at once, so repeated rows with the same order post nothing.
        if (repository.sorting != sorting) {
            repository.sorting = sorting;
            final ChannelSorting groupSorting = DatabaseFactory.CursorUtil.getGroupSorting(cursor);
            LiveData<List<Channel>> data = repository.groupChannelsLiveData;
            // The group live data must be assigned before the first change arrives; otherwise an
            // uninitialized-property exception is thrown.
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException("groupChannelsLiveData");
                throw null;
            }
            final List<Channel> channels = data.getValue();
            // With no current list, the new sorting is still stored, but nothing is posted or
            // refreshed.
            if (channels != null) {
                Intrinsics.checkNotNullExpressionValue(channels, "channels");
                repository.channelsLiveData.postValue(
                        ChannelRepository.State.copy$default(repository.newBuilder(), null, ChannelSortingKt.sortChannelEntries(channels, groupSorting, sorting), 1)
                );
                ChannelRepository.refresh$default(repository, false, 1);
            }
        }
    }
}
