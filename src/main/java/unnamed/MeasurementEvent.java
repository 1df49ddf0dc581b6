/*
 * Holds one message with a name, an origin, a timestamp, a double value, a float and a list field,
 * and marks each of the four settable scalars with a presence bit in bitField0_. Callers get a
 * Builder from newBuilder, and its setters write into the builder's instance. dynamicMethod
 * answers generic requests by index: it can create an instance, a builder, message info, the
 * default instance or a lazily created shared parser. DEFAULT_INSTANCE is placed in
 * ProtoMessage.defaultInstanceMap when the class loads.
 */
package unnamed;

public final class MeasurementEvent extends ProtoMessage<MeasurementEvent, MeasurementEvent.Builder> implements MessageLiteOrBuilder {
    /**
     * Every setter repeats the same guard: when built is set it calls copyOnWrite and clears the
     * flag before it writes to this.instance. The guard must therefore stay ahead of the write.
     */
    public static final class Builder extends ProtoMessage.Builder<MeasurementEvent, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(MeasurementEvent.DEFAULT_INSTANCE);
        }

        // Synthetic-access overload; the argument is not used.
        public Builder(WhenMappings mappings) {
            super(MeasurementEvent.DEFAULT_INSTANCE);
        }

        public final Builder setValue(double value) {
            if (this.built) {
                copyOnWrite();
                this.built = false;
            }
            MeasurementEvent measurementEvent = this.instance;
            // Bit 16 records that value was set, and hasValue tests that same bit.
            measurementEvent.bitField0_ |= 16;
            measurementEvent.value_ = value;
            return this;
        }

        public final Builder setTimestamp(long timestamp) {
            if (this.built) {
                copyOnWrite();
                this.built = false;
            }
            MeasurementEvent measurementEvent = this.instance;
            // The setters use separate bits, 1, 2, 4 and 16, so each has-method tests only its own
            // field.
            measurementEvent.bitField0_ |= 4;
            measurementEvent.timestamp_ = timestamp;
            return this;
        }

        public final Builder setName(String name) {
            if (this.built) {
                copyOnWrite();
                this.built = false;
            }
            // Name and origin go through the static setters, which set the presence bit only after
            // the string passes the null check.
            MeasurementEvent.setName(this.instance, name);
            return this;
        }

        public final Builder setOrigin(String origin) {
            if (this.built) {
                copyOnWrite();
                this.built = false;
            }
            MeasurementEvent.setOrigin(this.instance, origin);
            return this;
        }
    }

    /**
     * This field is created lazily in dynamicMethod and is volatile, so the double-checked lock
     * there publishes a fully constructed parser.
     */
    public static volatile Parser<MeasurementEvent> PARSER;
    public static final MeasurementEvent DEFAULT_INSTANCE = new MeasurementEvent();
    /**
     * The presence bits are 1 for name, 2 for origin, 4 for timestamp and 16 for value. For
     * example, after setName and setValue the field is 17.
     */
    public int bitField0_;
    public long timestamp_;
    public float floatValue_;
    public double value_;
    public String name_ = "";
    public String origin_ = "";
    /**
     * The list starts as the shared empty-list constant, not as a fresh list.
     */
    public ProtoList<MeasurementEvent> params_ = (ProtoList<MeasurementEvent>) (ProtoList) ProtobufArrayList.EMPTY_LIST;

    static {
        ProtoMessage.defaultInstanceMap.put(MeasurementEvent.class, DEFAULT_INSTANCE);
    }

    public static void setName(MeasurementEvent measurementEvent, String str) {
        if (measurementEvent != null) {
            // Dereferencing str makes a null string throw a NullPointerException before any bit or
            // field changes, so setName(m, null) leaves bit 1 clear.
            str.getClass();
            measurementEvent.bitField0_ |= 1;
            measurementEvent.name_ = str;
            return;
        }
        // A null message reaches throw null, which raises a NullPointerException.
        throw null;
    }

    public static void setOrigin(MeasurementEvent measurementEvent, String str) {
        if (measurementEvent != null) {
            str.getClass();
            measurementEvent.bitField0_ |= 2;
            measurementEvent.origin_ = str;
            return;
        }
        throw null;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        Parser<MeasurementEvent> parser;
        // methodToInvoke is 1-based and is remapped through WhenMappings, so the case labels are
        // positions in that table, not the argument itself. An index outside the table throws
        // ArrayIndexOutOfBoundsException, and a value the table does not map reaches the default
        // case.
        switch (WhenMappings.$EnumSwitchMapping$0[methodToInvoke - 1]) {
            case 1:
                return new MeasurementEvent();
            case 2:
                // Passing null selects the synthetic-access Builder constructor, and the new
                // builder still wraps DEFAULT_INSTANCE.
                return new Builder(null);
            case 3:
                Object[] objArr = new Object[]{"", "", "", "", "", "", "", MeasurementEvent.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                parser = PARSER;
                // The unlocked read serves the common case. The second read under the class lock
                // stops two threads from each creating a parser.
                if (parser == null) {
                    synchronized (MeasurementEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Name has no presence test, so an unset name reads as the empty string it starts with.
     */
    public final String getName() {
        return this.name_;
    }

    public final boolean hasOrigin() {
        return (this.bitField0_ & 2) != 0;
    }

    public final String getOrigin() {
        return this.origin_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 4) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final boolean hasValue() {
        return (this.bitField0_ & 16) != 0;
    }

    public final double getValue() {
        return this.value_;
    }
}
