package unnamed;

/**
 * The view model a factory of this package creates for any requested class; it holds nothing.
 */
public final class ViewModelImpl extends BaseViewModel {
}
