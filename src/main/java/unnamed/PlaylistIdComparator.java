/*
 * Orders playlist IDs by looking each one up in a shared map of channel lists and passing the sort
 * mode, both IDs and the first channel's playlist name and position to
 * PlaylistSortingKt.compareChannels.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Ref;

public final class PlaylistIdComparator<T> implements Comparator {
   /**
    * Read on every compare, so the map may be assigned after construction but must be set before
    * sorting; an unset holder throws UninitializedPropertyAccessException.
    */
   public final Ref.ObjectRef channelsHolder;
   public final int sortMode;

   public PlaylistIdComparator(Ref.ObjectRef channelsHolder, int sortMode) {
      this.channelsHolder = channelsHolder;
      this.sortMode = sortMode;
   }

   @java.lang.Override
   public int compare(Object o1, Object o2) {
      Long playlistId1 = (Long) o1;
      Long playlistId2 = (Long) o2;
      Object channelsMap1 = this.channelsHolder.element;
      if (channelsMap1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("channelsMapCopy");
         throw null;
      }
      Map map1 = (Map) channelsMap1;
      Intrinsics.checkExpressionValueIsNotNull(playlistId1, "playlistId1");
      // Each ID is expected to map to a non-empty channel list, and only its first channel is
      // consulted.
      ChannelForTvGuide channel1 = (ChannelForTvGuide) CollectionUtils.first((List) CollectionUtils.getList(map1, playlistId1));
      Object channelsMap2 = this.channelsHolder.element;
      if (channelsMap2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("channelsMapCopy");
         throw null;
      }
      Map map2 = (Map) channelsMap2;
      Intrinsics.checkExpressionValueIsNotNull(playlistId2, "playlistId2");
      ChannelForTvGuide channel2 = (ChannelForTvGuide) CollectionUtils.first((List) CollectionUtils.getList(map2, playlistId2));
      return PlaylistSortingKt.compareChannels(this.sortMode, playlistId1.longValue(), channel1.playlistName, channel1.playlistPosition, playlistId2.longValue(), channel2.playlistName, channel2.playlistPosition);
   }
}
