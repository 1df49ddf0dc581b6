/*
 * Builds a new DefaultMediaSource on each call from the media item, loader, extractor and listener
 * carried in the given params.
 */
package unnamed;

public final class MediaSourceFactory implements MediaSource.Factory {

    @Override
    public MediaSource create(MediaSource.Params params) {
        return (MediaSource) (new DefaultMediaSource(
                params.mediaItem,
                params.loader,
                params.extractor,
                params.listener));
    }
}
