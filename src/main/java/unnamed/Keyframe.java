package unnamed;

/** The element type of PropertyValuesTrack's callbacks; declares no members. */
public class Keyframe {}
