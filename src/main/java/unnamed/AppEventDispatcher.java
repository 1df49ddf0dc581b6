/*
 * Runnable that looks up stored metadata for one package and, if the app is known, builds an
 * AppInfo from it and hands the event and that AppInfo to the context's beginDispatch. The event
 * is dropped when no metadata or app version is stored, or when the stored version is reported not
 * to match the installed one. A version that cannot be checked is only logged. The GA app ID is
 * attached only when both a global feature flag and a per-app config setting allow it.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

public final class AppEventDispatcher implements Runnable {
    public final ServiceContext event;
    public final String packageName;
    public final EventContextHolder service;

    public AppEventDispatcher(EventContextHolder service, ServiceContext event, String packageName) {
        this.service = service;
        this.event = event;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        service.context.ensureInitialized();
        EventContext context = service.context;
        AppMetadata metadata = context.getDatabase().getAppMetadata(packageName);
        // Missing metadata and a null or empty app version both fall through to the else branch,
        // where the event is dropped.
        if (metadata != null && !TextUtils.isEmpty(metadata.getAppVersion())) {
            // The Boolean has three outcomes: null means the package could not be checked and
            // dispatch continues, false drops the event, and true continues.
            Boolean versionMatches = context.matchesInstalledVersion(metadata);
            if (versionMatches == null) {
                // Events named _ui skip this warning but still go on to dispatch.
                if (!"_ui".equals(event.name)) {
                    context.app.getLogger().warnLogger.log("Could not find package. appId", LogHelper.wrapAppId(packageName));
                }
            } else if (!versionMatches) {
                context.app.getLogger().errorLogger.log("App version does not match; dropping event. appId", LogHelper.wrapAppId(packageName));
                return;
            }
            String gmpAppId = metadata.getGmpAppId();
            String appVersion = metadata.getAppVersion();
            long appVersionCode = metadata.getAppVersionCode();
            String appStore = metadata.getAppStore();
            long gmpVersion = metadata.getGmpVersion();
            long devCertHash = metadata.getDevCertHash();
            boolean measurementEnabled = metadata.isMeasurementEnabled();
            String adminAppId = metadata.getAdminAppId();
            long sdkVersion = metadata.getSdkVersion();
            boolean ssaidCollectionEnabled = metadata.isSsaidCollectionEnabled();
            boolean personalizedAdsEnabled = metadata.isPersonalizedAdsEnabled();
            String firebaseInstanceId = metadata.getFirebaseInstanceId();
            Boolean analyticsCollectionEnabled = metadata.getAnalyticsCollectionEnabled();
            long configTimestamp = metadata.getConfigTimestamp();
            List<String> allowedEvents = metadata.getAllowedEvents();
            String gaAppId;
            // 仅在功能开关与应用配置都允许时才附带 GA 应用 ID
            if (FeatureFlag.isEnabled() && context.app.config.isEnabledForApp(metadata.getAppId(), ConfigKeys.GA_APP_ID)) {
                gaAppId = metadata.getGaAppId();
            } else {
                gaAppId = null;
            }
            // The AppInfo positions not taken from metadata get the same fixed values (null,
            // false, 0L, 0, false) for every dispatched event.
            context.beginDispatch(event,
                    new AppInfo(packageName, gmpAppId, appVersion, appVersionCode, appStore, gmpVersion, devCertHash, null,
                            measurementEnabled, false, adminAppId, sdkVersion, 0L, 0, ssaidCollectionEnabled,
                            personalizedAdsEnabled, false, firebaseInstanceId, analyticsCollectionEnabled, configTimestamp,
                            allowedEvents, gaAppId));
        } else {
            context.app.getLogger().debugLogger.log("No app data available; dropping event", packageName);
        }
    }
}
