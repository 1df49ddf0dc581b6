package unnamed;

/** Marks the access path that ListFieldMerger is made through; no file calls a member on it. */
public final class FieldMergerAccess {
}
