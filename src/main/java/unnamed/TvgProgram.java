/*
 * Holds a guide program as an id plus start and stop times in seconds, and answers whether it airs
 * at a given time or now. Its clock checks read the system time in whole seconds and compare it
 * against that interval.
 */
package unnamed;

public final class TvgProgram {

    /** unix timestamp */
    public final long startSeconds;

    /** unix timestamp */
    public final long stopSeconds;

    public final long id;

    public final long getId() {
        return this.id;
    }

    /**
     * Delegates to ProgramTimesKt.overlaps$default with start, stop, timeOffset, false and 8; the
     * answer comes from that call.
     */
    public final boolean isOnAir(int timeOffset) {
        return ProgramTimesKt.overlaps$default(this.startSeconds,  this.stopSeconds, timeOffset, false, 8);
    }

    public final boolean isActiveAt(long time) {
        // Half-open interval: start included, stop excluded. Example: start 100, stop 200 gives
        // true at 100 and 199, false at 200.
        return this.startSeconds <= time && this.stopSeconds > time;
    }

    public final long getStartSeconds() {
        return this.startSeconds;
    }

    public final boolean isLiveNow() {
        // Dividing milliseconds by 1000 truncates to whole seconds, matching the stored times.
        long now = System.currentTimeMillis() / 1000L;
        return this.isActiveAt(now);
    }

    public final boolean isInFuture() {
        long now = System.currentTimeMillis() / 1000L;
        return now < this.startSeconds;
    }

    public final boolean isFinished() {
        long now = System.currentTimeMillis() / 1000L;
        // For start <= stop, isInFuture, isLiveNow and isFinished cover every instant with exactly
        // one true, though each reads the clock separately.
        return now >= this.stopSeconds;
    }

    public TvgProgram(long id, long startSeconds, long stopSeconds) {
        this.id = id;
        this.startSeconds = startSeconds;
        this.stopSeconds = stopSeconds;

    }

    @Override
    public String toString() {
        return "TvgProgramForTvGuide(id=" + this.id + ", startSeconds=" + this.startSeconds + ", stopSeconds=" + this.stopSeconds + ")";
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);

        int partial = result * 31 + Long.hashCode(this.startSeconds);
        result = partial * 31 + Long.hashCode(this.stopSeconds);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TvgProgram) {
                TvgProgram program = (TvgProgram)other;
                if (this.id == program.id && this.startSeconds == program.startSeconds && this.stopSeconds == program.stopSeconds) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
