package unnamed;

/**
 * A name-value pair and associated flags.
 */
public final class TaggedValue {

    /**
     * The name of the entry.
     */
    public final String name;
    /**
     * The value of the entry.
     */
    public final String value;
    /**
     * The flags.
     */
    public final int flags;

    /**
     * @param valueString The value of the entry.
     * @param name        The name of the entry.
     */
    public TaggedValue(String valueString, String name, boolean bitfieldEnumsArray) {
        this.value = valueString;
        this.name = name;
        flags = 129;
    }
}
