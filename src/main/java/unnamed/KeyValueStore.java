/*
 * Abstract string store: get by key with a default, and put.
 */
package unnamed;

public abstract class KeyValueStore {

    public abstract String getValue(String key, String defaultValue);

    public abstract void putValue(String key, String value);
}
