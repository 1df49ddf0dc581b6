/*
 * Holds three mutable static Flag fields; each stays null until something assigns it.
 */
package unnamed;

/** The measurement config's flags; no file shows their names or defaults. */
public final class ConfigKeys {
    public static Flag PII_PERSISTENCE;
    public static Flag RESET_SESSION;
    public static Flag GA_APP_ID;
}
