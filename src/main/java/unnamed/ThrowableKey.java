package unnamed;

/** The key type of ThrowableCache's map; declares no members. */
public final class ThrowableKey {}
