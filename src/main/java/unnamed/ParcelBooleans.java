/*
 * Stores booleans in a parcel as ints: true is written as 1, and any nonzero int reads back as
 * true.
 */
package unnamed;

import android.os.Parcel;

public class ParcelBooleans {

    static {
        ParcelBooleans.class.getClassLoader();
    }

    public static void writeTrue(Parcel parcel) {
        parcel.writeInt(1);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

}
