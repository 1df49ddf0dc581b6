package unnamed;

/** The measurement flags that SgProvider serves; nothing in the app reads one. */
public interface SgMessage {
}
