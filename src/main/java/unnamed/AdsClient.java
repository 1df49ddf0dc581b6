/*
 * A task's timestamp is read from the clock when the task object is made, not when execute runs,
 * so the service calls it issues carry the creation time. ServiceTask is an inner class, so each
 * task belongs to one AdsClient and can reach its service.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The measurement SDK client that AdUnitExposureEnd and SetConditionalUserPropertyTask run on: its
 * bound service and its service task, which notes when it was made (the time the service calls take
 * as their last argument).
 */
public class AdsClient {
    public Service service;

    public interface Service {
        void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

        void setConditionalUserProperty(Bundle params, long timestamp) throws RemoteException;
    }

    public abstract class ServiceTask {
        public final long timestamp = System.currentTimeMillis();

        public ServiceTask(boolean reportErrors) {
        }

        public abstract void execute() throws RemoteException;
    }
}
