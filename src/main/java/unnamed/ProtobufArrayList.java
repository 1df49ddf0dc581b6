/*
 * An ArrayList that also carries a mutability flag, true from construction.
 * mutableCopyWithCapacity always returns a new, mutable list with this one's elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The ArrayList-backed ProtoList; EMPTY_LIST is the shared empty, immutable one. */
public final class ProtobufArrayList<E> extends ArrayList<E> implements ProtoList<E> {
    public static final ProtobufArrayList<Object> EMPTY_LIST = new ProtobufArrayList<>();

    static {
        EMPTY_LIST.makeImmutable();
    }

    public boolean mutable = true;

    public ProtobufArrayList() {
    }

    public ProtobufArrayList(Collection<E> elements, int capacity) {
        // The larger of the two wins, so asking for capacity 2 with 5 elements still allocates
        // room for all 5 at once.
        super(Math.max(capacity, elements.size()));
        addAll(elements);
    }

    @Override
    public void makeImmutable() {
        mutable = false;
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public ProtoList<E> mutableCopyWithCapacity(int capacity) {
        return new ProtobufArrayList<>(this, capacity);
    }
}
