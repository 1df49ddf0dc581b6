package unnamed;

public abstract class ObjectConverter {
	/**
	 * Takes an untyped value; each subclass decides which inputs it accepts.
	 */
	public abstract BindingResult convert(Object value);
}
