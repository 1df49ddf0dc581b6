/*
 * Callbacks an Android job service delegates to: finishing a job with a reschedule flag, handling
 * an intent, and stopping a job by ID.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallback {
    void finish(JobParameters jobParams, boolean wantsReschedule);

    void handleIntent(Intent intent);

    boolean stopJob(int jobId);
}
