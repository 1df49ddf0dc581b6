package unnamed;

/** The element type of ListenerRegistry's listener set; declares no members. */
public interface StateListener {}
