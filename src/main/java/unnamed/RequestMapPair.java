/*
 * Keeps two maps from Glide Key to EngineJob; select returns alternateMap for true and map for
 * false.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import java.util.HashMap;
import java.util.Map;

public final class RequestMapPair {
    public final Map<Key, EngineJob<?>> alternateMap = new HashMap();
    public final Map<Key, EngineJob<?>> map = new HashMap();

    public final Map<Key, EngineJob<?>> select(boolean alternate) {
        return alternate ? this.alternateMap : this.map;
    }
}
