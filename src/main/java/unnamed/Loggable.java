package unnamed;

/** A value the app writes into its log messages (Utils.concat appends it as text). */
public interface Loggable {
}
