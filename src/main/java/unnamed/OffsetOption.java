/*
 * Immutable holder of one int value for a single picker entry.
 */
package unnamed;

/**
 * One value of a column of the TV guide time offset picker (hours or minutes).
 */
public final class OffsetOption {
    public final int value;

    public OffsetOption(int value) {
        this.value = value;
    }
}
