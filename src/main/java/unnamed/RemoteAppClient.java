/*
 * Declares three calls across a process boundary, each able to throw RemoteException, so every
 * caller must handle a failed or dead binder.
 */
package unnamed;

import android.os.RemoteException;
import java.util.List;

/** The remote measurement service, as its client's tasks call it. */
public interface RemoteAppClient {
    String getAppInstanceId(AppInfo appInfo) throws RemoteException;

    List<?> getConditionalUserProperties(String appId, String origin, String eventName, AppInfo appInfo)
            throws RemoteException;

    void resetData(AppInfo appInfo) throws RemoteException;
}
