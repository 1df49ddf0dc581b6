package unnamed;

/** An element of UpdateBase's items; declares no members. */
public final class UpdateItem {}
