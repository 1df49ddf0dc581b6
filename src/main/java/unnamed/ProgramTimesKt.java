/*
 * Tests whether the wall clock, moved by an offset in minutes, falls inside a window given in
 * epoch seconds. The private constructor keeps the class static-only.
 */
package unnamed;

/**
 * The shared airing-window helper that ProgramEntry.overlapsMinutes and TvgProgram.isOnAir hand
 * their window and offset to (the decompiled callers named it by a catch-all class).
 */
public final class ProgramTimesKt {
    private ProgramTimesKt() {
    }

    /**
     * Whether the half-open window [startSeconds, stopSeconds) holds the time now shifted by
     * offsetMinutes. The flag is the defaulted last parameter (bit 8 of mask); no caller sets it.
     */
    public static boolean overlaps$default(long startSeconds, long stopSeconds, int offsetMinutes, boolean flag, int mask) {
        // An offsetMinutes of 90 reads the clock 5400 seconds ahead; multiplying by 60L keeps the
        // product in long.
        long now = System.currentTimeMillis() / 1000L + offsetMinutes * 60L;
        return startSeconds <= now && stopSeconds > now;
    }
}
