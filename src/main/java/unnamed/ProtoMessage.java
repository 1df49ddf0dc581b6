/*
 * Base type for message classes whose per-type behaviour all goes through one abstract
 * dynamicMethod, chosen by an int code. createBuilder asks for code 5 and the Builder constructor
 * for code 4, and each casts the answer. copyOnWrite then duplicates the builder's instance field
 * by field through reflection.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the protobuf-lite message copies (protobuf's GeneratedMessageLite under the copies'
 * names): each message answers dynamicMethod with a method number, 1 + the index of protobuf's
 * MethodToInvoke, which WhenMappings turns into the message's own case.
 */
public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B extends ProtoMessage.Builder<M, B>> {
    /**
     * Each message type must answer 4 with a new mutable instance and 5 with a new builder, or the
     * unchecked casts fail with ClassCastException.
     */
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;

    public static final Map<Object, ProtoMessage<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1);

    public final B createBuilder() {
        return (B) dynamicMethod(NEW_BUILDER, null, null);
    }

    /** A mutable copy of a list, with room for twice its elements (ten for an empty one). */
    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        int size = list.size();
        // A list of 3 asks for capacity 6; an empty list gets 10, so the first additions need no
        // regrowth.
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public abstract static class Builder<M extends ProtoMessage<M, B>, B extends Builder<M, B>> {
        public M instance;
        /** Set once built; the copies read it under two names, built and isBuilt. */
        public boolean built;
        public boolean isBuilt;

        public Builder(M defaultInstance) {
            instance = (M) defaultInstance.dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
        }

        public final M build() {
            // Returns the live instance, not a copy. The returned message and the builder share
            // one object until copyOnWrite gives the builder a new one.
            built = true;
            isBuilt = true;
            return instance;
        }

        /** Goes on with a new instance holding the built one's fields, so the built one stays as it is. */
        public final void copyOnWrite() {
            M copy = (M) instance.dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
            try {
                // Climbs the class chain from the concrete message up to ProtoMessage, so fields
                // declared at every subclass level are copied.
                for (Class<?> type = instance.getClass(); type != ProtoMessage.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        if (!Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            Object value = field.get(instance);
                            if (value instanceof ProtoList) {
                                // Repeated fields get a fresh mutable list, so adding to the copy
                                // leaves the old message's list alone. Other values, nested
                                // messages too, are shared by reference.
                                value = mutableCopy((ProtoList<?>) value);
                            }
                            field.set(copy, value);
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            instance = copy;
        }
    }

    /** The parser of a message, made from its default instance. */
    public static final class DefaultInstanceBasedParser<T extends ProtoMessage<T, ?>> implements Parser<T> {
        public final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
