package unnamed;

/** The unused accessor argument of TextPair's constructor. */
public final class TextPairAccess {}
