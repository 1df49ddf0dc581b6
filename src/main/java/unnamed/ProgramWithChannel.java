/*
 * An immutable pair of a programme entry and its channel. Both fields are public as well as behind
 * getters, and neither is checked for null.
 */
package unnamed;

/** A search result programme (its times shifted by the channel's guide shift) with its channel. */
public final class ProgramWithChannel {
    public final ProgramEntry program;
    public final ChannelForTvGuide channel;

    public ProgramWithChannel(ProgramEntry program, ChannelForTvGuide channel) {
        this.program = program;
        this.channel = channel;
    }

    public final ProgramEntry getProgram() {
        return this.program;
    }

    public final ChannelForTvGuide getChannel() {
        return this.channel;
    }
}
