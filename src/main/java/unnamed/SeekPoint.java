/*
 * Immutable value pairing timeUs with position. Equality compares both fields exactly, and ZERO
 * holds 0 for each.
 */
package unnamed;

public final class SeekPoint {
    public static final SeekPoint ZERO = new SeekPoint(0, 0);
    public final long position;
    public final long timeUs;

    /**
     * The constructor takes timeUs first, while the fields are declared in the opposite order.
     */
    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals a SeekPoint.
        if (o == null || SeekPoint.class != o.getClass()) {
            return false;
        }
        SeekPoint seekPoint = (SeekPoint) o;
        return this.timeUs == seekPoint.timeUs && this.position == seekPoint.position;
    }

    @Override
    public int hashCode() {
        // Each long is truncated to int before combining. For example, timeUs 2 and position 5
        // give 2*31+5 = 67.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[timeUs=");
        sb.append(this.timeUs);
        sb.append(", position=");
        sb.append(this.position);
        sb.append("]");
        return sb.toString();
    }
}
