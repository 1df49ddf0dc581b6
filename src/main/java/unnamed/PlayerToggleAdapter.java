/*
 * Forwards a Boolean argument to the fragment's onToggle and returns its result as the function's
 * result.
 */
package unnamed;

import ar.zalvilin.livetv.player.ui.PlayerFragment;

public final class PlayerToggleAdapter extends RenderableLambda implements UnaryFunction {
   public final PlayerFragment playerFragment;

   public PlayerToggleAdapter(PlayerFragment playerFragment) {
      super(1);
      this.playerFragment = playerFragment;
   }

   @Override
   public Object invoke(Object value) {
      // A non-Boolean argument throws ClassCastException here.
      Boolean flag = (Boolean)value;
      return this.playerFragment.onToggle(flag);
   }
}
