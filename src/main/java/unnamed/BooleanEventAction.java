/*
 * A one-argument function that unboxes a Boolean and posts an AllPlaylistsUpdatedEvent carrying it
 * to the owner's updateEvents.
 */
package unnamed;

import kotlin.Unit;

public final class BooleanEventAction extends RenderableLambda implements UnaryFunction {
    public BooleanEventAction(PlaylistsViewModel controller) {
        super(1);
        this.owner = controller;
    }

    @Override
    public Object invoke(Object p1) {
        boolean isLiveDataEvent = ((Boolean) p1).booleanValue();
        // postValue lets this run off the main thread.
        owner.updateEvents.postValue(new PlaylistsViewModel.PlaylistEvent.AllPlaylistsUpdatedEvent(isLiveDataEvent));
        return Unit.INSTANCE;
    }

    public final PlaylistsViewModel owner;
}
