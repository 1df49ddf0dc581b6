package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Client construction is not supported through this builder.
 */
public final class ConnectionClientFactory extends ApiSpec.BaseClientBuilder {

    @Override
    public final ApiSpec.ClientConnection buildClient(Context context, Looper looper, ClientSettings
            settings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // Every call throws, so this factory must never be asked for a client.
        throw new NoSuchMethodError();
    }
}
