package unnamed;

/** Marks the protobuf-lite message copies and their builders; no file calls a member on it. */
public interface MessageLiteOrBuilder {
}
