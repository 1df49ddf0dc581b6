/*
 * Captures a fragment and a key event so that a later invoke forwards only the event's key code to
 * PlayerHostFragment.handleKeyEvent and then returns Unit.
 */
package unnamed;

import android.view.KeyEvent;

import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import kotlin.Unit;

public final class KeyDispatchAction extends RenderableLambda implements NullaryFunction {
  public final KeyEvent event;
  public final PlayerHostFragment fragment;

  public KeyDispatchAction(PlayerHostFragment fragment, KeyEvent event) {
    super(0);
    this.fragment = fragment;
    this.event = event;
  }

  @Override
  public Object invoke() {
    PlayerHostFragment.handleKeyEvent(fragment, event.getKeyCode());
    return Unit.INSTANCE;
  }
}
