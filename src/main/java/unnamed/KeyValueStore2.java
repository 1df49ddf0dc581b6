/*
 * Store of typed objects addressed by int id, with put, get, find, remove and clear.
 */
package unnamed;

public interface KeyValueStore2 {
    <T> void put(T data);

    <T> T get(int id, Class<T> type);
    void clear();
    <T> T find(int id, Class<T> type);
    void remove(int id);
}
