/*
 * Rebuilds a Status from a safe-parcel. The object header gives an end offset, and the loop reads
 * one field header at a time until that offset is reached. The low 16 bits pick the field: 1 is
 * the version code, 2 the status code, 3 the pending intent and 4 the message. Any other id is
 * skipped, and absent fields keep their 0 or null defaults. The version code is read but only the
 * status code, message and intent go to the Status constructor.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset. Fields are read until dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        PendingIntent pendingIntent = null;
        String statusMessage = null;
        int statusCode = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // For example, a header of 0x00080004 selects id 4, the message; the reader calls
            // receive the whole header, not just the masked id.
            switch (0xffff & header) {
            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;
            case 2:
                statusCode = SafeParcelReader.readInt(parcel, header);
                break;
            case 3:
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                break;
            case 4:
                statusMessage = SafeParcelReader.createString(parcel, header);
                break;
            default:
                // Skipping moves dataPosition past the unknown field, so the loop still advances
                // toward end.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // ensureAtEnd is given the same end offset after every field has been read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Status(statusCode, statusMessage, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Arrays are typed as Status so that Parcel array reads get Status elements.
        return new Status[size];
    }
}
