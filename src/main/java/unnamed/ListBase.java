package unnamed;

/** The base class of ChannelListBase; declares no members. */
public class ListBase {}
