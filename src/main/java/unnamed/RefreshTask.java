package unnamed;

/*
 * Simple runnable that triggers a refresh on the owner's delegate. */
public final class RefreshTask implements Runnable {
    public final RefreshScheduler owner;
    public RefreshTask(RefreshScheduler owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        // Reads the target and delegate at run time, so a null at either link throws here.
        this.owner.target.delegate.refresh();
    }
}
