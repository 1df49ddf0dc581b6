/*
 * Runs as a service task that, when executed, passes its Bundle of parameters and the inherited
 * timestamp to setConditionalUserProperty on the client's service.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class SetConditionalUserPropertyTask extends AdsClient.ServiceTask {
    public final AdsClient client;
    public final Bundle params;

    public SetConditionalUserPropertyTask(final AdsClient client, final Bundle params) {
        // The client.super form binds this inner-class instance to the given client before passing
        // true to the ServiceTask constructor.
        client.super(true);
        this.client = client;
        this.params = params;
    }

    @Override
    public final void execute() throws RemoteException {
        client.service.setConditionalUserProperty(params, timestamp);
    }
}
