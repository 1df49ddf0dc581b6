/*
 * Holds an ID3 chapter frame with id CHAP: an element id, start and end times, start and end
 * offsets, and nested ID3 frames, and makes it Parcelable so it can travel through Android
 * parcels. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * with the sub-frame count ahead of the sub-frames, so changing either side means changing the
 * other. equals compares every field, including the sub-frames element by element.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;

public final class ChapterFrame extends Id3Frame {

    public static final Parcelable.Creator<ChapterFrame> CREATOR =
            new Parcelable.Creator<ChapterFrame>() {

                @Override
                public ChapterFrame createFromParcel(Parcel in) {
                    return new ChapterFrame(in);
                }

                @Override
                public ChapterFrame[] newArray(int size) {
                    return new ChapterFrame[size];
                }
            };

    public final String elementId;
    public final int startTime;
    public final int endTime;
    public final long startOffset;
    public final long endOffset;
    public final Id3Frame[] subFrames;

    public ChapterFrame(
            String elementId,
            int startTime,
            int endTime,
            long startOffset,
            long endOffset,
            Id3Frame[] subFrames) {
        super("CHAP");
        this.elementId = elementId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    public ChapterFrame(Parcel in) {
        super("CHAP");
        // The id read back must be non-null; checkNotNull throws otherwise.
        elementId = (String) Assertions.checkNotNull(in.readString());
        startTime = in.readInt();
        endTime = in.readInt();
        startOffset = in.readLong();
        endOffset = in.readLong();
        // The count written by writeToParcel sizes the array, and each element is then read with
        // Id3Frame's class loader so its concrete frame type can be recreated.
        int subFrameCount = in.readInt();
        subFrames = new Id3Frame[subFrameCount];
        for (int i = 0; i < subFrameCount; i++) {
            subFrames[i] = in.readParcelable(Id3Frame.class.getClassLoader());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChapterFrame other = (ChapterFrame) o;
        return startTime == other.startTime
                && endTime == other.endTime
                && startOffset == other.startOffset
                && endOffset == other.endOffset
                && Util.areEqual(elementId, other.elementId)
                && Arrays.equals(subFrames, other.subFrames);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + startTime;
        result = 31 * result + endTime;
        // The long offsets are cut to their low 32 bits, so offsets that differ only above bit 31
        // hash alike; subFrames stay out of the hash, which still agrees with equals because equal
        // frames give equal hashes.
        result = 31 * result + (int) startOffset;
        result = 31 * result + (int) endOffset;
        result = 31 * result + (elementId != null ? elementId.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(elementId);
        dest.writeInt(startTime);
        dest.writeInt(endTime);
        dest.writeLong(startOffset);
        dest.writeLong(endOffset);
        dest.writeInt(subFrames.length);
        for (Id3Frame subFrame : subFrames) {
            dest.writeParcelable(subFrame, 0);
        }
    }
}
