package unnamed;

/**
 * Item animator with change animations turned off.
 */
public final class DefaultFlagHolder extends DefaultItemAnimator {
    public DefaultFlagHolder() {
        supportsChangeAnimations = false;
    }
}
