package unnamed;

/** The measurement flags that WhProvider serves; nothing in the app reads one. */
public interface WhMessage {
}
