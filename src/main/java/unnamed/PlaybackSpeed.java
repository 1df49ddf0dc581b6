package unnamed;

/**
 * The constants only carry identity and ordinal; no speed number can be read back from them.
 */
public enum PlaybackSpeed {
    LOW(0.5f), NORMAL(1f), HIGH(1.5f);

    // the value is not kept
    PlaybackSpeed(float value) {
    }
}
