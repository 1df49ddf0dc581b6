/*
 * Immutable value holder of an id and two URL strings, with value equality, a matching hash and a
 * readable text form.
 */
package unnamed;

public final class PlaylistTvgRow {


    public final long id;
    public final String tvgUrls;
    public final String userTvgUrl;

    public PlaylistTvgRow(long id, String tvgUrls, String userTvgUrl) {
        this.id = id;
        this.tvgUrls = tvgUrls;
        this.userTvgUrl = userTvgUrl;
    }


    @Override
    public boolean equals(Object other) {
        // Identity gives true at once; otherwise the other object must be a PlaylistTvgRow with
        // the same id and equal URL strings.
        if (this != other) {
            if (other instanceof PlaylistTvgRow) {
                PlaylistTvgRow otherRow = (PlaylistTvgRow)other;
                if (this.id == otherRow.id && Intrinsics.areEqual(this.tvgUrls, otherRow.tvgUrls) && Intrinsics.areEqual(this.userTvgUrl, otherRow.userTvgUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31, a null string adding 0; e.g. id 1 with both
        // strings null gives (31 + 0) * 31 = 961.
        int result = Long.hashCode(this.id) * 31;
        String tvgUrls = this.tvgUrls;
        result = (result + (tvgUrls != null ? tvgUrls.hashCode() : 0)) * 31;
        String userTvgUrl = this.userTvgUrl;
        return result + (userTvgUrl != null ? userTvgUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text starts with the label PlaylistData and then lists the three fields.
        return StringBuilderUtil.appendClosing(StringBuilderUtil.newBuilder("PlaylistData(id=").append(this.id).append(", tvgUrls=").append(this.tvgUrls).append(", userTvgUrl="), this.userTvgUrl, ")");
    }
}
