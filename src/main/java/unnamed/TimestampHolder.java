package unnamed;

/**
 * Holder carrying one timestamp.
 */
public class TimestampHolder extends BaseHolder {

  public long timestamp;

  public TimestampHolder() {
    // Passes 1 to the base holder.
    super(1);
  }
}
