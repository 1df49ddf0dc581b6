/*
 * Enum with two constants, EXPONENTIAL and LINEAR, and an empty constructor.
 */
package unnamed;

public enum u6c9 {
    EXPONENTIAL,
    LINEAR;

    u6c9() {
    }
}
