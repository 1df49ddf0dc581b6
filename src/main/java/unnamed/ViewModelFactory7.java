package unnamed;

public final class ViewModelFactory7 implements u15b.u620 {

  @Override
  public <U extends BaseViewModel> U ֏(Class<U> modelClass) {
    // Rejects a null class and otherwise returns a new ViewModelImpl for any requested class.
    if (modelClass == null) {
      Intrinsics.throwParameterIsNullNPE("modelClass");
      throw null;
    }
    return (U) new ViewModelImpl();
  }
}
