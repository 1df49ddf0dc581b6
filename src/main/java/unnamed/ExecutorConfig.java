/*
 * Bundles a main executor, a background executor and a DiffUtil item callback; the Builder fills
 * in a background executor when none was set.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import androidx.recyclerview.widget.DiffUtil;

public final class ExecutorConfig<T> {
    public final Executor backgroundExecutor;
    public final Executor mainExecutor;
    public final DiffUtil.ItemCallback<T> callback;

    public ExecutorConfig(Executor mainExecutor, Executor backgroundExecutor, DiffUtil.ItemCallback<T> callback) {
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.callback = callback;
    }

    public static final class Builder<T> {
        public Executor backgroundExecutor;
        public final DiffUtil.ItemCallback<T> callback;

        /**
         * Guards the lazy creation of defaultExecutor, which every Builder in the process shares.
         */
        public static final Object lock = new Object();
        public static Executor defaultExecutor;

        public Builder(DiffUtil.ItemCallback<T> callback) {
            this.callback = callback;
        }

        public ExecutorConfig<T> build() {
            // Only an unset executor is replaced; an executor the caller set is kept.
            if (this.backgroundExecutor == null) {
                synchronized(lock) {
                    if (defaultExecutor == null) {
                        // Created at most once, with two threads, and not shut down here; later
                        // builds reuse it.
                        defaultExecutor = Executors.newFixedThreadPool(2);
                    }
                }

                this.backgroundExecutor = defaultExecutor;
            }

            // The main executor is always null from build, since the Builder has no field for it.
            return new ExecutorConfig<>(null, this.backgroundExecutor, this.callback);
        }
    }
}
