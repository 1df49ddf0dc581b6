/*
 * Small static helpers whose only shared state is dirty, a process-wide flag that any caller can
 * set or clear.
 */
package unnamed;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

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
        // 59.94 against 60 differs by 0.06 and does not match; 50 against 50.005 does.
        return Math.abs(rate - other) < 0.01f;
    }

    /**
     * The local wall-clock time "HH:mm" of an epoch second. The flag is the function's defaulted
     * parameter (bit 2 of mask); its callers leave it at its default.
     */
    public static String format(long epochSeconds, boolean flag, int mask) {
        // Uses the device zone at call time and 24-hour digits: epoch 0 gives "00:00" in a UTC
        // zone and "02:00" in UTC+2.
        return DateTimeFormatter.ofPattern("HH:mm").format(Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()));
    }

    /** The day of month, as put in front of a time range ("14, 20:00 — 21:00"). */
    public static DateTimeFormatter dayOfMonthFormatter() {
        // A single "d" gives no leading zero: day 5 prints "5", day 14 prints "14".
        return DateTimeFormatter.ofPattern("d");
    }
}
