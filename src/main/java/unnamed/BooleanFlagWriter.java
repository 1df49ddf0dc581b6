package unnamed;

public final class BooleanFlagWriter implements ActionBus.Listener {
    private final boolean shuffleModeEnabled;

    public BooleanFlagWriter(boolean z) {
        this.shuffleModeEnabled = z;
    }

    @Override
    public final void dispatch(PlayerEvents.Listener listener) {
        // Replays the stored flag to each listener; the value is fixed at construction.
        listener.onShuffleModeEnabledChanged(this.shuffleModeEnabled);
    }
}
