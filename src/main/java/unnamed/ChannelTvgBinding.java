/*
 * Immutable value linking a channel to a TVG channel by their numeric IDs, with a flag for whether
 * the TVG data has been updated. Equality, hashing and the text form all cover all four fields, so
 * two bindings that differ only in the flag are distinct.
 */
package unnamed;

public final class ChannelTvgBinding {
    public final long id;
    public final long channelId;
    public final long tvgChannelId;
    public final boolean isTvgUpdated;

    public ChannelTvgBinding(long id, long channelId, long tvgChannelId, boolean isTvgUpdated) {
        super();
        this.id = id;
        this.channelId = channelId;
        this.tvgChannelId = tvgChannelId;
        this.isTvgUpdated = isTvgUpdated;
    }

    public final long getChannelId() {
        return this.channelId;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and the flag adds 1 or 0. Example:
     * id 1, channelId 2, tvgChannelId 3, flag true gives 1*31+2=33, 33*31+3=1026, 1026*31+1=31807.
     */
    public int hashCode() {
        return (((((Long.hashCode(this.id) * 31) + Long.hashCode(this.channelId)) * 31) + Long.hashCode(this.tvgChannelId)) * 31) + (this.isTvgUpdated ? 1 : 0);
    }

    public boolean equals(Object other) {
        // Same reference returns true at once; otherwise the type and all four fields must match.
        if (this != other) {
            if (other instanceof ChannelTvgBinding) {
                ChannelTvgBinding channelTvgBinding = (ChannelTvgBinding) other;
                if (this.id == channelTvgBinding.id && this.channelId == channelTvgBinding.channelId && this.tvgChannelId == channelTvgBinding.tvgChannelId && this.isTvgUpdated == channelTvgBinding.isTvgUpdated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelTvgBinding(id=");
        sb.append(this.id);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", tvgChannelId=");
        sb.append(this.tvgChannelId);
        sb.append(", isTvgUpdated=");
        sb.append(this.isTvgUpdated);
        sb.append(")");
        return sb.toString();
    }
}
