/*
 * Holds a single shared Symbol named RESUME_TOKEN, used as a marker value.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class CoroutineTokens {

	public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
}
