/*
 * Maps classes to Glide Encoders. register appends entries in order, and getProvider returns the
 * encoder of the first entry whose type is the requested class or a supertype of it, or null when
 * none matches. Both methods synchronize on the registry.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.Encoder;

public class ProviderRegistry {

    public final List<ProviderEntry<?>> providers = new ArrayList<>();

    @Nullable
    public synchronized <T> Encoder<T> getProvider(Class<T> type) {
        for (ProviderEntry<?> entry : providers) {
            if (entry.type.isAssignableFrom(type)) {
                // Unchecked cast: the entry's type is a supertype of type, so its encoder is
                // handed out for the subtype.
                ProviderEntry<T> providerEntry = (ProviderEntry<T>) entry;
                return providerEntry.provider;
            }
        }
        return null;
    }

    public synchronized <T> void register(Class<T> type, Encoder<T> provider) {
        // Duplicates are kept; the earlier registration wins because lookup scans in insertion
        // order.
        providers.add(new ProviderEntry<T>(type, provider));
    }

    public static final class ProviderEntry<T> {

        public final Class<T> type;
        public final Encoder<T> provider;

        public ProviderEntry(Class<T> type, Encoder<T> provider) {
            this.type = type;
            this.provider = provider;
        }
    }
}
