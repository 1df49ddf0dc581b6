package unnamed;

/**
 * Every callback is empty, so a subclass overrides only the transition events it needs.
 */
public class NoOpTransitionListener implements SceneTransition.Listener {
    @Override
    public void onTransitionCancel(SceneTransition transition) {
    }

    @Override
    public void onTransitionEnd(SceneTransition transition) {
    }

    @Override
    public void onTransitionPause(SceneTransition transition) {
    }

    @Override
    public void onTransitionResume(SceneTransition transition) {
    }

    @Override
    public void onTransitionStart(SceneTransition transition) {
    }
}
