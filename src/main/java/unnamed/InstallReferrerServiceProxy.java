/*
 * Implements IGetInstallReferrerService over an IBinder and gives the base class the interface
 * descriptor string. Its one method writes the argument Bundle into a Parcel, passes that Parcel
 * to inherited helpers, reads a Bundle from the returned Parcel and then recycles that Parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.a.a;
import com.google.android.a.c;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public final class InstallReferrerServiceProxy extends a implements IGetInstallReferrerService {
    public InstallReferrerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle a(Bundle bundle) throws RemoteException {
        Parcel obtainParcel = a();
        c.a(obtainParcel, bundle);
        Parcel transact = a(obtainParcel);
        Bundle bundle2 = c.a(transact, Bundle.CREATOR);
        // The reply Parcel is recycled only after the Bundle has been read from it, because
        // reading a released Parcel is not allowed.
        transact.recycle();
        return bundle2;
    }
}
