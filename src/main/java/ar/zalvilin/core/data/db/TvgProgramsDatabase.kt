package ar.zalvilin.core.data.db

import androidx.room.RoomDatabase
import unnamed.ProgramDao

/**
 * The Room database "TvgPrograms.db" of the TV guide programmes (tvg_programs and its full-text
 * index), kept apart from [TvPlayerDatabase]. Callers keep the one shared instance in [instance].
 */
abstract class TvgProgramsDatabase : RoomDatabase() {
    abstract fun programDao(): ProgramDao

    companion object {
        /** The shared instance, set once it is built; callers build it under the companion's lock. */
        @JvmField
        @Volatile
        var instance: TvgProgramsDatabase? = null
    }
}
