/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class RuntimeFailureException extends AndroidRuntimeException {
    public RuntimeFailureException(String message) {
        super(message);
    }
}
