package unnamed;

/**
 * Styles for names; each style has a standalone variant.
 */
public enum NameStyle {
  /**
   * The full style of names.
   */
  FULL,
  /**
   * The standalone variant of {@link #FULL}.
   */
  FULL_STANDALONE,
  /**
   * The short style of names.
   */
  SHORT,
  /**
   * The standalone variant of {@link #SHORT}.
   */
  SHORT_STANDALONE,
  /**
   * A very short, abbreviated style of names.
   */
  NARROW,
  /**
   * The standalone variant of {@link #NARROW}.
   */
  NARROW_STANDALONE,
}
