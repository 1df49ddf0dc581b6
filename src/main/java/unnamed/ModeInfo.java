/*
 * Immutable holder of one display mode type code.
 */
package unnamed;

/**
 * A display mode that the display-mode switch can choose; type 4 marks a 4K mode.
 */
public final class ModeInfo {
    public final int type;

    public ModeInfo(int type) {
        this.type = type;
    }
}
