/*
 * Gives empty bodies to the start, stop and reset callbacks, so those events are ignored.
 */
package unnamed;

public class NoOpCallbacks implements PlayerEvents {
    public NoOpCallbacks() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onReset() {
    }
}
