/*
 * Writes and reads tagged fields within the Parcel region from startPosition to endPosition. Each
 * field is a header of two ints, its total length and its field id, followed by its data.
 * setOutputField opens a field with a placeholder length and closeField patches in the real
 * length, while readField walks the headers forward to find a requested id. currentMarker,
 * offsets, fieldStart and currentTag carry this progress between calls.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelWriter extends VersionedParcel {
    public int currentMarker;
    public int currentTag;
    public int fieldStart;
    public final int endPosition;
    public final Parcel parcel;
    public final String prefix;
    public final SparseIntArray offsets;
    public final int startPosition;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    public ParcelWriter(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> arrayMap, ArrayMap<String, Method> arrayMap2, ArrayMap<String, Class> arrayMap3) {
        super(arrayMap, arrayMap2, arrayMap3);
        this.offsets = new SparseIntArray();
        // The value -1 marks that no field is open, so closeField skips patching until
        // setOutputField runs.
        this.currentMarker = -1;
        this.fieldStart = 0;
        this.currentTag = -1;
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.fieldStart = start;
        this.prefix = prefix;
    }

    @Override
    public void closeField() {
        int position = this.currentMarker;
        if (position >= 0) {
            int index = this.offsets.get(position);
            int position2 = this.parcel.dataPosition();
            this.parcel.setDataPosition(index);
            // The length covers the header plus the data: a field opened at 100 that ends at 120
            // gets 20 written at 100, and the position then returns to 120.
            this.parcel.writeInt(position2 - index);
            this.parcel.setDataPosition(position2);
        }
    }

    @Override
    public VersionedParcel createSubParcel() {
        Parcel subParcel = this.parcel;
        int start = subParcel.dataPosition();
        int end = this.fieldStart;
        // Before any field has been read, fieldStart still equals startPosition, so the sub-parcel
        // extends to the end of the whole region.
        if (end == this.startPosition) {
            end = this.endPosition;
        }

        return new ParcelWriter(subParcel, start, end, this.prefix + "  ", this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    @Override
    public boolean readField(int field) {
        while (true) {
            int i = this.fieldStart;
            if (i >= this.endPosition) {
                return this.currentTag == field;
            } else {
                int compare = this.currentTag;
                if (compare == field) {
                    return true;
                } else if (String.valueOf(compare).compareTo(String.valueOf(field)) > 0) {
                    // Ids are compared as decimal strings, and the search stops without moving
                    // once the current tag sorts after the requested one.
                    return false;
                } else {
                    this.parcel.setDataPosition(this.fieldStart);
                    int readInt = this.parcel.readInt();
                    this.currentTag = this.parcel.readInt();
                    // The stored length includes the header, so this lands on the next field's
                    // header, while the data position stays just after the tag, at the field's
                    // data.
                    this.fieldStart += readInt;
                }
            }
        }
    }

    @Override
    public void setOutputField(int field) {
        closeField();
        this.currentMarker = field;
        this.offsets.put(field, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(field);
    }
}
