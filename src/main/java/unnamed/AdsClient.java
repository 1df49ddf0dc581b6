package unnamed;

import android.os.RemoteException;

/**
 * The measurement SDK client that AdUnitExposureEnd runs on: its bound service and its service
 * task, which notes when it was made.
 */
public class AdsClient {
    public Service service;

    public interface Service {
        void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;
    }

    public abstract class ServiceTask {
        public final long timestamp = System.currentTimeMillis();

        public ServiceTask(boolean reportErrors) {
        }

        public abstract void execute() throws RemoteException;
    }
}
