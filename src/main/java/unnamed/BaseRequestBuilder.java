package unnamed;

/** The base of RequestBuilderWrapper: the builder type and the type it transcodes to. */
public abstract class BaseRequestBuilder<T extends BaseRequestBuilder<T, TranscodeType>, TranscodeType> {}
