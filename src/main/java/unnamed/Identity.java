package unnamed;

/** The supertype of BaseMarker; declares no members. */
public interface Identity {}
