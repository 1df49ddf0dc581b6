package unnamed;

/** Makes the one SgMessage that SgProvider keeps. */
public final class SgFactory implements SgMessage {
}
