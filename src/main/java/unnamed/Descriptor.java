package unnamed;

/** A descriptor whose class name Utils.appendClassName writes. */
public interface Descriptor {
}
