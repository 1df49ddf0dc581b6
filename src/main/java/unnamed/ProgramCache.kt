/*
 * Keeps programmes read from the guide database in two process-wide concurrent maps keyed by
 * programme id: one of whole entries and one of titles. The fetch methods read on the IO
 * dispatcher and store what they find. The getCached methods and findTitleById only look in the
 * maps, so they miss until a fetch or updateTitlesCache has run for that id. The database is
 * opened on first use and kept in TvgProgramsDatabase.instance.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Room
import ar.zalvilin.core.data.db.TvgProgramsDatabase
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * The programmes the programme details screen shows, kept by id once read from TvgPrograms.db.
 * A channel's current programme is the cached one airing now, else the one the database gives.
 */
object ProgramCache {
    /**
     * Written only by the two fetch methods and never trimmed, so it grows with every distinct
     * programme fetched.
     */
    private val programsById = ConcurrentHashMap<Long, ProgramEntry>()
    private val titlesById = ConcurrentHashMap<Long, String>()

    fun getCachedProgram(programId: Long, channelId: Long): ProgramEntry? = programsById[programId]

    /**
     * Scans every cached entry. When several on-air entries share the guide channel, which one
     * wins follows the map's unspecified iteration order.
     */
    fun getCachedProgramByTvgId(tvgChannelId: Long, channelId: Long): ProgramEntry? =
        programsById.values.firstOrNull { it.tvgChannelId == tvgChannelId && it.isAiringNow() }

    /** The first commit's programFetch: its checks, then the programme by id (kept in its own cache too). */
    suspend fun fetchProgram(programId: Long, channelId: Long): ProgramEntry? = withContext(Dispatchers.IO) {
        // A null result is not stored, so a missing programme is queried again on the next call. A
        // found one replaces any entry with its id.
        programFetch(programId, 0L)?.also { programsById[it.id] = it }
    }

    /** The programme airing now (getProgram, unshifted), kept by id here too. */
    suspend fun fetchProgramByTvgId(tvgChannelId: Long, channelId: Long): ProgramEntry? =
        getProgram(tvgChannelId, 0L)?.also { programsById[it.id] = it }

    /**
     * The programme airing now on the guide channel [tvgChannelId], its times shifted by
     * [shiftSeconds]: the first commit's fetchCurrentProgram.
     */
    suspend fun getProgram(tvgChannelId: Long, shiftSeconds: Long): ProgramEntry? = withContext(Dispatchers.IO) {
        fetchCurrentProgram(tvgChannelId, shiftSeconds)
    }

    /** The programmes of the guide channel [tvgChannelId], times shifted by [shiftSeconds], read from TvgPrograms.db (off the main thread). */
    fun getSchedule(tvgChannelId: Long, shiftSeconds: Long): List<TvgProgram> =
        database().programDao().getSchedule(tvgChannelId, shiftSeconds)

    /** The programmes of the guide channel [tvgChannelId] for the channel [channelId], at that channel's shift (the playlist's included). */
    suspend fun getPrograms(tvgChannelId: Long, channelId: Long, playlistId: Long?): List<TvgProgram> = withContext(Dispatchers.IO) {
        // An unknown channel, for which ProgramLookupCoroutine gives null, reads with no shift. A
        // channel whose tvgShiftSeconds is 3600 reads the schedule shifted by an hour.
        getSchedule(tvgChannelId, ProgramLookupCoroutine(channelId)?.tvgShiftSeconds ?: 0L)
    }

    /** Reads the titles of the programmes [ids] from TvgPrograms.db into the titles cache, by id. */
    suspend fun updateTitlesCache(ids: List<Long>) = withContext(Dispatchers.IO) {
        // Each row overwrites the cached title for its id; ids without a row keep whatever the
        // cache held before.
        database().programDao().getTitlesByIds(ids).forEach { titlesById[it.id] = it.title }
    }

    /** The programmes whose title matches [query] in TvgPrograms.db's full-text index, kept up to date. */
    fun searchPrograms(query: String): LiveData<List<ProgramEntry>> = database().programDao().searchTitle(query)

    /** The guide's programmes by guide channel, source and shift (tvGuideCacheCoroutine fills it). */
    val programsCache = ConcurrentHashMap<ProgramsKey, List<TvgProgram>>()

    /** A guide channel's programmes as read with [shift] seconds of shift for the playlist [sourceId]. */
    data class ProgramsKey(val channelId: Long, val sourceId: Long, val shift: Long) {
        fun queryOffset(): Long = shift
    }

    /** [timeSeconds], or the wall clock's time in whole seconds when it is null. */
    fun currentSeconds(timeSeconds: Long?): Long = timeSeconds ?: System.currentTimeMillis() / 1000

    /** The index of the first of [programs] (by start time) that ends after [nowSeconds]; -1 if none. */
    fun findStartIndex(programs: List<TvgProgram>, nowSeconds: Long): Int = programs.indexOfFirst { it.stopSeconds > nowSeconds }

    /** The cached title of the programme [programId], or null. */
    fun findTitleById(programId: Long): String? = titlesById[programId]

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from building two databases. TvgMigrations
     * supplies the migrations Room applies when the file's schema is older.
     */
    private fun database(): TvgProgramsDatabase {
        if (TvgProgramsDatabase.instance == null) {
            synchronized(TvgProgramsDatabase) {
                if (TvgProgramsDatabase.instance == null) {
                    TvgProgramsDatabase.instance = Room.databaseBuilder(appContext, TvgProgramsDatabase::class.java, "TvgPrograms.db")
                        .openHelperFactory(RequerySQLiteOpenHelperFactory())
                        .addMigrations(TvgMigrations.get())
                        .build()
                }
            }
        }
        return TvgProgramsDatabase.instance!!
    }
}
