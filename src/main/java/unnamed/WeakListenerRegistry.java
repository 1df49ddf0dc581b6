/*
 * A registry that keeps listeners only through weak references, so being listed does not keep them
 * reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WeakListenerRegistry extends PlaceholderStub {

    public ArrayList<WeakReference<Listener>> listeners;

    public static class Listener { }
}
