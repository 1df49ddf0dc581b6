package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Lambda: wraps the flag and the tag in a PlaylistUpdatedEvent and passes it on to the view model
public final class FlagEventMapper extends Lambda implements Function1 {
    public final PlaylistUpdateViewModel owner;
    public final String tag;

    public FlagEventMapper(PlaylistUpdateViewModel vm, String t) {
        super(1);
        this.owner = vm;
        this.tag = t;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing throws a NullPointerException if the value is null.
        boolean flag = (Boolean) o;
        // A new event is created for each value. The tag is fixed when this mapper is built.
        owner.playlistUpdates.setValue(new PlaylistUpdateViewModel.PlaylistUpdatedEvent(flag, tag));
        return Unit.INSTANCE;
    }
}
