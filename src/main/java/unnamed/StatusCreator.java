package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the end offset. Fields are read until dataPosition reaches it.
        int end = CommonUtils.readHeader(parcel);
        int versionCode = 0;
        PendingIntent pendingIntent = null;
        String statusMessage = null;
        int statusCode = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header are the field id. Unknown ids are skipped. Any
            // field that is absent keeps its default of 0 or null.
            switch (0xffff & header) {
            case 1:
                versionCode = CommonUtils.readInt(parcel, header);
                break;
            case 2:
                statusCode = CommonUtils.readInt(parcel, header);
                break;
            case 3:
                pendingIntent = CommonUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
                break;
            case 4:
                statusMessage = CommonUtils.readString(parcel, header);
                break;
            default:
                CommonUtils.skipUnknown(parcel, header);
            }
        }

        // finishHeader is given the same end offset after every field has been read.
        CommonUtils.finishHeader(parcel, end);
        return new Status(versionCode, statusCode, pendingIntent, statusMessage);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
