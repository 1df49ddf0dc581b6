/*
 * An immutable holder: every field is final and set once by the constructor;
 * TvGuideSourceSettingsViewModel passes only id on to its jobs.
 */
package unnamed;

/**
 * A tvg_sources row: an XMLTV guide source with its display name, URL and time offset.
 */
public final class TvgSource {
    public final long id;
    public final String name;
    public final String url;
    public final int timeOffset;

    public TvgSource(long id, String name, String url, int timeOffset) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.timeOffset = timeOffset;
    }
}
