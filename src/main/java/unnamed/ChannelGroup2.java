/*
 * An immutable pair of a channel's group and that group's custom name, as
 * ChannelDao.getChannelGroup returns it.
 */
package unnamed;

/**
 * The group of one channel, with the custom name the user gave that group (null when none).
 */
public final class ChannelGroup2 {
    public final String group;
    public final String customGroupName;

    public ChannelGroup2(String group, String customGroupName) {
        this.group = group;
        this.customGroupName = customGroupName;
    }
}
