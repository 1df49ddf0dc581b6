package unnamed;

/**
 * What to play of a channel's past programmes when a channel is opened; none (null) plays it live.
 */
public final class CatchupInfo {
}
