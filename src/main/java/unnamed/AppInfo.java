package unnamed;

/** The app's details that the measurement service's calls carry; no file reads them here. */
public abstract class AppInfo {
}
