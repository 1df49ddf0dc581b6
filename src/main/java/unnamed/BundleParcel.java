/*
 * Writes its Bundle to a Parcel in the SafeParcelable layout: an object header, the bundle under
 * field id 2, then the closed header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A safe-parcelable holding one Bundle, as field 2; BundleCreator reads it back. */
public final class BundleParcel extends AbstractSafeParcelable {
    public final Bundle bundle;

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header's position is kept so that finishObjectHeader can go back and write the total
        // length once the fields are in.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBundle(dest, 2, bundle, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
