/*
 * A FlagState whose isEnabled always returns false; it has no state that could change that.
 */
package unnamed;

/**
 * Makes the one FlagState that FeatureFlag keeps. No file shows where the flag's value comes
 * from, so it keeps its type's default: off.
 */
public final class FlagCreator implements FlagState {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
