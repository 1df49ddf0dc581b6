/*
 * Subclass of ThemedBase that adds no members or behaviour of its own.
 */
package unnamed;

public class ThemedResources extends ThemedBase {}
