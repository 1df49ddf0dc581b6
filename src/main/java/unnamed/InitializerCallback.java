package unnamed;

/** The callback that ContextInitializer.initialize takes; declares no members. */
public interface InitializerCallback {}
