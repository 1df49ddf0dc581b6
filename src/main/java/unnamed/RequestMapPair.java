package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds two independent maps keyed by Key; the flag picks one of them.
 */
public final class RequestMapPair {
    public final Map<Key, Request<?>> alternateMap = new HashMap();
    public final Map<Key, Request<?>> map = new HashMap();

    public final Map<Key, Request<?>> select(boolean alternate) {
        return alternate ? this.alternateMap : this.map;
    }
}
