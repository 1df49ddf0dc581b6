/*
 * An immutable, Serializable key that names one channel list and is compared by value.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * Which channel list is meant: its type (a playlist, all channels, favourites or a group of a
 * playlist), the playlist id and the group name ("" unless the type is a group).
 */
public final class ChannelGroupData implements Serializable {
    public final ChannelListType type;
    public final long playlistId;
    public final String groupName;

    public ChannelGroupData(ChannelListType type, long playlistId, String groupName) {
        this.type = type;
        this.playlistId = playlistId;
        this.groupName = groupName;
    }

    public ChannelListType getType() {
        return type;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Equality covers all three fields, with groupName compared null-safely. Two keys for the same
     * group of the same playlist are therefore equal even when built separately, and hashCode uses
     * the same fields to match.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChannelGroupData)) {
            return false;
        }
        ChannelGroupData data = (ChannelGroupData) other;
        return type == data.type && playlistId == data.playlistId && Objects.equals(groupName, data.groupName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, playlistId, groupName);
    }
}
