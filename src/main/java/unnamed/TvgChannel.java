/*
 * An immutable value for a TVG channel record: a numeric id, an XMLTV channel id, an icon URL and
 * an optional source id. The constructor rejects null for both strings. equals, hashCode and
 * toString all cover the same four fields.
 */
package unnamed;

public final class TvgChannel {

    public final long id;

    /**
     * Never null; the constructor checks it.
     */
    public final String xmltvChannelId;

    /**
     * Never null; the constructor checks it before any field is stored.
     */
    public final String iconUrl;

    /**
     * The only nullable field; null counts as 0 in hashCode and is compared null-safely in equals.
     */
    public final Long tvgSourceId;

    /**
     * The null checks throw through RuntimeChecks before any assignment, so a failed call stores
     * nothing.
     */
    public TvgChannel(long id, String xmltvChannelId, String iconUrl, Long tvgSourceId) {
        if (xmltvChannelId == null) {
            RuntimeChecks.throwParameterIsNull("xmltvChannelId");
            throw null;
        }
        if (iconUrl == null) {
            RuntimeChecks.throwParameterIsNull("iconUrl");
            throw null;
        }
        this.id = id;
        this.xmltvChannelId = xmltvChannelId;
        this.iconUrl = iconUrl;
        this.tvgSourceId = tvgSourceId;
    }

    @Override
    public boolean equals(Object o) {
        // The instances are equal when both are the same object, or when the other is a TvgChannel
        // with the same id and all three reference fields match under null-aware comparison.
        if (this != o) {
            if (o instanceof TvgChannel) {
                TvgChannel channel = (TvgChannel)o;
                if (this.id != channel.id || !RuntimeChecks.areEqual(this.xmltvChannelId, channel.xmltvChannelId) || !RuntimeChecks.areEqual(this.iconUrl, channel.iconUrl) || !RuntimeChecks.areEqual(this.tvgSourceId, channel.tvgSourceId)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: the result is ((hash(id) * 31 + hash(xmltvChannelId)) * 31 + hash(iconUrl)) *
        // 31 + hash(tvgSourceId), with a null field contributing 0; the two strings are checked
        // for null even though the constructor rejects it.
        int idHash = Long.hashCode(this.id);
        String value = this.xmltvChannelId;
        int sourceIdHash = 0;
        int xmltvIdHash;
        if (value != null) {
            xmltvIdHash = value.hashCode();
        } else {
            xmltvIdHash = 0;
        }

        value = this.iconUrl;
        int iconUrlHash;
        if (value != null) {
            iconUrlHash = value.hashCode();
        } else {
            iconUrlHash = 0;
        }

        Long sourceId = this.tvgSourceId;
        if (sourceId != null) {
            sourceIdHash = sourceId.hashCode();
        }

        // The fields are combined in declaration order, the same order equals compares them.
        return (((idHash * 31 + xmltvIdHash) * 31 + iconUrlHash) * 31) + sourceIdHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TvgChannel(id=");
        builder.append(this.id);
        builder.append(", xmltvChannelId=");
        builder.append(this.xmltvChannelId);
        builder.append(", iconUrl=");
        builder.append(this.iconUrl);
        builder.append(", tvgSourceId=");
        builder.append(this.tvgSourceId);
        builder.append(")");
        return builder.toString();
    }
}
