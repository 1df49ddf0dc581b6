package unnamed;

/** The supertype of PlayerEvents; declares no members. */
public interface EventSource {}
