/*
 * One static comparison that orders two playlists given as separate id, name and position values.
 */
package unnamed;

/**
 * The playlists' order that PlaylistIdComparator hands its two playlists to (the decompiled caller
 * named it by a catch-all class).
 */
public final class PlaylistSortingKt {
    private PlaylistSortingKt() {
    }

    /**
     * Sort mode 0 (the setting's default) orders playlists by their position, a playlist with none
     * last; any other mode by name. Equal playlists are ordered by id.
     */
    public static int compareChannels(int sortMode, long id1, String name1, Integer position1, long id2, String name2, Integer position2) {
        int result;
        if (sortMode == 0) {
            // Example in mode 0: positions 3 and null give -1, so the playlist with a position
            // comes first; null and null give 0 and fall back to the ids.
            result = position1 == null ? (position2 == null ? 0 : 1) : (position2 == null ? -1 : Integer.compare(position1, position2));
        } else {
            // String.valueOf turns a null name into the text "null", so it sorts among names
            // starting with n instead of failing.
            result = String.valueOf(name1).compareToIgnoreCase(String.valueOf(name2));
        }
        // Comparing ids last makes the order total, so distinct playlists never compare equal.
        return result != 0 ? result : Long.compare(id1, id2);
    }
}
