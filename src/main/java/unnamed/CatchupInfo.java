package unnamed;

/**
 * What to play of a channel's past programmes when a channel is opened; none (null) plays it live.
 */
public final class CatchupInfo {
    /** The programme's start and end, and the time to play from, in milliseconds. */
    public final long startTime;
    public final long endTime;
    public final long currentTime;

    public CatchupInfo(long startTime, long endTime, long currentTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentTime = currentTime;
    }
}
