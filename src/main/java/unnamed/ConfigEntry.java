/*
 * Mutable record for one keyed setting: the key is fixed at construction, while the position,
 * active flag, label and min and max values can all be reassigned.
 */
package unnamed;

public final class ConfigEntry {
    public int maxValue;
    public int minValue;
    public boolean isActive;
    public String label;
    public final String key;
    public int position;

    public ConfigEntry(String key, int position, boolean isActive, String label, int minValue, int maxValue) {
        this.key = key;
        this.position = position;
        this.isActive = isActive;
        this.label = label;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
