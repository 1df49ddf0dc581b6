package unnamed;

/** The parser that a protobuf-lite message copy hands out; no file calls a member on it. */
public interface Parser<T> {
}
