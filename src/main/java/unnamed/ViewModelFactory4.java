package unnamed;

public final class ViewModelFactory4 implements ViewModelProviders.ViewModelFactory {
    @Override
    public <U extends BaseViewModel> U create(Class<U> modelClass) {
        if (modelClass == null) {
            Intrinsics.throwParameterIsNullException("modelClass");
            throw null;
        }

        return (U) (new ElapsedTimeViewModel());
    }
}
