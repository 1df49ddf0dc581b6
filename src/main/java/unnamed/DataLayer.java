/*
 * Holds static data-layer helpers; Helpers.resetLastGroup clears the remembered group in the
 * shared AppSettings instance.
 */
package unnamed;

/** The data layer's shared helpers. */
public final class DataLayer {
    public static final class Helpers {
        /** Forgets the last opened group (its type, playlist and name go back to their defaults). */
        public static void resetLastGroup() {
            AppSettings.instance.setLastGroupTypeId(0);
            AppSettings.instance.setLastGroupPlaylistId(0L);
            AppSettings.instance.setLastGroupName("");
        }
    }
}
