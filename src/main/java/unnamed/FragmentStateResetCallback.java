/*
 * Event callback that clears the fragment's entrance transition and then fires the entrance-end
 * event on the fragment's state machine.
 */
package unnamed;


public class FragmentStateResetCallback extends EventCallback {
    public final BaseSupportFragment fragment;

    public FragmentStateResetCallback(BaseSupportFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onEvent(final Object args) {
        fragment.mEntranceTransition = null;
        fragment.mStateMachine.fireEvent(fragment.EVT_ENTRANCE_END);
    }
}
