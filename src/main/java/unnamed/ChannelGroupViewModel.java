/*
 * Exposes the channel groups of one playlist as observable data and turns a bulk show or hide
 * request into background database work. applyVisibility walks the current group list and sorts
 * each group into one of two batches. A group with no options id yet goes into a batch of new rows
 * carrying the requested visibility. An existing options id goes into a change batch only when its
 * stored visibility differs. Each non-empty batch is handed to its own coroutine on the IO
 * dispatcher, and TimeFormatter.dirty records whether either batch had work.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final   class ChannelGroupViewModel extends BaseViewModel {

    /**
     * Playlist whose groups are loaded; it is also stamped into every row buildGroupRow creates.
     */
    public final long playlistId;
    /**
     * Bound once in the constructor. applyVisibility reads only its current value, so before the
     * repository has delivered a list the call does nothing.
     */
    public final LiveData<List<ChannelGroup>> groups;

    public ChannelGroupViewModel(long playlistId) {
        this.playlistId = playlistId;
        groups = ChannelRepository2.INSTANCE.getPlaylistGroups(this.playlistId);
    }

    /**
     * Uses 0 as the row id and ChannelSorting.DEFAULT for both sorting arguments; every other
     * optional argument is null or false.
     */
    public final ChannelRow buildGroupRow(String groupName, boolean visible) {
        ChannelGroupData channelGroupData = new ChannelGroupData(ChannelListType.GROUP, this.playlistId, groupName);
        ChannelSorting channelSorting = ChannelSorting.DEFAULT;
        ChannelRow channelRow =  ChannelRows.createChannelRow(0L, channelGroupData, null, channelSorting, channelSorting, visible, null, false, null, false, null);

        return channelRow;
    }

    public final void applyVisibility(final boolean visible, boolean vodOnly) {
        ArrayList newRows = new ArrayList();
        ArrayList changedIds = new ArrayList();


        // A null value leaves both batches empty, so no coroutine starts and dirty is set to
        // false.
        List<ChannelGroup> list = this.groups.getValue();
        if (list != null) {
            for (ChannelGroup channelGroup : list) {
                String name = channelGroup.groupName;
                if (name != null) {
                    // Groups with a null or empty name are skipped entirely.
                    if (true ^ name.length() == 0) {
                        // With vodOnly set, only groups whose isVod is exactly Boolean.TRUE are
                        // taken; a null isVod counts as not VOD.
                        if (!vodOnly || Intrinsics.areEqual(channelGroup.isVod, Boolean.valueOf(true))) {
                            Long optionsId = channelGroup.optionsId;
                            // Example with visible false: group A has no optionsId and gets a new
                            // row; group B has optionsId 5 and isVisible true, so 5 goes to
                            // changedIds.
                            if (optionsId == null) {
                                String groupName = channelGroup.groupName;
                                if (groupName != null) {

                                    newRows.add(buildGroupRow(groupName, visible));
                                } else {
                                    Intrinsics.throwNpe();

                                    throw null;
                                }
                            } else if (true ^ Intrinsics.areEqual(channelGroup.isVisible, Boolean.valueOf(visible))) {
                                if (optionsId != null) {
                                    changedIds.add(optionsId);
                                } else {
                                    Intrinsics.throwNpe();

                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Overwritten on every call: true if either batch has entries, false otherwise.
        TimeFormatter.dirty=(true^newRows.isEmpty()) || (true ^ changedIds.isEmpty()) ;
        if (true ^ newRows.isEmpty()) {
            // Both launches go to GlobalScope, so they outlive this view model, and nothing orders
            // the insert against the visibility update.
            CharUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new InsertChannelGroupsCoroutine(newRows, null), 2, null);
        }
        if (true ^ changedIds.isEmpty()) {
            CharUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new SetChannelGroupsVisibleContinuation(changedIds, visible, null), 2, null);
        }
    }
}
