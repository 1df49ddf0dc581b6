/*
 * Marker subtype of coroutine Job that declares no members of its own.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface ExtensionMarker extends Job {}
