/*
 * Reads licence state from AppSettings' delegated properties, passing AppSettings.instance and the
 * matching propertyRefs entry as the delegate's receiver and property. The getters below are
 * aliases. The text getters all return the device object id and the numeric ones all return the
 * status, so a change to either source changes every alias.
 */
package unnamed;

/**
 * The licence and device-registration state that the gated features read, kept in AppSettings'
 * preferences: the object id of the registered device (a non-empty id unlocks on its own), the
 * stored status (2 is licensed) and the time of the last check of the app info. Each caller names
 * the text and the status by its own getter. Until the backend answers, the id is empty and the
 * status keeps its stored default, so the gates stay locked.
 */
public class AppResources {
    public static final AppResources INSTANCE = new AppResources();
    public static final AppResources instance = INSTANCE;

    public long getLastCheckTime() {
        // Index 156 is the property reference paired with lastCheckAppInfoTime. The delegate
        // returns a boxed value, hence the Number cast and longValue.
        return ((Number) AppSettings.lastCheckAppInfoTime.getValue(AppSettings.instance, AppSettings.propertyRefs[156])).longValue();
    }

    public void setLastCheckTime(long value) {
        AppSettings.lastCheckAppInfoTime.setValue(AppSettings.instance, AppSettings.propertyRefs[156], Long.valueOf(value));
    }

    public String getDeviceObjectId() {
        return (String) AppSettings.deviceObjectId.getValue(AppSettings.instance, AppSettings.propertyRefs[157]);
    }

    public int getStatus() {
        // Reads the value stored under audioCodecStatus through index 162; keep that index and
        // this delegate together.
        return ((Number) AppSettings.audioCodecStatus.getValue(AppSettings.instance, AppSettings.propertyRefs[162])).intValue();
    }

    public CharSequence getLabel() { return getDeviceObjectId(); }
    public CharSequence getAppName() { return getDeviceObjectId(); }
    public CharSequence getPackageLabel() { return getDeviceObjectId(); }
    public CharSequence getSearchQuery() { return getDeviceObjectId(); }
    public CharSequence getResourceText() { return getDeviceObjectId(); }

    public int getOrientation() { return getStatus(); }
    public int getCount() { return getStatus(); }
    public int getConfigurationCount() { return getStatus(); }
    public int getSearchMode() { return getStatus(); }
    public int getResourceCount() { return getStatus(); }
    public int getAppVersion() { return getStatus(); }
}
