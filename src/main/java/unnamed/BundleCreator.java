package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// i is the end position of this object's data, so the loop stops there.
		int i = SignatureHasher.readHeader(parcel);
		Bundle bundle = null;

		while (parcel.dataPosition() < i) {
			int i1 = parcel.readInt();
			// The low 16 bits of the header hold the field id.
			switch (0xffff & i1) {
				case 2:
					bundle = SignatureHasher.readBundle(parcel, i1);
					break;
				default:
					// Every other field id is skipped. If field 2 never appears, bundle stays
					// null.
					SignatureHasher.skipField(parcel, i1);
			}
		}

		SignatureHasher.finishHeader(parcel, i);
		return new BundleParcel(bundle);
	}

	@Override
	public final Object[] newArray(int size) {
		return new BundleParcel[size];
	}
}
