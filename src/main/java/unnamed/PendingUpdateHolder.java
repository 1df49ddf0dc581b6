/*
 * Subclass of UpdateBase that adds a public pending flag, initially false, and overrides
 * onChanged.
 */
package unnamed;

public class PendingUpdateHolder extends UpdateBase {

    public boolean pending = false;

    @Override
    public void onChanged(UpdateEvent event) {
        for (int i = 0; i < count; i++) {
            UpdateItem distribution = items[i];
        }
    }
}
