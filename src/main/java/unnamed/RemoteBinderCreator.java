/*
 * Parcelable creator that reads a strong binder from the parcel and wraps it in a BinderWrapper,
 * returning null when the parcel holds a null binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.BinderWrapper;

public final class RemoteBinderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        return binder != null ? new BinderWrapper(binder) : null;
    }

    @Override
    public final Object[] newArray(int size) {
        return new BinderWrapper[size];
    }
}
