package unnamed;

/**
 * This listener holds no state, so one shared instance serves every dispatch.
 */
public final class OneValueApplier implements ActionBus.Listener {
    public static final OneValueApplier INSTANCE = new OneValueApplier();

    private OneValueApplier() {}

    @Override
    public final void apply(Player.Listener listener) {
        // The argument is always the fixed value 1, whatever the listener's current state.
        listener.onPositionDiscontinuity(1);
    }
}
