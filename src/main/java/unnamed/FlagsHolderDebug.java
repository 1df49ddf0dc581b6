package unnamed;

/** The purchase flags under another name: DebugFlags. */
public final class FlagsHolderDebug extends DebugFlags {
}
