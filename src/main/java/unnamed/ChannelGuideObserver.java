/*
 * Watches channel rows and re-sorts the loaded TV guide channel list when the row's sorting
 * changes. Each row is turned into a ChannelSorting and compared with the view model's current
 * one. On a change, the new sorting is stored first. The currently loaded channels are then
 * re-sorted from the row's previous sorting to the new one and posted, with the current group, to
 * channelsLiveData. channelsForTvGuideLiveData must be initialized before any row arrives.
 * currentGroup must be non-null once channels are loaded.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class ChannelGuideObserver<T> implements ValueConsumer {

   public final TvGuideViewModel viewModel;

   public ChannelGuideObserver(TvGuideViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object it) {
      ChannelRow row = (ChannelRow)it;
      TvGuideViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         throw null;
      }

         ChannelSorting newSorting = ChannelRows.CursorUtil.getSorting(row);
         // An unchanged sorting posts nothing, so repeated rows with the same sorting cause no
         // extra list updates.
         if (viewModel.sorting != newSorting) {
            // The sorting is stored before the list is checked. If no channels are loaded yet, the
            // new sorting is still kept even though nothing is posted.
            viewModel.sorting = newSorting;
            ChannelSorting previousSorting = ChannelRows.CursorUtil.getPreviousSorting(row);
            LiveData<List<ChannelEntry>> channelsData = viewModel.channelsForTvGuideLiveData;
            if (channelsData == null) {
               Intrinsics.throwUninitializedPropertyAccessException("channelsForTvGuideLiveData");
               throw null;
            }

            List<ChannelEntry> channels = channelsData.getValue();
            // With no loaded value the update is skipped. Later loads are expected to use
            // viewModel.sorting, which is already set.
            if (channels != null) {

               MutableChannelsLiveData channelsLiveData = viewModel.channelsLiveData;
               ChannelGroupData currentGroup = viewModel.currentGroup;
               if (currentGroup == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               // postValue may be called off the main thread; observers receive the sorted list
               // together with the group it belongs to.
               channelsLiveData.postValue(new TvGuideViewModel.ChannelsUpdate(
                       ChannelSortingKt.sortChannelEntries(channels, previousSorting, newSorting), currentGroup));
            }
         }

   }
}
