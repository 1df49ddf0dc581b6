/*
 * An immutable value filled from a query row. The constructor does no checks, so nullable columns
 * arrive as null strings. ChannelDao's getChannelTvgInfo and getUserTvgInfoByPlaylists return
 * lists of it for given playlist ids.
 */
package unnamed;

/**
 * The TV guide identifiers of one channel: the playlist's tvg-id and tvg-name, the user's own choice
 * and the ids the user blocked for it.
 */
public final class ChannelTvgInfo {
    public final long id;
    public final String name;
    public final String tvgId;
    public final String tvgName;
    public final String userTvgId;
    public final String blockedTvgIds;

    public ChannelTvgInfo(long id, String name, String tvgId, String tvgName, String userTvgId, String blockedTvgIds) {
        this.id = id;
        this.name = name;
        this.tvgId = tvgId;
        this.tvgName = tvgName;
        this.userTvgId = userTvgId;
        this.blockedTvgIds = blockedTvgIds;
    }
}
