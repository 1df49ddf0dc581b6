/*
 * Declares the programme DAO and lazily opens the shared TvgPrograms.db. get() first reads
 * [instance] without the lock. When that read finds null, it checks again inside
 * synchronized(this), so threads racing on the first call build only one database. @Volatile lets
 * the unlocked read see the finished object.
 */
package ar.zalvilin.core.data.db

import androidx.room.Room
import androidx.room.RoomDatabase
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory
import unnamed.ProgramDao
import unnamed.TvgMigrations
import unnamed.appContext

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

        /** The shared instance, built under the companion's lock by the first caller that needs it. */
        fun get(): TvgProgramsDatabase = instance ?: synchronized(this) {
            // The requery helper factory opens the file with the SQLite build that library bundles
            // instead of the platform's.
            instance ?: Room.databaseBuilder(appContext, TvgProgramsDatabase::class.java, "TvgPrograms.db")
                .openHelperFactory(RequerySQLiteOpenHelperFactory())
                .addMigrations(TvgMigrations.get())
                .build().also { instance = it }
        }
    }
}
