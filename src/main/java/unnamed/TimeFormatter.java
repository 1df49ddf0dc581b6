package unnamed;

/**
 * Top-level helpers of the app's time and display code under the name the code calls them by: the
 * flag that the channel-groups screen sets when it has rows to write, and the match of two display
 * refresh rates.
 */
public final class TimeFormatter {
    public static boolean dirty;

    private TimeFormatter() {
    }

    /** Two refresh rates match when they differ by less than 0.01 Hz (59.94 reported as 59.940002). */
    public static boolean isCloseTo(float rate, float other) {
        return Math.abs(rate - other) < 0.01f;
    }
}
