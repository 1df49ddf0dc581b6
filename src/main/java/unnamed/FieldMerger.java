/*
 * Subclasses act on the list field at a raw offset within a message: they make it immutable, or
 * merge in another message's list.
 */
package unnamed;

/** How a message's list fields are frozen and merged (protobuf's package-private ListFieldSchema). */
public abstract class FieldMerger {
    public FieldMerger(FieldMergerAccess access) {
    }

    public abstract void makeImmutableListAt(Object message, long offset);

    public abstract <E> void mergeList(Object message, Object other, long offset);
}
