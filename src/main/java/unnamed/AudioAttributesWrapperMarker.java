package unnamed;

/** The unused marker argument of AudioAttributesWrapper's constructor. */
public final class AudioAttributesWrapperMarker {}
