/*
 * Adapts a one-argument Kotlin function to playlist events. Each boolean it receives is posted to
 * the screen's events as a PlaylistUpdatedEvent, and the call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerToggleListener extends RenderableLambda implements Function1 {
    public final PlaylistEvents playerScreen;

    public PlayerToggleListener(PlaylistEvents playerScreen) {
        super(1);
        this.playerScreen = playerScreen;
    }

    @Override
    public Object invoke(Object invoke) {
        // Unboxing throws if the argument is null or is not a Boolean.
        boolean booleanValue = (Boolean) invoke;
        playerScreen.getEvents().postValue(new PlaylistEvents.PlaylistEvent.PlaylistUpdatedEvent(booleanValue));
        return Unit.INSTANCE;
    }
}
