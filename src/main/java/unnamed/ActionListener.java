package unnamed;

/**
 * Releases the player as soon as an action arrives; clearing does nothing.
 */
public class ActionListener implements ActionHandler {
    @Override
    public void onAction(ActionTarget mediaPlayer) {
        mediaPlayer.release();
    }

    @Override
    public void onClear(ActionTarget target) {}
}
