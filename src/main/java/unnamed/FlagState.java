/*
 * A single-method interface: isEnabled tells whether the flag is on.
 */
package unnamed;

/** The measurement flag that FeatureFlag serves. */
public interface FlagState {
    boolean isEnabled();
}
