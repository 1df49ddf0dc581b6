package unnamed;

/** Makes the one WhMessage that WhProvider keeps. */
public final class WhFactory implements WhMessage {
}
