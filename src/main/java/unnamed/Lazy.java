package unnamed;

/**
 * Supplies a value.
 *
 * @param <T> type of the value.
 */
public interface Lazy<T> {

    /**
     * Gets the value.
     *
     * @return the value
     */
    T getValue();

}
