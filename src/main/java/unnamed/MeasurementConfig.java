/*
 * Abstract flag lookups, either global or for one app id; the implementation decides every answer.
 */
package unnamed;

/** The measurement service's config, as its preferences ask it about a flag. */
public abstract class MeasurementConfig {
    public abstract boolean isEnabled(Flag flag);

    public abstract boolean isEnabledForApp(String appId, Flag flag);

    /** Whether the app's manifest says whether to collect analytics. */
    public abstract boolean hasCollectionSetting();
}
