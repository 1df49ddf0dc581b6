/*
 * Immutable ID3 metadata frame that carries a title and a URL and can travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor use the same field order
 * (id, title, url), and the two must stay in step. Equality and hashing cover all three fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;

public final class StreamLink extends Id3Frame {

    public static final Creator<StreamLink> CREATOR = new Creator<StreamLink>() {
        public StreamLink createFromParcel(Parcel in) {
            return new StreamLink(in);
        }

        public StreamLink[] newArray(int size) {
            return new StreamLink[size];
        }
    };
    public final String title;
    public final String url;

    public StreamLink(String id, String title, String url) {
        super(id);
        this.title = title;
        this.url = url;
    }

    public StreamLink(Parcel in) {
        // The id is required non-null by checkNotNull, while title and url may come back null.
        super(Assertions.checkNotNull(in.readString()));
        this.title = in.readString();
        this.url = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && StreamLink.class == obj.getClass()) {
            StreamLink other = (StreamLink) obj;
            // id is compared with equals because it is never null; the nullable title and url go
            // through Util.areEqual.
            return this.id.equals(other.id) && Util.areEqual(this.title, other.title) && Util.areEqual(this.url, other.url);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, with null counting as 0, so equal
        // frames get equal hashes.
        int result = 17;
        result = 31 * result + this.id.hashCode();
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.url != null ? this.url.hashCode() : 0);
        return result;
    }

    public String toString() {
        // The title is left out of the text form.
        return this.id + ": url=" + this.url;
    }

}
