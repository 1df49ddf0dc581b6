package unnamed;

/** The phenotype flag factory that LongFlag is made from; no file shows its members. */
public final class FlagFactory {
}
