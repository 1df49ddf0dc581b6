/*
 * Immutable value holding all a caller needs to choose a playlist's TV guide sources: ids, URLs
 * and names for the main and additional sources, the default source's URL and name, and two flags.
 */
package unnamed;

/**
 * The TV guide sources of one playlist: its main and additional sources (ids, URLs and names), the
 * default source, and whether the default stands in for either of them.
 */
public final class PlaylistForTvGuide {
    public final long id;
    /**
     * Boxed Long, so null means no main source is set; additionalTvgSourceId follows the same
     * rule.
     */
    public final Long mainTvgSourceId;
    public final Long additionalTvgSourceId;
    /**
     * The constructor checks none of the reference fields, so any of these strings may be null.
     */
    public final String mainTvgSourceUrl;
    public final String additionalTvgSourceUrl;
    public final String defaultTvgSourceUrl;
    /**
     * The two flags are independent: the default can stand in for the main source, the additional
     * one, both or neither.
     */
    public final boolean useDefaultAsMainTvgSource;
    public final boolean useDefaultAsAdditionalTvgSource;
    public final String mainTvgSourceName;
    public final String additionalTvgSourceName;
    public final String defaultTvgSourceName;

    /**
     * Arguments are positional. Two Long ids sit side by side, and so do the URL and name strings,
     * so a swapped pair still compiles. Keep the order: ids, URLs (main, additional, default),
     * flags, then names in the same order.
     */
    public PlaylistForTvGuide(long id, Long mainTvgSourceId, Long additionalTvgSourceId, String mainTvgSourceUrl,
                              String additionalTvgSourceUrl, String defaultTvgSourceUrl, boolean useDefaultAsMainTvgSource,
                              boolean useDefaultAsAdditionalTvgSource, String mainTvgSourceName,
                              String additionalTvgSourceName, String defaultTvgSourceName) {
        this.id = id;
        this.mainTvgSourceId = mainTvgSourceId;
        this.additionalTvgSourceId = additionalTvgSourceId;
        this.mainTvgSourceUrl = mainTvgSourceUrl;
        this.additionalTvgSourceUrl = additionalTvgSourceUrl;
        this.defaultTvgSourceUrl = defaultTvgSourceUrl;
        this.useDefaultAsMainTvgSource = useDefaultAsMainTvgSource;
        this.useDefaultAsAdditionalTvgSource = useDefaultAsAdditionalTvgSource;
        this.mainTvgSourceName = mainTvgSourceName;
        this.additionalTvgSourceName = additionalTvgSourceName;
        this.defaultTvgSourceName = defaultTvgSourceName;
    }
}
