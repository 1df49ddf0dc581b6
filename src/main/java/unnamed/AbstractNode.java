/*
 * Abstract base whose constructor takes a node but never uses it.
 */
package unnamed;

abstract public class AbstractNode {
    public AbstractNode(AbstractNode node) {
        super();
    }
}
