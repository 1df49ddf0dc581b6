package unnamed;

/**
 * Source of config values; callers should check isReady before relying on find.
 */
public abstract class ConfigStore {
    public abstract boolean isReady();

    public abstract void load(Query query, ItemsCallback itemsCallback);

    public abstract Config.Value find(String str);
}
