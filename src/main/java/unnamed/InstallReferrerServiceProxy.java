package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy extends BaseProxy implements InstallReferrerInterface {
    public InstallReferrerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeTypedObject(obtainParcel, bundle);
        Parcel transact = transact(1, obtainParcel);
        Bundle bundle2 = ParcelUtils.readTypedObject(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle2;
    }
}
