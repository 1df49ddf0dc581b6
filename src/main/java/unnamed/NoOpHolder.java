/*
 * Holds shared singleton instances of a Source and a Callback, neither of which declares methods
 * of its own.
 */
package unnamed;

public class NoOpHolder<R> implements Source<R> {
    public static final NoOpHolder<?> INSTANCE = new NoOpHolder<>();
    public static final Callback<?> CALLBACK = new NoOpCallback<>();

    public static class NoOpCallback<R> implements Callback<R> {
    }
}
