package unnamed;

/**
 * Glide's package-private EngineJob, the load that RequestMapPair (Glide's Jobs) keeps by key; the
 * copy only stores them, so no member is written.
 */
public final class EngineJob<R> {
}
