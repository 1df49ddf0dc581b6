/*
 * An empty holder whose nested abstract class serves only as a parameter type.
 */
package unnamed;

/**
 * A node of a linked list, as Serializer names it; only its operation type is used, as the
 * operation under way that Serializer.attach is handed.
 */
public class LinkedNode {
    public abstract static class NodeOperation {
    }
}
