/*
 * Holds a key with a Long value, stores a boolean as 1 or 0, and compares pairs by key and value.
 */
package unnamed;

public class Preference2 {
	public String key;
	public Long value;

	public Preference2(String key, boolean value) {
		// true maps to 1 and false to 0, so Preference2(k, true) equals Preference2(k, 1L).
		this(key, value ? 1 : 0);
	}

	public Preference2(String key, long value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Preference2)) return false;

		Preference2 that = (Preference2) other;

		// A null key throws NullPointerException here and in hashCode.
		if (!key.equals(that.key)) return false;
		return value != null ? value.equals(that.value) : that.value == null;

	}

	@Override
	public int hashCode() {
		int result = key.hashCode();
		result = 31 * result + (value != null ? value.hashCode() : 0);
		return result;
	}
}
