package unnamed;

/**
 * Base for objects that check their release state.
 */
public abstract class Releasable {

  /**
   * The private constructor means only classes nested in Releasable can extend it.
   */
  private Releasable() {
  }

  public abstract void release();

  public static class SingleReleaseGuard extends Releasable {

    public volatile boolean released;

    /**
     * This throws only when released is already true. The method itself never sets the flag, so
     * the state must be set elsewhere.
     */
    @Override public void release() {
      if (released) {
        throw new IllegalStateException("Already released");
      }
    }
  }
}
