package unnamed;

public final class WhProvider implements ValueSupplier {
    /**
     * Shared instance, created when the class is initialised.
     */
    public static WhProvider instance = new WhProvider();

    @Override
    public final Object get() {
        return (WhMessage) this.provider.get();
    }

    public WhProvider() {
        WhFactory factory = new WhFactory();
        InstanceSupplier supplier = new InstanceSupplier<>(factory);
        // Every get() returns what this wrapped provider yields, cast to WhMessage.
        this.provider = SignatureHasher.provider(supplier);
    }

    public final ValueSupplier<WhMessage> provider;
}
