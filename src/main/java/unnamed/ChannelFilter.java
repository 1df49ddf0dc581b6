package unnamed;

import android.content.Context;

/**
 * Filter that keeps only channel entries whose info is marked enabled.
 */
public class ChannelFilter extends FilterBase {

    public ChannelFilter(Context context, ProviderConfig config) {
        super(ProviderFactory.create(context, config).filterSource);
    }

    @Override
    public boolean accept(ChannelEntry data) {
        return data.info.enabled;
    }

    @Override
    public boolean reject(Object o) {
        // Expects a Boolean, and rejects when it is false.
        return !(Boolean) o;
    }
}
