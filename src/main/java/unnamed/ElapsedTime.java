package unnamed;

import android.annotation.TargetApi;
import android.os.SystemClock;

public final class ElapsedTime {
    /**
     * Nanoseconds to milliseconds factor, 1e-6; 2,500,000 ns gives 2.5 ms.
     */
    public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10.0, 6.0);

    /**
     * startTime must come from now(), so both values use the same monotonic clock.
     */
    public static double elapsedMillis(long startTime) {
        return (SystemClock.elapsedRealtimeNanos() - startTime) * NANOS_TO_MILLIS;
    }

    @TargetApi(17)
    public static long now() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
