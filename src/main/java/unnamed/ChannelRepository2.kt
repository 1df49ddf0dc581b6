/*
 * Exposes TvPlayer.db's channel queries as LiveData. Each call fetches the DAO anew from the
 * shared database, builds a query and hands it to the invalidation tracker, which reruns the query
 * whenever a listed table changes. The table list must therefore name every table the SQL reads.
 * observeChannelsByTvgIds works in two steps: it first reads channel ids on the query executor,
 * then observes the channels with those ids.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.room.RoomSQLiteQuery

/** The channel queries of TvPlayer.db as LiveData that Room refreshes when their tables change. */
object ChannelRepository2 {
    /**
     * A getter, so each use asks ChannelsListViewModel.database() again. The cast holds only while
     * the DAO is Room's ChannelDaoImpl.
     */
    private val dao: ChannelDaoImpl
        get() = ChannelsListViewModel.database().channelDao() as ChannelDaoImpl

    /** The channel with its playlist's settings, read by ChannelForPlayerLoader (its checks first). */
    fun observeChannel(channelId: Long): LiveData<ChannelForPlayer> {
        val dao = dao
        // false means the callable is not run inside a transaction. The two tables listed are the
        // ones whose changes rerun it.
        return dao.database.invalidationTracker.createLiveData(arrayOf("channels", "playlists"), false) {
            ProgramLookupCoroutine(channelId)
        }
    }

    /** The channel's own row. */
    @Suppress("UNCHECKED_CAST")
    fun getChannel(channelId: Long): LiveData<Channel> {
        val dao = dao
        // Acquired from Room's shared query pool with room for one bind argument, which is bound
        // before the LiveData is made.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE id == ?", 1)
        query.bindLong(1, channelId)
        return dao.database.invalidationTracker.createLiveData(arrayOf("channels"), false, ChannelFromCursor(dao, query)) as LiveData<Channel>
    }

    /** The groups of a playlist with their options rows (type 4: a group's options). */
    @Suppress("UNCHECKED_CAST")
    fun getPlaylistGroups(playlistId: Long): LiveData<List<ChannelGroup>> {
        val dao = dao
        // GROUP BY gives one row per group, and MIN takes the place of the group's first channel,
        // which then orders the groups. The LEFT JOIN keeps groups that have no options row; their
        // options columns come back null.
        val query = RoomSQLiteQuery.acquire(
            "SELECT p.id playlist_id, p.name playlist_name, p.position playlist_position, p.is_expanded, " +
                "p.prev_groups_sorting, p.groups_sorting, c.`group`, o.custom_group_name, c.is_vod, " +
                "MIN(c.position_in_playlist) position_in_playlist, o.is_visible, o.position manual_position, o.id options_id " +
                "FROM channels c INNER JOIN playlists p ON c.playlist_id == p.id " +
                "LEFT OUTER JOIN channel_group_options o ON o.playlist_id == c.playlist_id AND o.type == 4 AND o.group_name == c.`group` " +
                "WHERE c.playlist_id == ? GROUP BY c.`group` ORDER BY position_in_playlist", 1)
        query.bindLong(1, playlistId)
        return dao.database.invalidationTracker.createLiveData(arrayOf("channels", "playlists", "channel_group_options"), false,
            PlaylistGroupsCallable(dao, query)) as LiveData<List<ChannelGroup>>
    }

    /** Channels whose names match the full-text query. */
    fun searchChannels(query: String): LiveData<List<ChannelForTvGuide>> = dao.searchChannels(query)

    /** The visible channels bound to any of the TV guide channels (the favourites' query: favourites too). */
    fun observeChannelsByTvgIds(tvgChannelIds: Collection<Long>): LiveData<List<ChannelForTvGuide>> {
        val dao = dao
        val channelIds = MutableLiveData<List<Long>>()
        dao.database.queryExecutor.execute {
            // One placeholder per id, bound in order from index 1. For example, three ids give IN
            // (?,?,?).
            val sql = StringBuilder("SELECT channel_id FROM channel_tvg_bindings WHERE tvg_channel_id IN (")
            sql.append(tvgChannelIds.joinToString(",") { "?" }).append(")")
            val query = RoomSQLiteQuery.acquire(sql.toString(), tvgChannelIds.size)
            tvgChannelIds.forEachIndexed { i, id -> query.bindLong(i + 1, id) }
            val cursor = dao.database.query(query)
            try {
                val ids = ArrayList<Long>(cursor.count)
                while (cursor.moveToNext()) ids.add(cursor.getLong(0))
                // Uses postValue because this runs on the query executor instead of the main
                // thread.
                channelIds.postValue(ids)
            } finally {
                cursor.close()
                query.release()
            }
        }
        val channels = MediatorLiveData<List<ChannelForTvGuide>>()
        // When the ids arrive, the channel query for them is created with playlist id 0,
        // showHidden false and the last flag true. Its results become this LiveData's value.
        channels.addSource(channelIds) { ids ->
            val source = dao.observeChannelsForTvGuideByIds(0L, false, ids, true)
            channels.addSource(source) { channels.value = it }
        }
        return channels
    }
}
