/*
 * An immutable value of three times, fixed in the constructor. The units differ: the two bounds
 * are in seconds and the play offset is in milliseconds, so 90 seconds into a programme is a
 * currentTime of 90000.
 */
package unnamed;

/**
 * What to play of a channel's past programmes when a channel is opened; none (null) plays it live.
 */
public final class CatchupInfo {
    /**
     * The programme's start and end (epoch seconds) and how far into it to play from
     * (milliseconds), as ChannelForPlayer.buildCatchupUrl takes them.
     */
    public final long startTime;
    public final long endTime;
    public final long currentTime;

    public CatchupInfo(long startTime, long endTime, long currentTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentTime = currentTime;
    }
}
