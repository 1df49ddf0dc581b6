/*
 * Wraps a name as a marker compared by identity: equals comes from Object, so two holders with the
 * same symbol stay distinct, and "DONE" prints as <DONE>.
 */
package unnamed;

/**
 * A named marker object, kotlinx.coroutines' internal Symbol (which Kotlin code outside kotlinx
 * cannot reach): compared by identity, printed as its name in angle brackets.
 */
public final class ValueHolder2 {
    public final String symbol;

    public ValueHolder2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
