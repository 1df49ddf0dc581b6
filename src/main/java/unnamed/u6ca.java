/*
 * Enum with three constants, REPLACE, KEEP and APPEND, and an empty constructor.
 */
package unnamed;

public enum u6ca {
    REPLACE,
    KEEP,
    APPEND;

    u6ca() {
    }
}
