package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;

/**
 * Loads data of a given type and reports the outcome to a {@link Callback}.
 *
 * @param <T> The type of the loaded data.
 */
public interface ResourceLoader<T> {
    /**
     * Loads the data with the given priority and passes the outcome to the given {@link Callback}.
     *
     * @param priority the priority of the load.
     * @param callback the callback that receives the outcome.
     */
    void loadData(Priority priority, Callback<? super T> callback);

    /**
     * Releases resources held by the load.
     */
    void cleanup();

    /**
     * Stops a load that is in progress.
     */
    void cancel();

    /**
     * Returns the class of the loaded data.
     */
    Class<T> getDataClass();

    /**
     * Returns the {@link DataSource} of the loaded data.
     */
    DataSource getDataSource();

    /**
     * Receives the outcome of a load.
     *
     * @param <T> The type of the loaded data.
     */
    interface Callback<T> {

        /**
         * Called with the loaded data.
         *
         * @param data The loaded data.
         */
        void onDataReady(T data);

        /**
         * Called when the load fails.
         *
         * @param e the {@link Exception} the load failed with.
         */
        void onLoadFailed(Exception e);
    }
}
