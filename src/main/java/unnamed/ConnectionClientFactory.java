/*
 * Client builder for a Google Play services Api; buildClient ignores all its arguments and throws
 * NoSuchMethodError, so it never returns an Api.Client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ConnectionClientFactory extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings
            settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        throw new NoSuchMethodError();
    }
}
