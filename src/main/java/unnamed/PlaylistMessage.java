/*
 * Protocol-buffer style message holding a repeated list of MeasurementEvent items, a title, a
 * timestamp and a duration, with a nested Builder for edits. The static mutators change a message
 * directly. Each Builder setter first runs copyOnWrite if the current instance was already built,
 * then delegates to those mutators or sets the field itself. A shared default instance, created in
 * the static block, seeds newBuilder and every Builder. dynamicMethod answers the runtime's
 * requests for new instances, builders, schema info, the default instance and the parser.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PlaylistMessage
        extends ProtoMessage<PlaylistMessage, PlaylistMessage.Builder>
        implements MessageLiteOrBuilder {

    public static final PlaylistMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 is set by setTitle, 2 by setTimestamp and 4 by setDuration; for example,
     * setting a title and then a duration gives 1 | 4 = 5.
     */
    public int bitField0;
    public ProtoList<MeasurementEvent> items;
    public String title_;
    public long timestamp;
    public long duration;
    public int reserved;
    public static volatile Parser<PlaylistMessage> PARSER;

    public PlaylistMessage() {
        // New messages start on a shared list, so the mutators call ensureItemsIsMutable first to
        // get a private copy before changing it.
        items = (ProtoList<MeasurementEvent>) (ProtoList) ProtobufArrayList.EMPTY_LIST;
        title_ = "";
    }

    public static void clearItems(PlaylistMessage msg) {
        msg.items = (ProtoList<MeasurementEvent>) (ProtoList) ProtobufArrayList.EMPTY_LIST;
    }

    public static void removeItem(PlaylistMessage msg, int index) {
        msg.ensureItemsIsMutable();
        msg.items.remove(index);
    }

    public static void setTitle(PlaylistMessage msg, String value) {
        // getClass throws NullPointerException on null, so a null title is rejected before the
        // presence bit or the field changes.
        value.getClass();
        msg.bitField0 |= 1;
        msg.title_ = value;
    }

    public static void setItem(PlaylistMessage msg, int index, MeasurementEvent value) {
        value.getClass();
        msg.ensureItemsIsMutable();
        msg.items.set(index, value);
    }

    public static void addAllItems(PlaylistMessage msg, Iterable values) {
        msg.ensureItemsIsMutable();
        ProtoUtil.addAll(values, msg.items);
    }

    public static void addItem(PlaylistMessage msg, MeasurementEvent value) {
        value.getClass();
        msg.ensureItemsIsMutable();
        msg.items.add(value);
    }

    public static PlaylistMessage.Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method code is mapped to the case numbers handled below.
        switch (WhenMappings.$EnumSwitchMapping$0[method - 1]) {
            case 1:
                // Returns a fresh message for the runtime.
                return new PlaylistMessage();
            case 2:
                return new Builder();
            case 3:
                Object[] objectsToCopy = {"", "", MeasurementEvent.class, "", "", "", ""};
                PlaylistMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objectsToCopy);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<PlaylistMessage> parser = PARSER;
                // Double-checked locking: PARSER is volatile, and reading it again inside the lock
                // means racing threads create and publish a single parser.
                if (parser == null) {
                    synchronized (PlaylistMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final List<MeasurementEvent> getItemsList() {
        return items;
    }

    public final String getTitle() {
        return title_;
    }

    public final boolean hasTimestamp() {
        return (bitField0 & 2) != 0;
    }

    /**
     * When the list reports itself immutable, it is replaced with a mutable copy and the original
     * list is left as it was.
     */
    public final void ensureItemsIsMutable() {
        if (!items.isMutable()) {
            items = ProtoMessage.mutableCopy(items);
        }
    }

    static {
        // Created during class initialization, so DEFAULT_INSTANCE exists before newBuilder or a
        // Builder constructor reads it; it is also registered in defaultInstanceMap under this
        // class.
        DEFAULT_INSTANCE = new PlaylistMessage();
        ProtoMessage.defaultInstanceMap.put(PlaylistMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder
            extends ProtoMessage.Builder<PlaylistMessage, Builder>
            implements MessageLiteOrBuilder {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final List<MeasurementEvent> getItemsList() {
            // Returns a read-only view, so item changes must go through the Builder mutators,
            // which run the copy-on-write check.
            return Collections.unmodifiableList(((PlaylistMessage) instance).items);
        }

        public final long getTimestamp() {
            return ((PlaylistMessage) instance).timestamp;
        }

        public final long getDuration() {
            return ((PlaylistMessage) instance).duration;
        }

        public final Builder setItem(int index, MeasurementEvent value) {
            // If the instance was already built, copyOnWrite runs before the edit and the flag is
            // cleared, so further edits skip the copy until the next build.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            PlaylistMessage.setItem(instance, index, value);
            return this;
        }

        public final String getTitle() {
            return ((PlaylistMessage) instance).title_;
        }

        public final Builder setTitle(String value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            PlaylistMessage.setTitle(instance, value);
            return this;
        }

        public final Builder addItem(MeasurementEvent.Builder value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // The argument is a MeasurementEvent builder; its build() result is what gets
            // appended.
            PlaylistMessage.addItem(instance, (MeasurementEvent) value.build());
            return this;
        }

        public final MeasurementEvent getItem(int index) {
            // Follows the List contract, so an index outside 0 to getItemsCount() - 1 throws
            // IndexOutOfBoundsException.
            return ((PlaylistMessage) instance).items.get(index);
        }

        public final Builder removeItem(int index) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            PlaylistMessage.removeItem(instance, index);
            return this;
        }

        public final Builder setTimestamp(long value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            PlaylistMessage playlistMessage = instance;
            // Setting bit 2 makes hasTimestamp return true, even when the value stored is 0.
            playlistMessage.bitField0 |= 2;
            playlistMessage.timestamp = value;
            return this;
        }

        public final int getItemsCount() {
            return ((PlaylistMessage) instance).items.size();
        }

        public final Builder setDuration(long value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            PlaylistMessage playListMessageRequest = instance;
            // Bit 4 marks the duration as set, apart from its value.
            playListMessageRequest.bitField0 |= 4;
            playListMessageRequest.duration = value;
            return this;
        }
    }
}
