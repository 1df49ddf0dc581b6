/*
 * Declares the DAO accessors that TvPlayerDatabase_Impl implements, and a process-wide slot for
 * the opened database. The companion never builds the database: [instance] stays null until a
 * caller passes a built one to setInstance or assigns the field. @JvmField makes instance a static
 * field that Java reads as TvPlayerDatabase.instance, beside the companion methods getInstance and
 * setInstance.
 */
package ar.zalvilin.core.data.db

import androidx.room.RoomDatabase
import unnamed.ChannelDao
import unnamed.ChannelManualPositionDao
import unnamed.ChannelTvgBindingDao
import unnamed.FavoriteDao
import unnamed.LastPlayedPositionDao
import unnamed.PlaylistDao
import unnamed.TvgSourceDao
import unnamed.XmltvChannelDao

/**
 * The app's Room database "TvPlayer.db" (schema version 28): playlists, channels and their full-text
 * index, channel group options, manual positions, TV guide sources, XMLTV channels and their
 * bindings, and last played positions. Callers keep the one shared instance in [instance].
 */
abstract class TvPlayerDatabase : RoomDatabase() {
    abstract fun tvgSourceDao(): TvgSourceDao

    abstract fun channelTvgBindingDao(): ChannelTvgBindingDao

    abstract fun lastPlayedPositionDao(): LastPlayedPositionDao

    /** The DAO of channel_group_options. */
    abstract fun getFavoriteDao(): FavoriteDao

    abstract fun channelManualPositionDao(): ChannelManualPositionDao

    abstract fun tvgChannelDao(): XmltvChannelDao

    abstract fun channelDao(): ChannelDao

    abstract fun playlistDao(): PlaylistDao

    companion object {
        /** The shared instance, set once it is built; callers build it under the companion's lock. */
        @JvmField
        @Volatile
        var instance: TvPlayerDatabase? = null

        fun getInstance(): TvPlayerDatabase? = instance

        /**
         * Replaces any instance already held, with no check.
         */
        fun setInstance(database: TvPlayerDatabase) {
            instance = database
        }
    }
}
