/*
 * A base callback with one hook that does nothing; subclasses override onEvent to react.
 */
package unnamed;

/**
 * leanback's TransitionListener as FragmentStateResetCallback overrides it: the one event it
 * handles (the transition's end); does nothing by default.
 */
public class EventCallback {
    public void onEvent(Object transition) {
    }
}
