package unnamed;

public abstract class ResettableBase extends BaseTask {
    // Does nothing by default.
    public void reset() {
    }
}
