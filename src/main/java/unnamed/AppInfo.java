/*
 * An immutable value that holds the app's measurement details. All fields are public and final and
 * are set only in the constructor, in the same order as its parameters. Nothing is validated, so
 * null strings and a null list pass through as given.
 */
package unnamed;

import java.util.List;

/**
 * The app's details that the measurement service's calls carry, in the order AppEventDispatcher
 * builds them from the stored metadata; healthMonitor, firstOpen, installTimestamp, appType and
 * deferredCollection are those it passes empty.
 */
public final class AppInfo {
    public final String packageName;
    public final String gmpAppId;
    public final String appVersion;
    public final long appVersionCode;
    public final String appStore;
    public final long gmpVersion;
    public final long devCertHash;
    public final String healthMonitor;
    public final boolean measurementEnabled;
    public final boolean firstOpen;
    public final String adminAppId;
    public final long sdkVersion;
    public final long installTimestamp;
    public final int appType;
    public final boolean ssaidCollectionEnabled;
    public final boolean personalizedAdsEnabled;
    public final boolean deferredCollection;
    public final String firebaseInstanceId;
    /**
     * Boxed, so unlike the other flags this one may hold null as a third state.
     */
    public final Boolean analyticsCollectionEnabled;
    public final long configTimestamp;
    /**
     * Holds the caller's own list without copying it, so later changes to that list show here.
     */
    public final List<String> allowedEvents;
    public final String gaAppId;

    /**
     * Arguments map to fields by position. Several longs and booleans sit next to each other, so
     * swapped arguments still compile; keep every call in the field order.
     */
    public AppInfo(String packageName, String gmpAppId, String appVersion, long appVersionCode, String appStore,
            long gmpVersion, long devCertHash, String healthMonitor, boolean measurementEnabled, boolean firstOpen,
            String adminAppId, long sdkVersion, long installTimestamp, int appType, boolean ssaidCollectionEnabled,
            boolean personalizedAdsEnabled, boolean deferredCollection, String firebaseInstanceId,
            Boolean analyticsCollectionEnabled, long configTimestamp, List<String> allowedEvents, String gaAppId) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
        this.appStore = appStore;
        this.gmpVersion = gmpVersion;
        this.devCertHash = devCertHash;
        this.healthMonitor = healthMonitor;
        this.measurementEnabled = measurementEnabled;
        this.firstOpen = firstOpen;
        this.adminAppId = adminAppId;
        this.sdkVersion = sdkVersion;
        this.installTimestamp = installTimestamp;
        this.appType = appType;
        this.ssaidCollectionEnabled = ssaidCollectionEnabled;
        this.personalizedAdsEnabled = personalizedAdsEnabled;
        this.deferredCollection = deferredCollection;
        this.firebaseInstanceId = firebaseInstanceId;
        this.analyticsCollectionEnabled = analyticsCollectionEnabled;
        this.configTimestamp = configTimestamp;
        this.allowedEvents = allowedEvents;
        this.gaAppId = gaAppId;
    }
}
