package unnamed;

import kotlin.reflect.KDeclarationContainer;

/**
 * The owner of a callable reference (kotlin.reflect.KDeclarationContainer) under the name the code
 * uses; KClassRef carries it.
 */
public interface DeclarationContainer extends KDeclarationContainer {
}
