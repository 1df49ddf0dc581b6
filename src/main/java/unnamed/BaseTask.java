/*
 * An empty base class with a nested options type that ignores its argument.
 */
package unnamed;

/** The base of ResettableBase; its DataOptions is the base of DefaultBaseAdapter. */
public abstract class BaseTask {

    public static class DataOptions {
        public DataOptions(Object options) {
        }
    }
}
