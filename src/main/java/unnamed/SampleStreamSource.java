package unnamed;

/** The sample stream source that Player2.enable takes; declares no members. */
public interface SampleStreamSource {}
