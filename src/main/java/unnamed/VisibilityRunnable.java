/*
 * Runnable that, when run, makes the owning item's view visible, so it can be posted for later.
 */
package unnamed;

import android.view.View;

public class VisibilityRunnable implements Runnable {
    public final ChannelItem owner;

    public VisibilityRunnable(ChannelItem itemView) {
        owner = itemView;
    }

    @Override
    public void run() {
        owner.view.setVisibility(View.VISIBLE);
    }
}
