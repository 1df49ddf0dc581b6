package unnamed;

public class ExtendableBase extends BindingResult.RequestKey {

    /**
     * Protected so only subclasses construct it; the superclass always receives null.
     */
    protected ExtendableBase() {
        super(null);
    }
}
