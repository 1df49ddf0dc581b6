package unnamed;

public abstract class ViewFlags {
    public int flags;

    /**
     * Convenience method for adding a set of flags to the item flags.
     *
     * @param flags The flags to add
     */
    public final void addFlags(int flags) {
        this.flags |= flags;
    }

    /**
     * Convenience method for checking if a specific flag is set in the item flags.
     *
     * @param flag The flag to check
     *
     * @return {@code true} if the flag is set
     */
    public final boolean hasFlag(int flag) {
        // True only when every bit of flag is set. A flag of 0 is therefore always true.
        return (flags & flag) == flag;
    }

    /**
     * Convenience method to reset all flags.
     */
    public void resetFlags() {
        flags = 0;
    }

    public final boolean isAdapterPositionUnknown() {
        // Integer.MIN_VALUE is the sign bit, used here as a single flag.
        return hasFlag(Integer.MIN_VALUE);
    }

    public final boolean isInvalid() {
        return hasFlag(4);
    }
}
