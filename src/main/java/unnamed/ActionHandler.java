/*
 * onAction and onClear both receive the target the action concerns.
 */
package unnamed;

/** Handles the actions that ActionListener receives on a target. */
public interface ActionHandler {
    void onAction(ActionTarget target);

    void onClear(ActionTarget target);
}
