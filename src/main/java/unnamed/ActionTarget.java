/*
 * release is the only step an action can take on its target.
 */
package unnamed;

/** The target of ActionListener's actions; its action releases it. */
public interface ActionTarget {
    void release();
}
