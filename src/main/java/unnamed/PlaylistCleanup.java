/*
 * A singleton whose only step after a playlist is deleted is a reload through ReloadHelper; every
 * deletion causes the same reload.
 */
package unnamed;

/** What follows a playlist's deletion, once its rows are gone. */
public final class PlaylistCleanup {
    public static final PlaylistCleanup INSTANCE = new PlaylistCleanup();

    /** The playlist listeners (the playlist screens' view models) are told that the playlists changed. */
    public void onPlaylistDeleted(long playlistId) {
        ReloadHelper.instance.reload();
    }
}
