package unnamed;

/** The supertype of ConnectionListener; declares no members. */
public interface BaseListener {}
