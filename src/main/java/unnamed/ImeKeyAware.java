/*
 * Accepts an ImeKeyEventSink listener, an empty nested interface.
 */
package unnamed;

public interface ImeKeyAware {

	interface ImeKeyEventSink {
	}

	public void setImeKeyListener(ImeKeyEventSink listener);
}
