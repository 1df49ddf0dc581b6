package unnamed;

// Lambda: wraps the flag and the tag in a PlaylistUpdatedEvent and passes it on to the view model
public final class FlagEventMapper extends u90 implements h90 {
    public final PlaylistUpdateViewModel owner;
    public final String tag;

    public FlagEventMapper(PlaylistUpdateViewModel vm, String t) {
        super(1);
        this.owner = vm;
        this.tag = t;
    }

    @Override
    public Object ؠ(Object o) {
        // Unboxing throws a NullPointerException if the value is null.
        boolean flag = (Boolean) o;
        // A new event is created for each value. The tag is fixed when this mapper is built.
        owner.playlistUpdates.ؠ(new PlaylistUpdateViewModel.PlaylistUpdatedEvent(flag, tag));
        return r70.֏;
    }
}
