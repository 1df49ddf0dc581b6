/*
 * Extends EventSource with an empty nested Listener type and adds no methods.
 */
package unnamed;

public interface PlayerEvents extends EventSource {

   public interface Listener {}

}
