/*
 * Reads and writes list fields of a message directly at a raw field offset through UnsafeUtil,
 * either freezing the list in place or merging a source message's list into the target's.
 */
package unnamed;

import java.util.List;

public final class ListFieldMerger extends FieldMerger {
    // The argument only marks the access path and is not used.
    public ListFieldMerger(FieldMergerAccess access) {
        super(null);
    }

    public static <E> ProtoList<E> getList(Object obj, long j) {
        return (ProtoList) UnsafeUtil.getObject(obj, j);
    }

    @Override
    public final void makeImmutableListAt(Object obj, long j) {
        getList(obj, j).makeImmutable();
    }

    @Override
    public final <E> void mergeList(Object obj, Object obj2, long j) {
        ProtoList list = getList(obj, j);
        List list2 = getList(obj2, j);
        int size = list.size();
        int size2 = list2.size();
        if (size > 0 && size2 > 0) {
            if (!list.isMutable()) {
                // An immutable target is replaced by a mutable copy sized for both lists, e.g. 2
                // and 3 elements give capacity 5.
                list = list.mutableCopyWithCapacity(size2 + size);
            }
            list.addAll(list2);
        }
        // An empty target gets the source's list object itself, so both messages then hold the
        // same list; otherwise the target list, or its new copy, is written back.
        UnsafeUtil.putObject(obj, j, size > 0 ? list : list2);
    }
}
