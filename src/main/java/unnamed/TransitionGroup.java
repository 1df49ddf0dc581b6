package unnamed;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A transition made of child transitions, played either together or one after another.
 */
public class TransitionGroup extends Transition {
    /**
     * The only values setOrdering accepts; anything else throws.
     */
    private static final int ORDERING_TOGETHER = 0;
    private static final int ORDERING_SEQUENTIAL = 1;

    /**
     * Bits of changeFlags. addTransition copies each marked property to a newly added child.
     */
    private static final int FLAG_CHANGE_INTERPOLATOR = 1;
    private static final int FLAG_CHANGE_PROPAGATION = 2;
    private static final int FLAG_CHANGE_PATH_MOTION = 4;
    private static final int FLAG_CHANGE_EPICENTER = 8;

    // The child transitions of TransitionGroup
    public ArrayList<Transition> transitions;

    // The number of child transitions that have not ended. Used to determine when this
    // transition group as ended and must notify its listeners that it ended.
    public int pendingCount;

    // Whether changes are played together or sequentially. Default is true.
    public boolean playTogether = true;

    // Indicates whether or not this transition group has started. When this is true,
    // it means that at least one of its child transitions has reported its start.
    public boolean started = false;

    // Properties set on this group that are also applied to transitions added later
    public int changeFlags = 0;


    /**
     * Sets whether the order of animation within the group is sequential or together.
     * The default value is together.
     * @return This TransitionGroup object.
     */
    public TransitionGroup setOrdering(int ordering) {
        switch (ordering) {
            case TransitionGroup.ORDERING_TOGETHER:
                playTogether = true;
                break;
            case TransitionGroup.ORDERING_SEQUENTIAL:
                playTogether = false;
                break;
            default:
                throw new AndroidRuntimeException("Invalid parameter for TransitionSet " +
                        "ordering: " + ordering);
        }
        return this;
    }



     /**
     * Constructs an empty TransitionGroup object. By default, animations for children will be
     * played together.
     */
    public TransitionGroup() {
        transitions = new ArrayList<Transition>();
    }


    /**
     * Starts this transition, invoking the AnimationListeners callbacks.
     */
    @Override
    public void start() {
        // An empty group still reports both start and end, so listeners waiting for the end are
        // not left hanging.
        if (transitions.isEmpty()) {
            notifyStart();
            notifyEnd();
            return;
        }

        // pendingCount is set before any child starts, so every end reported to the shared
        // listener is counted.
        TransitionGroupListener listener = new TransitionGroupListener(this);
        for (Transition child : transitions) {
            child.addListener(listener);
        }
        pendingCount = transitions.size();
        // Sequential: each child's end starts the next one. The link listener removes itself after
        // firing, so it fires only once.
        if (!playTogether) {
            for (int i = 1; i < transitions.size(); ++i) {
                final Transition previousTransition = transitions.get(i - 1);
                final Transition nextTransition = transitions.get(i);
                previousTransition.addListener(new NoOpTransitionListener() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        nextTransition.start();
                        transition.removeListener(this);
                    }
                });
            }
            Transition firstTransition = transitions.get(0);
            if (firstTransition != null) {
                firstTransition.start();
            }
        } else {
            for (Transition child : transitions) {
                child.start();
            }
        }
    }


    @Override
    public void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues,
            TransitionValuesMaps endValues, ArrayList<TransitionValues> startValuesList,
            ArrayList<TransitionValues> endValuesList) {
        long startDelay = this.startDelay;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition child = transitions.get(i);
            // Make sure that only the first transition has a startDelay if playing
            // sequentially or in any case if we set a startDelay.
            if (startDelay > 0 && (playTogether || i == 0)) {
                // A child's own delay is added to the group's. For example, a group at 100 ms and
                // a child at 50 ms give 150 ms, and a child without a delay gets 100 ms.
                long startDelayChild = child.startDelay;
                if (startDelayChild > 0) {
                    child.setStartDelay(startDelayChild + startDelay);
                } else {
                    child.setStartDelay(startDelay);
                }
            }
            child.createAnimators(sceneRoot, startValues, endValues, startValuesList,
                    endValuesList);
        }
    }

    /**
     * Shared by all children of one start(). It reports the group's start once, and the group's
     * end when the last child ends.
     */
    public static class TransitionGroupListener extends NoOpTransitionListener {
        public TransitionGroup mTransitionGroup;

        public TransitionGroupListener(TransitionGroup transitionGroup) {
            mTransitionGroup = transitionGroup;
        }
        @Override
        public void onTransitionStart(Transition transition) {
            if (!mTransitionGroup.started) {
                mTransitionGroup.notifyStart();
                mTransitionGroup.started = true;
            }
        }

        @Override
        public void onTransitionEnd(Transition transition) {
            // Reaching zero resets started, so the next run reports its start again. The listener
            // is removed from each child, so a new start() can add it without duplicates.
            --mTransitionGroup.pendingCount;
            if (mTransitionGroup.pendingCount == 0) {
                mTransitionGroup.started = false;
                mTransitionGroup.notifyEnd();
            }
            transition.removeListener(this);
        }
    };


    /**
     * Passes the start values to each child transition that targets the view,
     * and records those children on the values.
     */
    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        // A child gets the values only when both the group and that child target the view. Each
        // such child is recorded in targetedTransitions.
        if (isValidTarget(transitionValues.view)) {
            for (Transition child: this.transitions) {
                if (child.isValidTarget(transitionValues.view)) {
                    child.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    /**
     * Passes the end values to each child transition that targets the view,
     * and records those children on the values.
     */
    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            for (Transition child: this.transitions) {
                if (child.isValidTarget(transitionValues.view)) {
                    child.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public void pause(View sceneRoot) {
        super.pause(sceneRoot);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).pause(sceneRoot);
        }
    }

    @Override
    public void resume(View sceneRoot) {
        super.resume(sceneRoot);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).resume(sceneRoot);
        }
    }

    /**
     * Cancels this transition group and all of its child transitions.
     */
    @Override
    public void cancel() {
        super.cancel();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).cancel();
        }
    }

    @Override
    public void setEpicenterCallback(Transition.EpicenterCallback epicenterCallback) {
        this.epicenterCallback = epicenterCallback;
        // The flag makes children added later inherit the same callback.
        changeFlags |= FLAG_CHANGE_EPICENTER;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setEpicenterCallback(epicenterCallback);
        }
    }

    @Override
    public void setPathMotion(PathProvider pathMotion) {
        // Only the group turns null into the default path. Children receive the argument as given,
        // null included.
        if (pathMotion == null) {
            this.pathMotion = Transition.DEFAULT_PATH_MOTION;
        } else {
            this.pathMotion = pathMotion;
        }
        changeFlags |= FLAG_CHANGE_PATH_MOTION;
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); ++i) {
                transitions.get(i).setPathMotion(pathMotion);
            }
        }
    }

    /**
     * Recursively creates a deep copy of this TransitionGroup and all its
     * child transitions.
     */
    @Override
    public Transition clone() {
        // Children are cloned and reparented, so the clone and the original never share a child
        // object.
        TransitionGroup clone = (TransitionGroup) super.clone();
        clone.transitions = new ArrayList<Transition>();
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition cloneTransition = transitions.get(i).clone();
            clone.transitions.add(cloneTransition);
            cloneTransition.parent = clone;
        }
        return clone;
    }

    @Override
    public void setSceneRoot(ViewGroup sceneRoot) {
        super.setSceneRoot(sceneRoot);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setSceneRoot(sceneRoot);
        }
    }

    @Override
    public void setPropagation(TransitionPropagation propagation) {
        this.propagation = propagation;
        changeFlags |= FLAG_CHANGE_PROPAGATION;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setPropagation(propagation);
        }
    }

    @Override
    public String toString(String indent) {
        String result = super.toString(indent);
        for (int i = 0; i < transitions.size(); ++i) {
            // Each nesting level indents by two more spaces.
            result += "\n" + transitions.get(i).toString(indent + "  ");
        }
        return result;
    }

    /**
     * Returns the child Transition at the specified position in the TransitionGroup.
     *
     * @param index The position of the Transition to retrieve.
     * @return The Transition at the specified position, or null if an invalid
     * index is specified.
     */
    public Transition getTransitionAt(int index) {
        if (index < 0 || index >= transitions.size()) {
            return null;
        }
        return transitions.get(index);
    }

    @Override
    public void captureValues(TransitionValues transitionValues) {
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).captureValues(transitionValues);
        }
    }

    /**
     * Adds the given transition to the group. Transitions are played
     * concurrently by default.
     */
    public TransitionGroup addTransition(Transition transition) {
        transitions.add(transition);
        transition.parent = this;

        // A negative group duration counts as unset; the child then keeps its own duration.
        if (duration >= 0) {
            transition.setDuration(duration);
        }
        if ((changeFlags & FLAG_CHANGE_INTERPOLATOR) != 0) {
            transition.setInterpolator(interpolator);
        }
        if ((changeFlags & FLAG_CHANGE_PROPAGATION) != 0) {
            transition.setPropagation(propagation);
        }
        // Path motion and epicenter are copied only if they were set on the group earlier.
        if ((changeFlags & FLAG_CHANGE_PATH_MOTION) != 0) {
            transition.setPathMotion(pathMotion);
        }
        if ((changeFlags & FLAG_CHANGE_EPICENTER) != 0) {
            transition.setEpicenterCallback(epicenterCallback);
        }
        return this;
    }

    /**
     * Sets the duration of all child transitions of this TransitionGroup. If duration is not set on this
     * TransitionGroup, then child transitions retain whatever duration they had previously.
     *
     * @param duration The length of time, in milliseconds, that the
     * animation should last.
     * @return This TransitionGroup object.
     */
    @Override
    public Transition setDuration(long duration) {
        return setDurationAll(duration);
    }

    public TransitionGroup setDurationAll(long duration) {
        this.duration = duration;
        // A negative value is stored on the group but not pushed to the children, which keep their
        // own durations.
        if (this.duration >= 0) {
            ArrayList<Transition> arrayList = this.transitions;
            if (arrayList != null) {
                int count = arrayList.size();
                for (int i = 0; i < count; i++) {
                    this.transitions.get(i).setDuration(duration);
                }
            }
        }
        return this;
    }

    /**
     * Sets the interpolator of this TransitionGroup and of all its child transitions.
     */
    @Override
    public Transition setInterpolator(TimeInterpolator interpolator) {
        changeFlags |= FLAG_CHANGE_INTERPOLATOR;
        ArrayList<Transition> arrayList = transitions;
        if (arrayList != null) {
            int numTransitions = arrayList.size();
            for (int i = 0; i < numTransitions; ++i) {
                transitions.get(i).setInterpolator(interpolator);
            }
        }
        this.interpolator = interpolator;
        return this;
    }

    /**
     * Sets the start delay on this object.
     */
    @Override
    public Transition setStartDelay(long startDelay) {
        // Stored only on the group; createAnimators applies it to the children.
        this.startDelay = startDelay;
        return this;
    }

    public TransitionGroup addListenerSet(TransitionListener listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public Transition removeListener(TransitionListener listener) {
        super.removeListener(listener);
        return this;
    }

    @Override
    public Transition addTarget(int targetId) {
        for (int i = 0; i < transitions.size(); ++i) {
            Transition child = transitions.get(i);
            child.addTarget(targetId);
        }
        super.addTarget(targetId);
        return this;
    }

    @Override
    public Transition addTarget(View target) {
        for (int i = 0; i < transitions.size(); ++i) {
            Transition child = transitions.get(i);
            child.addTarget(target);
        }
        // Children get the target first. The group's own list is updated directly, not through the
        // superclass.
        targets.add(target);
        return this;
    }

    @Override
    public Transition addListener(TransitionListener listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public Transition removeTarget(View target) {
        for (int i = 0; i < transitions.size(); ++i) {
            Transition child = transitions.get(i);
            child.removeTarget(target);
        }
        targets.remove(target);
        return this;
    }
}
