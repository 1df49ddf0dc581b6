/*
 * Subclass of BaseTask.DataOptions that always passes null to the parent constructor.
 */
package unnamed;

public class DefaultBaseAdapter extends BaseTask.DataOptions {
    protected DefaultBaseAdapter() {
        super(null);
    }
}
