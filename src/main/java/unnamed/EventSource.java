/*
 * Three lifecycle callbacks, none with arguments or results; an implementer may leave any of them
 * empty.
 */
package unnamed;

/** The supertype of PlayerEvents: the start, stop and reset callbacks that NoOpCallbacks leaves empty. */
public interface EventSource {
    void onStart();

    void onStop();

    void onReset();
}
