/*
 * Mutable box whose public value starts null unless a constructor supplies it.
 */
package unnamed;

public class ValueHolder<T> {
    public T value;

    public ValueHolder() {
    }

    public ValueHolder(T value) {
        this.value = value;
    }
}
