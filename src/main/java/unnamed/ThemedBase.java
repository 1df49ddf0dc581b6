package unnamed;

/** The base class of ThemedResources; declares no members. */
public class ThemedBase {}
