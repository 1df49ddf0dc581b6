/*
 * A Fragment that exposes leanback's entrance transition object, state machine and entrance-end
 * event as public fields.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.leanback.util.StateMachine;

/**
 * leanback's BaseSupportFragment as FragmentStateResetCallback uses it: the running entrance
 * transition, the state machine and its entrance-end event, which the served class keeps
 * package-private. No screen of the app uses it.
 */
public class BaseSupportFragment extends Fragment {
    public Object mEntranceTransition;
    public final StateMachine mStateMachine = new StateMachine();
    /**
     * Created per fragment, so firing this event affects only this fragment's state machine.
     */
    public final StateMachine.Event EVT_ENTRANCE_END = new StateMachine.Event("onEntranceTransitionEnd");
}
