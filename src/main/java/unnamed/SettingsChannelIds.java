/*
 * Holds a single fixed int constant named settings_channel_count.
 */
package unnamed;

public final class SettingsChannelIds {
    public static final int settings_channel_count = 2131623937;
}
