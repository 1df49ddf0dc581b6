package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class SetConditionalUserPropertyTask extends Client.Task {
    public final Client client;
    public final Bundle params;

    public SetConditionalUserPropertyTask(final Client client, final Bundle params) {
        client.super(true);
        this.client = client;
        this.params = params;
    }

    @Override
    public final void run() throws RemoteException {
        client.service.setConditionalUserProperty(params, callback);
    }
}
