package unnamed;

/** A task that the measurement service's scheduler runs later; its work is the subclass's. */
public abstract class DelayedTask {
    public final TaskScheduler scheduler;

    public DelayedTask(TaskScheduler scheduler) {
        Checks.checkNotNull(scheduler);
        this.scheduler = scheduler;
    }

    public abstract void runTask();
}
