package unnamed;

/**
 * Declares no members; it serves only as a type tag, and implementing it adds no behaviour.
 */
public interface MarkerInterface{
}
