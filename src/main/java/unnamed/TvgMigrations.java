/*
 * The single migration, from 1 to 2, which get() also returns.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The migrations of TvgPrograms.db: version 2 adds the full-text index tvg_programs_fts of the
 * programme titles and descriptions (Room adds its triggers after the migration).
 */
public final class TvgMigrations {
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS lets a rerun pass; content=tvg_programs keeps the text in that table,
            // not in the index.
            database.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `tvg_programs_fts` USING FTS4(`title` TEXT NOT NULL, `desc` TEXT NOT NULL, tokenize=unicode61, content=`tvg_programs`)");
            // The index starts empty; 'rebuild' fills it from the rows already in tvg_programs, or
            // older programmes would not be found.
            database.execSQL("INSERT INTO tvg_programs_fts(tvg_programs_fts) VALUES ('rebuild')");
        }
    };

    public static Migration get() {
        return MIGRATION_1_2;
    }
}
