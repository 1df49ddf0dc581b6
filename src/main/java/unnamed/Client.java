package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The measurement SDK client that SetConditionalUserPropertyTask runs on: its bound service and
 * its task, which notes when it was made (the time the service call takes as its last argument).
 */
public class Client {
    public Service service;

    public interface Service {
        void setConditionalUserProperty(Bundle params, long timestamp) throws RemoteException;
    }

    public abstract class Task {
        public final long callback = System.currentTimeMillis();

        public Task(boolean reportErrors) {
        }

        public abstract void run() throws RemoteException;
    }
}
