package unnamed;

/**
 * How a client retries a failed request, as ClientConfig holds it; ClientConfig only keeps it.
 */
public interface RetryPolicy {
}
