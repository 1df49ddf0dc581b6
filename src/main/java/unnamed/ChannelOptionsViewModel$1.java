package unnamed;

/**
 * A shared no-op observer used to keep countLiveData active.
 */
public final class ChannelOptionsViewModel$1<T> implements ValueConsumer {
  public static final ChannelOptionsViewModel$1 INSTANCE = new ChannelOptionsViewModel$1<>();

  // Keeps the count LiveData observed; the value itself is not used.
  @Override
  public void accept(Object value) {
    Integer count = (Integer) value;
  }
}
