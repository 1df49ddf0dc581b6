/*
 * An abstract, read-only source of metadata values. It has getters for every AppInfo field except
 * five: healthMonitor, firstOpen, installTimestamp, appType and deferredCollection.
 */
package unnamed;

import java.util.List;

/** An app's stored measurement metadata, as AppEventDispatcher reads it; the store is in no file. */
public abstract class AppMetadata {
    /**
     * Corresponds to AppInfo's packageName field.
     */
    public abstract String getAppId();

    public abstract String getGmpAppId();

    public abstract String getAppVersion();

    public abstract long getAppVersionCode();

    public abstract String getAppStore();

    public abstract long getGmpVersion();

    public abstract long getDevCertHash();

    public abstract boolean isMeasurementEnabled();

    public abstract String getAdminAppId();

    public abstract long getSdkVersion();

    public abstract boolean isSsaidCollectionEnabled();

    public abstract boolean isPersonalizedAdsEnabled();

    public abstract String getFirebaseInstanceId();

    /**
     * Boxed, so an implementation may return null here.
     */
    public abstract Boolean getAnalyticsCollectionEnabled();

    public abstract long getConfigTimestamp();

    public abstract List<String> getAllowedEvents();

    public abstract String getGaAppId();
}
