/*
 * A HeaderSource whose headers are a read-only view of the map given at construction; the nested
 * Builder only holds a mutable HashMap to fill first.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Glide's LazyHeaders under the name HeaderSource.begin() uses: a fixed header map made from a
 * Builder's params.
 */
public final class ParamsBuilder implements HeaderSource {
    public final Map<String, String> params;

    public ParamsBuilder(Map<String, String> params) {
        // unmodifiableMap wraps the map without copying it, so later changes to the passed map
        // still show through.
        this.params = Collections.unmodifiableMap(params);
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    public static final class Builder {
        public final Map<String, String> params = new HashMap<>();
    }
}
