package unnamed;

/** Wraps an exception thrown by code outside Glide. */
public final class UnexpectedForeignException extends RuntimeException {
    /**
     * Keeps the thrown cause attached, so its stack trace is reported under the fixed message.
     */
    public UnexpectedForeignException(Throwable throwable) {
        super("Unexpected exception thrown by non-Glide code", throwable);
    }
}
