package unnamed;

/** The unused tag argument of ClassKey's constructor. */
public final class ClassKeyTag {}
