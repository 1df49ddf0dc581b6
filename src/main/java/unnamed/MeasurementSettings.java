/*
 * Exposes one writable string preference for the app instance id.
 */
package unnamed;

/** The measurement service's stored settings that AppInstanceIdFetcher writes. */
public abstract class MeasurementSettings {
    public PreferenceString appInstanceIdPref;
}
