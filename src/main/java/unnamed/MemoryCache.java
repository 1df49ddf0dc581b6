package unnamed;

/**
 * Glide's MemoryCache as ChannelCache implements it: the copy declares only get and put, so no
 * member is required here (Glide's own interface has more).
 */
public interface MemoryCache {
}
