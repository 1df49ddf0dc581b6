/*
 * A List with a mutability flag and a sized copy, which ProtoMessage.mutableCopy calls when a
 * builder copies repeated fields.
 */
package unnamed;

import java.util.List;

/** A repeated field's list of a protobuf-lite message copy (protobuf's ProtobufList, under the copies' names). */
public interface ProtoList<E> extends List<E> {
    void makeImmutable();

    boolean isMutable();

    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
