package unnamed;

public final class SgProvider implements ValueSupplier {
    /**
     * Shared instance, created when the class is initialised.
     */
    public static SgProvider instance = new SgProvider();

    @Override
    public final Object get() {
        return (SgMessage) this.provider.get();
    }

    public SgProvider() {
        SgFactory factory = new SgFactory();
        InstanceSupplier supplier = new InstanceSupplier<>(factory);
        // Every get() returns what this wrapped provider yields, cast to SgMessage.
        this.provider = SignatureHasher.provider(supplier);
    }

    public final ValueSupplier<SgMessage> provider;
}
