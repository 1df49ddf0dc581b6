/*
 * Rebuilds a BundleParcel from a safe-parcel stream. It reads field headers up to the object's end
 * offset, keeps the bundle from field 2 and skips every other field, then checks that reading
 * stopped exactly at that offset.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// The returned value is the end position of this object's data, so the loop stops there.
		int i = SafeParcelReader.validateObjectHeader(parcel);
		Bundle bundle = null;

		while (parcel.dataPosition() < i) {
			int i1 = parcel.readInt();
			// The low 16 bits of the header hold the field id.
			switch (0xffff & i1) {
				case 2:
					bundle = SafeParcelReader.createBundle(parcel, i1);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, i1);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, i);
		return new BundleParcel(bundle);
	}

	@Override
	public final Object[] newArray(int size) {
		return new BundleParcel[size];
	}
}
