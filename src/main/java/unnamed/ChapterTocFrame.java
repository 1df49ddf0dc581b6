/*
 * Holds an ID3 CTOC (chapter table of contents) frame and carries it through an Android Parcel.
 * The frame has an element id, root and ordered flags, child element ids and nested sub-frames.
 * The parcel constructor reads the fields in the order writeToParcel writes them: id, root byte,
 * ordered byte, string array, sub-frame count, then each sub-frame. Both must change together, or
 * fields shift on read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.util.Util;

/**
 * CTOC ID3 frame.
 */
public final class ChapterTocFrame extends Id3Frame {

    /**
     * The platform uses this entry point to rebuild frames through the parcel constructor.
     */
    public static final Parcelable.Creator<ChapterTocFrame> CREATOR = new Parcelable.Creator<ChapterTocFrame>() {
        @Override
        public ChapterTocFrame createFromParcel(Parcel in) {
            return new ChapterTocFrame(in);
        }

        @Override
        public ChapterTocFrame[] newArray(int size) {
            return new ChapterTocFrame[size];
        }
    };
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isRoot;
    public final String[] childElementIds;
    public final Id3Frame[] subFrames;

    public ChapterTocFrame(String elementId, boolean isRoot, boolean isOrdered,
                           String[] childElementIds, Id3Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    public ChapterTocFrame(Parcel in) {
        super("CTOC");
        String id = in.readString();
        Util.castNonNull(id);
        elementId = id;
        isRoot = in.readByte() != 0;
        isOrdered = in.readByte() != 0;
        childElementIds = in.createStringArray();
        // The count written before the sub-frames sizes the array. Each sub-frame is then read
        // with the Id3Frame class loader.
        int subFrameCount = in.readInt();
        subFrames = new Id3Frame[subFrameCount];
        for (int i = 0; i < subFrameCount; i++) {
            subFrames[i] = in.readParcelable(Id3Frame.class.getClassLoader());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChapterTocFrame other = (ChapterTocFrame) obj;
        // The arrays are compared element by element, so frames built from distinct but equal
        // arrays are equal.
        return isRoot == other.isRoot
                && isOrdered == other.isOrdered
                && Util.areEqual(elementId, other.elementId)
                && Arrays.equals(childElementIds, other.childElementIds)
                && Arrays.equals(subFrames, other.subFrames);
    }

    @Override
    public int hashCode() {
        // Only the two flags and the element id feed the hash. Frames that are equal share these,
        // so the result stays consistent with equals. For example, root true, ordered false and id
        // "a" give 31*17+1=528, then 31*528+0=16368, then 31*16368+97=507505.
        int result = 17;
        result = 31 * result + (isRoot ? 1 : 0);
        result = 31 * result + (isOrdered ? 1 : 0);
        result = 31 * result + (elementId != null ? elementId.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(elementId);
        dest.writeByte((byte) (isRoot ? 1 : 0));
        dest.writeByte((byte) (isOrdered ? 1 : 0));
        dest.writeStringArray(childElementIds);
        // The length goes first so the parcel constructor knows how many sub-frames to read back.
        dest.writeInt(subFrames.length);
        for (Id3Frame subFrame : subFrames) {
            dest.writeParcelable(subFrame, 0);
        }
    }
}
