/*
 * Carries channel selection events through one SingleLiveEvent stream; each event pairs an int
 * number with a non-null ChannelForTvGuide and compares by both.
 */
package unnamed;

/**
 * Basic ViewModel to track {@link ChannelForTvGuide} selection events.
 */
public final class ChannelViewModel extends BaseViewModel {
    public final SingleLiveEvent<ChannelSelectedEvent> channelSelectedEvents = new SingleLiveEvent<>();

    public static final class ChannelSelectedEvent {
        public final int number;
        public final ChannelForTvGuide channel;

        public ChannelSelectedEvent(int number, ChannelForTvGuide channel) {
            // A null channel is rejected with a NullPointerException that names the parameter; the
            // throw null that follows also throws NullPointerException if that call ever returns.
            if (channel == null) {
                Intrinsics.throwParameterIsNullNPE("channel");
                throw null;
            }

            this.number = number;
            this.channel = channel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ChannelSelectedEvent) {
                    ChannelSelectedEvent other = (ChannelSelectedEvent) obj;
                    // Equal events need the same number and channels that are equal under
                    // Intrinsics.areEqual.
                    if (this.number == other.number &&
                            Intrinsics.areEqual(this.channel, other.channel)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Combines number * 31 with the channel's hash, so number 3 and channel hash 10 give
            // 103; the null branch adds 0.
            int result = this.number * 31;
            ChannelForTvGuide localChannel = this.channel;
            return result + (localChannel != null ? localChannel.hashCode() : 0);
        }

        @Override
        public String toString() {
            return StringBuilderUtils.newBuilder("ChannelSelectedEvent(number=")
                    .append(this.number)
                    .append(", channel=")
                    .append(this.channel)
                    .append(")")
                    .toString();
        }
    }
}
