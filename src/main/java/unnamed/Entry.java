/*
 * Pairs an entry type with its builder; each call to build returns one finished Entry.
 */
package unnamed;

/** An entry that its builder makes (Utils.addBuilt adds each one built to a list). */
public interface Entry {
    interface Builder {
        Entry build();
    }
}
