/*
 * Contract for attaching and removing values, plus access to a default value.
 */
package unnamed;

public interface Serializer<E> {

    ValueHolder2 attach(E value, LinkedNode.NodeOperation md);

    void remove(E key);

    Object getDefault();

}
