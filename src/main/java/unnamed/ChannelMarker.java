package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * DAO of the playlists table and its TV guide sources (implemented by PlaylistDao).
 */
public interface ChannelMarker {
    long insert(Playlist playlist);

    LiveData<PlaylistForSettings> getPlaylistForSettings(long playlistId, long defaultTvgSourceId);

    List<Playlist> getAllPlaylists();

    void setEnabled(long playlistId, boolean isEnabled);

    PlaylistForTvGuide getPlaylistTvgInfo(long playlistId, long defaultTvgSourceId);

    List<PlaylistForTvGuide> getEnabledPlaylistsTvgInfo(long defaultTvgSourceId);
}
