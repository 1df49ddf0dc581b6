package unnamed;

public class DelegateHolder {
  public final Source<?> source;

  public DelegateHolder(Source<?> source) {
    this.source = source;
  }

  /**
   * Release the held {@link Source}.
   */
  public void releaseSource() {
    // This releases source.inner, not source itself. A null source fails here with a
    // NullPointerException.
    source.inner.release();
  }
}
