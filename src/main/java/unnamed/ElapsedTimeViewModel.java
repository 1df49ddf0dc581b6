package unnamed;

/**
 * The view model that ViewModelFactory4 makes; its callers use none of its members.
 */
public final class ElapsedTimeViewModel extends BaseViewModel {
}
