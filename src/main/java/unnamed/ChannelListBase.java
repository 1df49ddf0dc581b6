/*
 * Declares a ListBase subclass that adds no members of its own.
 */
package unnamed;

public class ChannelListBase extends ListBase {}
