/*
 * Keeps only the flag's name; each subclass supplies parseValue, which turns a stored value into
 * that flag's kind.
 */
package unnamed;

/**
 * Play services' phenotype flag as LongFlag uses it: its name, and the parse of a stored value
 * that each kind of flag makes.
 */
public abstract class Flag {
    public final String name;

    public Flag(FlagFactory factory, String name, Object defaultValue, Object unused) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public abstract Object parseValue(Object value);
}
