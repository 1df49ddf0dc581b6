/*
 * Rebuilds a SessionStateParcel from a safe-parcel stream, keeping only field 1 as its extras.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a SessionStateParcel back: its extras, field 1. The sessions, field 2, are skipped, as no
 * file shows how a SessionEntry is read.
 */
public final class SessionStateCreator implements Parcelable.Creator<SessionStateParcel> {
    @Override
    public final SessionStateParcel createFromParcel(Parcel parcel) {
        // Returns the offset where this object's data ends; the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        // Fields are matched by id rather than by order. A repeated field 1 replaces the earlier
        // bundle.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                extras = SafeParcelReader.createBundle(parcel, header);
            } else {
                // Skipping uses the size in the field header, so unknown fields cannot throw the
                // read out of step.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the read did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // extras stays null when no field 1 was present.
        return new SessionStateParcel(extras, null);
    }

    @Override
    public final SessionStateParcel[] newArray(int size) {
        return new SessionStateParcel[size];
    }
}
