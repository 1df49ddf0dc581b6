/*
 * Declares a cancellable step that starts its next data fetch on demand. It reports back through a
 * callback when data is ready, when a fetch fails, or when work must be rescheduled.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;

public interface FetchGenerator {

    interface FetchCallback {

        void onDataFetcherReady(Key sourceKey, Object data, ResourceLoader<?> fetcher,
                                DataSource dataSource, Key attemptedKey);

        void onDataFetcherFailed(Key attemptedKey, Exception e, ResourceLoader<?> fetcher,
                                 DataSource dataSource);

        void reschedule();
    }

    boolean startNext();

    void cancel();
}
