/*
 * Binder proxy that keeps the sign-in service's IBinder and a fixed interface descriptor string,
 * and returns that binder unchanged from asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder proxy for the sign-in service.
 */
public final class SignInServiceProxy implements SignInService, IInterface {
    public final IBinder binder;
    public final String descriptor;
    public SignInServiceProxy(IBinder binder) {
        this.binder = binder;
        this.descriptor = "com.google.android.gms.signin.internal.ISignInService";
    }
    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
