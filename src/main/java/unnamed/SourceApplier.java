/*
 * Wraps one video size notification as a ListenerSet event. The aspect ratio value is captured at
 * construction, and it is passed to onVideoSizeChanged of every listener the set invokes this
 * event on.
 */
package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;

public final class SourceApplier implements ListenerSet.Event<PlayerApi.Listener> {

    private final PixelAspectRatio pixelAspectRatio;

    public SourceApplier(final PixelAspectRatio pixelAspectRatio) {
        this.pixelAspectRatio = pixelAspectRatio;
    }

    @Override
    public final void invoke(final PlayerApi.Listener listener) {
        listener.onVideoSizeChanged(pixelAspectRatio);
    }
}
