package unnamed;

/** The event that UpdateBase.onChanged receives; declares no members. */
public final class UpdateEvent {}
