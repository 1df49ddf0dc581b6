package unnamed;

/**
 * Carries only type parameters and holds no state or behaviour of its own.
 */
public class ExtensionDescriptor<ContainingType extends Message, Type> {
}
