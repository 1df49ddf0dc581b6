/*
 * An immutable row of the channel list queries, with every field set by the constructor. Both
 * Integer fields can be null where the row has no value: playlistPosition, and manualPosition when
 * the user set no position.
 */
package unnamed;

/**
 * One channel as the channel lists show it: its names, its playlist (name and position), its place
 * in the playlist, the user's manual position (null when none) and the time watched.
 */
public final class ChannelListItem {
    public final long id;
    public final String name;
    public final String customName;
    public final long playlistId;
    public final String playlistName;
    public final Integer playlistPosition;
    /**
     * A primitive int, so unlike the two Integer positions it always holds a value.
     */
    public final int positionInPlaylist;
    public final Integer manualPosition;
    public final long watchTime;

    public ChannelListItem(long id, String name, String customName, long playlistId, String playlistName,
                           Integer playlistPosition, int positionInPlaylist, Integer manualPosition, long watchTime) {
        this.id = id;
        this.name = name;
        this.customName = customName;
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.playlistPosition = playlistPosition;
        this.positionInPlaylist = positionInPlaylist;
        this.manualPosition = manualPosition;
        this.watchTime = watchTime;
    }
}
