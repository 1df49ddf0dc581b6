/*
 * Immutable value object with nine sizing values: seven float text sizes, plus an int top margin
 * and an int icon size. The constructor sets every public final field once, and equals, hashCode
 * and toString all cover the same nine fields in declaration order.
 */
package unnamed;

public final class PlayerAppearance {
    public final float infoPanelChannelTextSize;

    public final float infoPanelTitleTextSize;

    public final float infoPanelNextTitleTextSize;

    public final float infoPanelDescTextSize;

    public final float infoPanelMediaTextSize;

    public final int infoPanelMediaTopMargin;

    public final int infoPanelIconsSize;

    public final float recentTitleTextSize;

    public final float recentDetailsTextSize;

    /**
     * Stores every argument as given. Negative or NaN sizes are accepted, since nothing here
     * checks them.
     */
    public PlayerAppearance(float infoPanelChannelTextSize, float infoPanelTitleTextSize, float infoPanelNextTitleTextSize, float infoPanelDescTextSize, float infoPanelMediaTextSize, int infoPanelMediaTopMargin, int infoPanelIconsSize, float recentTitleTextSize, float recentDetailsTextSize) {
        this.infoPanelChannelTextSize = infoPanelChannelTextSize;
        this.infoPanelTitleTextSize = infoPanelTitleTextSize;
        this.infoPanelNextTitleTextSize = infoPanelNextTitleTextSize;
        this.infoPanelDescTextSize = infoPanelDescTextSize;
        this.infoPanelMediaTextSize = infoPanelMediaTextSize;
        this.infoPanelMediaTopMargin = infoPanelMediaTopMargin;
        this.infoPanelIconsSize = infoPanelIconsSize;
        this.recentTitleTextSize = recentTitleTextSize;
        this.recentDetailsTextSize = recentDetailsTextSize;
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference call returns true at once. Floats are compared with Float.compare
        // rather than ==, so two NaN sizes count as equal and 0.0f differs from -0.0f. This
        // matches hashCode, which hashes the same floatToIntBits patterns.
        if (this != o) {
            if (o instanceof PlayerAppearance) {
                PlayerAppearance other = (PlayerAppearance) o;
                if (Float.compare(infoPanelChannelTextSize, other.infoPanelChannelTextSize) == 0
                        && Float.compare(infoPanelTitleTextSize, other.infoPanelTitleTextSize) == 0
                        && Float.compare(infoPanelNextTitleTextSize, other.infoPanelNextTitleTextSize) == 0
                        && Float.compare(infoPanelDescTextSize, other.infoPanelDescTextSize) == 0
                        && Float.compare(infoPanelMediaTextSize, other.infoPanelMediaTextSize) == 0
                        && infoPanelMediaTopMargin == other.infoPanelMediaTopMargin
                        && infoPanelIconsSize == other.infoPanelIconsSize
                        && Float.compare(recentTitleTextSize, other.recentTitleTextSize) == 0
                        && Float.compare(recentDetailsTextSize, other.recentDetailsTextSize) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result times 31 plus the next value, with
        // floats contributing their floatToIntBits. The int arithmetic wraps silently on overflow.
        // Example: with every field zero except recentDetailsTextSize = 1.0f, the result is
        // floatToIntBits(1.0f) = 1065353216.
        int result = Float.floatToIntBits(infoPanelChannelTextSize) * 31;
        result = (Float.floatToIntBits(infoPanelTitleTextSize) + result) * 31;
        result = (Float.floatToIntBits(infoPanelNextTitleTextSize) + result) * 31;
        result = (Float.floatToIntBits(infoPanelDescTextSize) + result) * 31;
        result = (((Float.floatToIntBits(infoPanelMediaTextSize) + result) * 31 + infoPanelMediaTopMargin) * 31 + infoPanelIconsSize) * 31;
        result = (Float.floatToIntBits(recentTitleTextSize) + result) * 31;
        return Float.floatToIntBits(recentDetailsTextSize) + result;
    }

    @Override
    public String toString() {
        // Builds the text by appending each field's name, an equals sign and its value in
        // declaration order, ending with a closing parenthesis.
        return StringBuilders.newStringBuilder("PlayerAppearance(infoPanelChannelTextSize=").append(infoPanelChannelTextSize)
                .append(", infoPanelTitleTextSize=").append(infoPanelTitleTextSize)
                .append(", infoPanelNextTitleTextSize=").append(infoPanelNextTitleTextSize)
                .append(", infoPanelDescTextSize=").append(infoPanelDescTextSize)
                .append(", infoPanelMediaTextSize=").append(infoPanelMediaTextSize)
                .append(", infoPanelMediaTopMargin=").append(infoPanelMediaTopMargin)
                .append(", infoPanelIconsSize=").append(infoPanelIconsSize)
                .append(", recentTitleTextSize=").append(recentTitleTextSize)
                .append(", recentDetailsTextSize=").append(recentDetailsTextSize)
                .append(")").toString();
    }

    /**
     * Getters exist for six of the fields. The media text size, the media top margin and the
     * recent details text size are read through their public fields.
     */
    public final float getInfoPanelChannelTextSize() {
        return infoPanelChannelTextSize;
    }

    public final float getInfoPanelDescTextSize() {
        return infoPanelDescTextSize;
    }

    public final int getInfoPanelIconsSize() {
        return infoPanelIconsSize;
    }

    public final float getInfoPanelNextTitleTextSize() {
        return infoPanelNextTitleTextSize;
    }

    public final float getInfoPanelTitleTextSize() {
        return infoPanelTitleTextSize;
    }

    public final float getRecentTitleTextSize() {
        return recentTitleTextSize;
    }
}
