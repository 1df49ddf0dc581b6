package unnamed;

/**
 * Forwards the pixel aspect ratio it was built with to every listener it is applied to.
 */
public final class SourceApplier implements ActionBus.Listener {

    private final PixelAspectRatio pixelAspectRatio;

    public SourceApplier(final PixelAspectRatio pixelAspectRatio) {
        this.pixelAspectRatio = pixelAspectRatio;
    }

    @Override
    public final void apply(final Player.Listener listener) {
        listener.apply(pixelAspectRatio);
    }
}
