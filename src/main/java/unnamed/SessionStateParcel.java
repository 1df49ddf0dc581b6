/*
 * Holds an extras Bundle and a SessionEntry array, and writes them to a Parcel as numbered fields
 * 1 and 2 inside a header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SessionStateParcel extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<SessionStateParcel> CREATOR = new SessionStateCreator();

	public Bundle extras;
	public SessionEntry[] sessions;

	public SessionStateParcel()
	{
	}

	public SessionStateParcel(Bundle bundle, SessionEntry[] sessions)
	{
		this.extras = bundle;
		this.sessions = sessions;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags)
	{
		// The index returned by beginHeader is passed to finishHeader after both writes, so the
		// header spans exactly these two fields.
		int outerHeaderIndex = SignatureHasher.beginHeader(dest);
		SignatureHasher.writeBundle(dest, 1, extras, false);
		SignatureHasher.writeTypedArray(dest, 2, sessions, flags, false);
		SignatureHasher.finishHeader(dest, outerHeaderIndex);
	}
}
