/*
 * Exposes two LiveData lists that are taken from the repositories when the view model is
 * constructed.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class ContentListViewModel extends BaseViewModel {

  public final LiveData<List<TvgSource>> featuredItems = SourceRepository.getAllSources();

  public final LiveData<List<Playlist>> recentItems = PlaylistRepository.INSTANCE.getPlaylists();
}
