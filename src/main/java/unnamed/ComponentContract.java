/*
 * The getters through which a component hands out its context, loggers, task scheduler and
 * metrics.
 */
package unnamed;

import android.content.Context;

/** What a component of the measurement host hands out of it. */
public interface ComponentContract {
    Logger2 getLogger2();

    TaskScheduler getTaskScheduler();

    Metrics getMetrics();

    Logger getLogger();

    Context getContext();
}
