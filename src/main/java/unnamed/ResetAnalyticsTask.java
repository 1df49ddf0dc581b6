/*
 * Resets analytics state as of a given timestamp. It stops engagement timing, records the reset
 * time and adjusts stored preferences, then clears the service client's app state and local store.
 * It queues a reset message with app metadata to the service, resets the session tracker when the
 * flags allow, and finally queues a fetch of the app instance id into a new reference.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Task encapsulating the work to be done when resetting analytics data.
 */
public final class ResetAnalyticsTask implements Runnable {
    public final AnalyticsFrontend analytics;
    public final long timestamp;
    public ResetAnalyticsTask(AnalyticsFrontend analytics, long timestamp) {
        this.analytics = analytics;
        this.timestamp = timestamp;
    }
    @Override
    public final void run() {
        long j = this.timestamp;
        this.analytics.checkThread();
        this.analytics.checkState();
        this.analytics.checkInitialized();
        this.analytics.getLog().infoLogger.log("Resetting analytics data (FE)");
        SessionController sessionController = this.analytics.getSessionController();
        sessionController.checkThread();
        EngagementTracker engagementTracker = sessionController.engagementTracker;
        // Cancels the pending timeout and zeroes both engagement times, so timing starts again
        // from nothing after the reset.
        engagementTracker.timeoutTask.cancel();
        engagementTracker.startTime = 0L;
        engagementTracker.lastTime = 0L;
        // Read before any preference changes. When no collection setting is configured, the
        // measurement flag becomes the inverse of this value, and disabledAfterReset stores the
        // same inverse.
        boolean isEnabled = this.analytics.holder.isEnabled();
        PreferenceStore prefs = this.analytics.getPreferenceStore();
        prefs.resetTimestamp.set(j);
        if (!TextUtils.isEmpty(prefs.getStore().cachedValue.getValue())) {
            prefs.cachedValue.setValue(null);
        }
        // The session counter is cleared only when both the global feature flag and the
        // RESET_SESSION config key are on; the same pair gates the session tracker reset below.
        if (FeatureFlag.isEnabled() && prefs.app.config.isEnabled(ConfigKeys.RESET_SESSION)) {
            prefs.sessionCounter.set(0L);
        }
        if (!prefs.app.config.hasCollectionSetting()) {
            prefs.setMeasurementEnabled(!isEnabled);
        }
        ServiceHandler serviceClient = this.analytics.getServiceClient();
        serviceClient.checkOnWorkerThread();
        serviceClient.checkState();
        serviceClient.checkInitialized();
        // Built before resetAppState and the local store clear, so the queued reset message
        // carries the app info as it stood at this point.
        AppInfo resetMetadata = serviceClient.buildAppInfo(false);
        serviceClient.resetAppState();
        serviceClient.getLocalStore().clear();
        serviceClient.runWhenConnected(new ServiceResetTask(serviceClient, resetMetadata));
        if (FeatureFlag.isEnabled() && this.analytics.holder.config.isEnabled(ConfigKeys.RESET_SESSION)) {
            this.analytics.getSessionController().sessionTracker.reset();
        }
        this.analytics.disabledAfterReset = !isEnabled;
        // Queue a follow-up request with fresh metadata.
        ServiceHandler queryClient = this.analytics.getServiceClient();
        // New empty reference handed only to the fetcher; nothing here reads it afterwards.
        AtomicReference reference = new AtomicReference<>();
        queryClient.checkOnWorkerThread();
        queryClient.checkInitialized();
        AppInfo queryMetadata = queryClient.buildAppInfo(false);
        queryClient.runWhenConnected(new AppInstanceIdFetcher(queryClient, reference, queryMetadata));
    }
}
