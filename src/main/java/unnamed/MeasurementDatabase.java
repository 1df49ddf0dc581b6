package unnamed;

/** The measurement service's database, as AppEventDispatcher reads an app's metadata from it. */
public abstract class MeasurementDatabase {
    /** The package's stored metadata, or null when none is stored. */
    public abstract AppMetadata getAppMetadata(String packageName);
}
