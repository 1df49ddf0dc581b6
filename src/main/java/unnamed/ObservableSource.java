/*
 * Supplies HLS playlist parsers, either with no input or for a given master playlist.
 */
package unnamed;

import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;

public interface ObservableSource {
    ParsingLoadable.Parser<HlsPlaylist> subscribe();

    ParsingLoadable.Parser<HlsPlaylist> subscribe(HlsMasterPlaylist request);
}
